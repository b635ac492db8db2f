/*
 * Shows the frames available for a four-photo collage as swipeable pages with a dot indicator,
 * after popping a hint dialog, and loads a banner ad only when ConnectionChecker reports a
 * connection. populateList wraps each drawable id of frameImages in a DrawableHolder, and init
 * hands that list to FramePagerAdapter and binds the indicator to the pager. frameImages is static
 * because CollageFourFrameEdit indexes it with the saved frame position, so its order fixes which
 * frame each stored index means.
 */
package com.talbenix.photocollageframs.madvibindu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import unnamed.CancelDialogClickListener;
import unnamed.ConnectionChecker;
import unnamed.DrawableHolder;
import unnamed.FramePagerAdapter;
import unnamed.Messages;
import unnamed.PageChangeListener;

public class CollageFourFrameSelect extends Activity{

	/**
	 * Static pager and page state, readable without a reference to this activity; NUM_PAGES stays
	 * 0 until init runs.
	 */
	public static ViewPager mPager;
	public static int currentPage = 0;
	public static int NUM_PAGES = 0;
	public static int[] frameImages= {R.drawable.four_1, R.drawable.four_2, 
		R.drawable.four_3, R.drawable.four_4, 
		R.drawable.four_5};
	public ArrayList<DrawableHolder> imageModelArrayList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collage_two_frame_select);
		
		MobileAds.initialize(CollageFourFrameSelect.this, getResources().getString(R.string.appId));
		if(ConnectionChecker.getInstance(this).isConnected()) {
			AdView adView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(CollageFourFrameSelect.this);
		builder.setTitle("Hint");
		builder.setMessage("Slide the image for more frames!!!");
		builder.setCancelable(true);
		builder.setNeutralButton(android.R.string.ok, new CancelDialogClickListener(this));
		AlertDialog alert = builder.create();
		alert.show();

		imageModelArrayList = new ArrayList<DrawableHolder>();
		imageModelArrayList = populateList();

		init();
	}


	private void init() {
		mPager = (ViewPager) findViewById(R.id.pager);
		mPager.setAdapter(new FramePagerAdapter(CollageFourFrameSelect.this, imageModelArrayList));

		CirclePageIndicator indicator = (CirclePageIndicator)findViewById(R.id.indicator);

		indicator.setViewPager(mPager);

		// The indicator radius is given in pixels, so 5 dp is converted by density: at density 2.0
		// the dots get a radius of 10 pixels.
		final float density = getResources().getDisplayMetrics().density;
		indicator.setRadius(5 * density);

		// With the five frames above, NUM_PAGES becomes 5.
		NUM_PAGES =imageModelArrayList.size();

		indicator.setOnPageChangeListener(new PageChangeListener(this));

	}
	private ArrayList<DrawableHolder> populateList(){

		ArrayList<DrawableHolder> list = new ArrayList<DrawableHolder>();

		for(int i = 0; i < frameImages.length; i++){
			DrawableHolder imageModel = new DrawableHolder();
			imageModel.setDrawableId(frameImages[i]);
			list.add(imageModel);
		}
		return list;
	}

	@Override
	public void onBackPressed() {

		// Finishes this screen and returns to the frame-count chooser with single-top and
		// clear-top flags.
		super.onBackPressed();

		Intent intent = new Intent(getApplicationContext(), CollageFrameType.class);
		Messages.startActivityWithFlags(intent, Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP,CollageFourFrameSelect.this);
		

	}

}
