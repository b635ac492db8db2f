package com.talbenix.photocollageframs.madvibindu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdView;

import unnamed.ConnectionChecker;
import unnamed.FiveFrameClickListener;
import unnamed.FourFrameClickListener;
import unnamed.Interstitial1AdListener;
import unnamed.Interstitial2AdListener;
import unnamed.Messages;
import unnamed.ThreeFrameClickListener;
import unnamed.TwoFrameClickListener;
import unnamed.mj;
import unnamed.qj;
import unnamed.rj;

/**
 * Lets the user choose a collage of two, three, four or five photos.
 */
public class CollageFrameType extends Activity{
	
	public static int pendingFrame;
	public qj interstitial2;
	public qj interstitial1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collage_frame_type);
		
		rj.a(CollageFrameType.this, getResources().getString(R.string.appId));
		// Both interstitials are loaded up front with different ad unit ids, each with its own
		// listener.
		loadInterstitial2();
		loadInterstitial1();
		
		if(ConnectionChecker.from(this).isConnected()) {
			
			AdView adView = (AdView) findViewById(R.id.adView);
			mj adRequest = new mj.a().a();
			adView.a(adRequest);
		}
		
		findViewById(R.id.twoframe).setOnClickListener(new TwoFrameClickListener(this));

		findViewById(R.id.threeframe).setOnClickListener(new ThreeFrameClickListener(this));

		findViewById(R.id.fourframe).setOnClickListener(new FourFrameClickListener(this));
		
		findViewById(R.id.fiveframe).setOnClickListener(new FiveFrameClickListener(this));
		
	}

	public void loadInterstitial2() {
		
		mj adRequest = new mj.a().a();
			interstitial2 = new qj(this);
			interstitial2.a(getResources().getString(R.string.adMobInterstitial2));
			
			interstitial2.a(adRequest);
			interstitial2.a(new Interstitial2AdListener(this));
		
	}
	
	public void loadInterstitial1() {
		
		mj adRequest = new mj.a().a();
			interstitial1 = new qj(this);
			interstitial1.a(getResources().getString(R.string.adMobInterstitial1));
			
			interstitial1.a(adRequest);
			interstitial1.a(new Interstitial1AdListener(this));
		
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		Intent i = new Intent(getApplicationContext(), CollageHome.class);
		// Passes the same two flags as the other screens, in a different order, and goes back to
		// CollageHome.
		Messages.launch(i, Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP, CollageFrameType.this);
		
	}

	

}
