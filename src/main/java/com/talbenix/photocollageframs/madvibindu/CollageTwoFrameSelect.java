/*
 * Shows the five two-photo frames as swipeable pages with a dot indicator, plus a banner ad when a
 * connection is available and a hint dialog each time the screen is created. populateList turns
 * the shared frameResIds array into DrawableHolder items in order. init hands that list to
 * FramePagerAdapter, so the list order matches frameResIds. CollageTwoFrameEdit indexes the same
 * array to draw its frame.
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

public class CollageTwoFrameSelect extends Activity {

    /**
     * Static, so other classes can reach the pager; each init call replaces it.
     */
    public static ViewPager mPager;

    public ArrayList<DrawableHolder> imageModelArrayList;

    /**
     * Static page counters: NUM_PAGES is set to the list size (5) in init, and currentPage is not
     * written here.
     */
    public static int currentPage = 0;
    public static int NUM_PAGES = 0;

    /**
     * Order matters, because a list position, a stored frame position and these drawables all
     * refer to the same index, 0 to 4.
     */
    public static int[] frameResIds = new int[]{R.drawable.two_1, R.drawable.two_2,
            R.drawable.two_3, R.drawable.two_4, R.drawable.two_5};

    /**
     * Must run after populateList, because it passes imageModelArrayList to the adapter and reads
     * its size.
     */
    private void init() {
        mPager = (ViewPager) findViewById(R.id.pager);
        mPager.setAdapter(new FramePagerAdapter(this, imageModelArrayList));


        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        indicator.setViewPager(mPager);
        // Set circle indicator radius
        indicator.setRadius(5 * getResources().getDisplayMetrics().density);

        NUM_PAGES = imageModelArrayList.size();

        indicator.setOnPageChangeListener(new PageChangeListener(this));
    }

    private ArrayList<DrawableHolder> populateList() {
        ArrayList<DrawableHolder> list = new ArrayList<>();
        // The bound of 5 equals frameResIds.length; a larger bound would run past the array.
        for (int x = 0; x < 5; x++) {
            DrawableHolder imageModel = new DrawableHolder();
            imageModel.setDrawableId(frameResIds[x]);
            list.add(imageModel);
        }
        return list;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent nextActivity = new Intent(getApplicationContext(), CollageFrameType.class);
        Messages.startActivityWithFlags(nextActivity, Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, CollageTwoFrameSelect.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_two_frame_select);

        MobileAds.initialize(this, getResources().getString(R.string.appId));
        // The banner is requested only when ConnectionChecker reports a connection; otherwise the
        // AdView stays empty.
        if (ConnectionChecker.getInstance(CollageTwoFrameSelect.this).isConnected()) {
            AdView adView = (AdView) findViewById(R.id.adView);
            adView.loadAd(new AdRequest.Builder().build());
        }

        // Shown on every onCreate, including after the activity is recreated.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Hint");
        builder.setMessage("Slide the image for more frames!!!");
        builder.setCancelable(true);
        builder.setNeutralButton(android.R.string.ok, new CancelDialogClickListener(this));
        builder.create().show();

        imageModelArrayList = new ArrayList<>();
        imageModelArrayList = populateList();

        init();
    }

}
