/*
 * Lets the user pick how many photos a collage holds, two to five, with each button getting its
 * own click listener that receives this activity. Both interstitial ads are created and start
 * loading in onCreate, before any button is wired. The bottom banner is requested only when
 * ConnectionChecker reports a connection.
 */
package com.talbenix.photocollageframs.madvibindu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import unnamed.ConnectionChecker;
import unnamed.FiveFrameClickListener;
import unnamed.FourFrameClickListener;
import unnamed.Interstitial1AdListener;
import unnamed.Interstitial2AdListener;
import unnamed.Messages;
import unnamed.ThreeFrameClickListener;
import unnamed.TwoFrameClickListener;

public class CollageFrameType extends Activity{
	
	/**
	 * Static and public so code outside this class can read and set it; nothing in this class
	 * assigns it.
	 */
	public static int pendingFrame;
	public InterstitialAd interstitial2;
	public InterstitialAd interstitial1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collage_frame_type);
		
		MobileAds.initialize(CollageFrameType.this, getResources().getString(R.string.appId));
		loadInterstitial2();
		loadInterstitial1();
		
		if(ConnectionChecker.getInstance(this).isConnected()) {
			
			AdView adView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}
		
		findViewById(R.id.twoframe).setOnClickListener(new TwoFrameClickListener(this));

		findViewById(R.id.threeframe).setOnClickListener(new ThreeFrameClickListener(this));

		findViewById(R.id.fourframe).setOnClickListener(new FourFrameClickListener(this));
		
		findViewById(R.id.fiveframe).setOnClickListener(new FiveFrameClickListener(this));
		
	}

	/**
	 * Each call replaces interstitial2 with a new ad that uses the second unit id and its own
	 * listener; loadInterstitial1 does the same for interstitial1 with the first unit id.
	 */
	public void loadInterstitial2() {
		
		AdRequest adRequest = new AdRequest.Builder().build();
			interstitial2 = new InterstitialAd(this);
			interstitial2.setAdUnitId(getResources().getString(R.string.adMobInterstitial2));
			
			interstitial2.loadAd(adRequest);
			interstitial2.setAdListener(new Interstitial2AdListener(this));
		
	}
	
	public void loadInterstitial1() {
		
		AdRequest adRequest = new AdRequest.Builder().build();
			interstitial1 = new InterstitialAd(this);
			interstitial1.setAdUnitId(getResources().getString(R.string.adMobInterstitial1));
			
			interstitial1.loadAd(adRequest);
			interstitial1.setAdListener(new Interstitial1AdListener(this));
		
	}
	@Override
	public void onBackPressed() {
		// Finishes this screen and restarts CollageHome with clear-top and single-top flags.
		super.onBackPressed();
		
		Intent i = new Intent(getApplicationContext(), CollageHome.class);
		Messages.startActivityWithFlags(i, Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP, CollageFrameType.this);
		
	}

	

}
