/*
 * Shows the about screen. It sets the layout and starts Mobile Ads with the app id from resources.
 * A banner is requested only when ConnectionChecker reports a connection. The proceed and privacy
 * buttons get listeners built with this activity.
 */
package com.talbenix.photocollageframs.madvibindu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import unnamed.AboutPrivacyClickListener;
import unnamed.AboutProceedClickListener;
import unnamed.ConnectionChecker;
import unnamed.Messages;

public class CollageAbout extends Activity {


    @Override
    public void onBackPressed() {
        // The base call runs first, so this activity is already finishing when an Intent for
        // CollageHome, with CLEAR_TOP and SINGLE_TOP, is passed with it to
        // Messages.startActivityWithFlags.
        super.onBackPressed();
        Messages.startActivityWithFlags( new Intent(getApplicationContext(), CollageHome.class) ,Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_about);


        MobileAds.initialize(CollageAbout.this, getResources().getString(R.string.appId));

        ConnectionChecker  connectionChecker = ConnectionChecker.getInstance(this);
        // With no connection the banner view is left without a request.
        if (connectionChecker.isConnected()) {
            AdView adView = findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);
        }




        findViewById(R.id.proceed).setOnClickListener(new AboutProceedClickListener(this));

        findViewById(R.id.privacy).setOnClickListener(new AboutPrivacyClickListener(this));


    }


}
