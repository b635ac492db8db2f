/*
 * Presents the five three-photo frame drawables in a swipeable ViewPager with a circle page
 * indicator, shows a hint dialog, and loads a banner ad only when a connection is reported.
 * frameDrawables is static and is also read by CollageThreeFrameEdit, so the edit screen's stored
 * frame index refers to positions in this array. onCreate builds the page list with populateList
 * before init, because init sets NUM_PAGES from that list's size.
 */
package com.talbenix.photocollageframs.madvibindu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import unnamed.CancelDialogClickListener;
import unnamed.ConnectionChecker;
import unnamed.DrawableHolder;
import unnamed.FramePagerAdapter;
import unnamed.Messages;
import unnamed.PageChangeListener;

public class CollageThreeFrameSelect extends Activity {

	public ArrayList<DrawableHolder> imageModelArrayList;
	/**
	 * mPager, currentPage and NUM_PAGES are static, so they hold the values of the most recently
	 * created select screen and can be read from other classes.
	 */
	public static ViewPager mPager;
	public static int currentPage;
	public static int NUM_PAGES;
	public static int[] frameDrawables = new int[] {
			R.drawable.three_1,
			R.drawable.three_2,
			R.drawable.three_3,
			R.drawable.three_4,
			R.drawable.three_5,
			};

	// Slider
		private void init() {
			mPager =  (ViewPager) findViewById(R.id.pager);
			FramePagerAdapter adapter = new FramePagerAdapter(CollageThreeFrameSelect.this, imageModelArrayList);
			mPager.setAdapter(adapter);
			CirclePageIndicator indicator = (CirclePageIndicator)
					findViewById(R.id.indicator);

			indicator.setViewPager(mPager);
			final float density = getResources().getDisplayMetrics().density;
			//Set circle indicator radius
			indicator.setRadius(5 * density);

			NUM_PAGES =imageModelArrayList.size();

			// Pager listener over indicator
			indicator.setOnPageChangeListener(new PageChangeListener(this));

		}

		private ArrayList<DrawableHolder> populateList(){

			ArrayList<DrawableHolder> list = new ArrayList<DrawableHolder>();

			// The bound 5 matches the length of frameDrawables; changing one without the other
			// either drops frames or throws.
			for(int i = 0; i < 5; i++){
				DrawableHolder imageModel = new DrawableHolder();
				imageModel.setDrawableId(frameDrawables[i]);
				list.add(imageModel);
			}
			return list;
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collage_three_frame_select);
		MobileAds.initialize(this,  getResources().getString(R.string.appId));
		
		if(ConnectionChecker.getInstance(this).isConnected())
		{
			AdView adView = (AdView)this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}
		
		imageModelArrayList = new ArrayList<DrawableHolder>();
		new AlertDialog.Builder(this)
		.setTitle("Hint")
	    .setMessage("Slide the image for more frames!!!")
	    .setCancelable(true)
	    .setNeutralButton(android.R.string.ok,
	            new CancelDialogClickListener(this))
	    .create()
	    .show();
		// Replaces the empty list made above. It must be filled before init, which passes it to
		// the adapter and reads its size.
		imageModelArrayList = populateList();
		init();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(), CollageFrameType.class);
		// Finishes this screen, then passes CollageFrameType with the SINGLE_TOP and CLEAR_TOP
		// flags to Messages.startActivityWithFlags.
		Messages.startActivityWithFlags(intent, Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, CollageThreeFrameSelect.this);
	}
}
