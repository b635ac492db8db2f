/*
 * Frame picker for the five-slot collage. Each drawable in frameDrawables is wrapped in a
 * DrawableHolder, and the list goes to FiveFramePagerAdapter inside a ViewPager. A
 * CirclePageIndicator is bound to that pager, and a "Hint" dialog opens on every create.
 * frameDrawables is also read by CollageFiveFrameEdit, which indexes it with the "frameposfive"
 * preference. NUM_PAGES, currentPage and mPager are static, so other classes can reach them
 * without an instance.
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
import unnamed.FiveFramePagerAdapter;
import unnamed.Messages;
import unnamed.PageChangeListener;

public class CollageFiveFrameSelect extends Activity {
    /**
     * Valid indexes are 0 to 4, so any "frameposfive" value the editor reads must stay in that
     * range.
     */
    public static int[] frameDrawables = {R.drawable.five_1, R.drawable.five_2, R.drawable.five_3, R.drawable.five_4, R.drawable.five_5};
    public static int NUM_PAGES;
    public static int currentPage ;
    public ArrayList<DrawableHolder> imageModelArrayList;
    public static ViewPager mPager;


    /**
     * Needs imageModelArrayList filled first; it is passed to the adapter and its size sets
     * NUM_PAGES.
     */
    private void init() {

        mPager =  findViewById(R.id.pager);
        mPager.setAdapter(new FiveFramePagerAdapter(CollageFiveFrameSelect.this, imageModelArrayList));
        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);

        indicator.setViewPager(mPager);
        final float density = getResources().getDisplayMetrics().density;
        // Radius is 5 dp converted to pixels; for example, density 2.0 gives 10 px.
        indicator.setRadius( 5 * density);
        // Five with the current list.
        NUM_PAGES =imageModelArrayList.size();
        // Set on the indicator, which was bound to mPager just above.
        indicator.setOnPageChangeListener(new PageChangeListener(this));


    }
    private ArrayList<DrawableHolder> populateList(){

        ArrayList<DrawableHolder> list = new ArrayList<>();
        int i = 0;
        // The bound 5 matches frameDrawables.length; adding a frame needs both changed.
        for( i =0; i<5; i++)
        {
            DrawableHolder imageModel = new DrawableHolder();
            imageModel.setDrawableId((frameDrawables[i]));
            list.add(imageModel);
        }

        return list;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Messages.startActivityWithFlags( new Intent(getApplicationContext(), CollageFrameType.class) ,Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_five_frame_select);


        MobileAds.initialize(CollageFiveFrameSelect.this, getResources().getString(R.string.appId));

        if (ConnectionChecker.getInstance(this).isConnected()) {
            AdView mAdView = findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();

            mAdView.loadAd(adRequest);
        }


        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(CollageFiveFrameSelect.this);
        alertDialogBuilder.setTitle("Hint");
        alertDialogBuilder.setMessage("Slide the image for more frames!!!");
        alertDialogBuilder.setCancelable(true);
        // The neutral OK button gets a listener built with this activity.
        alertDialogBuilder.setNeutralButton(android.R.string.ok, new CancelDialogClickListener(this));
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();


        imageModelArrayList = new ArrayList<>();
        // Must come before init, which reads this list.
        imageModelArrayList = populateList();

        init();


    }





}
