package com.talbenix.photocollageframs.madvibindu;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import unnamed.AppConfig;
import unnamed.InterstitialListener;
import unnamed.Messages;
import unnamed.SplashRunnable;

public class CollageSplash extends Activity {

    /**
     * Interstitial Splash Ad
     */
    public InterstitialAd interstitialAd;

    /**
     * Load The Interstitial Splash Ad
     */
    public void loadInterstitial() {
        // The interstitial request starts before the content view is set, so it loads during the
        // splash wait.
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.adMobInterstitial1));
        interstitialAd.loadAd(request);
        interstitialAd.setAdListener(new InterstitialListener(this));
    }

    /**
     * Splash Screen
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, getResources().getString(R.string.appId));
        loadInterstitial();

        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.splash);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        setContentView(imageView);
        // runOnUiThread calls the Thread's run() directly on the UI thread. No separate thread is
        // started.
        runOnUiThread(new Thread(new SplashRunnable(this)));
        new SplashTask().execute();
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored on the splash screen
    }

    /**
     * Splash Task Executor: waits 5 x 850 ms
     */
    private class SplashTask extends AsyncTask<String, Void, String> {

        @Override
        public String doInBackground(String... params) {
            // Five sleeps of 850 ms give about 4250 ms of splash before onPostExecute runs on the
            // UI thread.
            for (int count = 0; count < 5; count++) {
                try {
                    Thread.sleep(850);
                } catch (InterruptedException e) {
                    // The interrupt flag is cleared and the loop goes on, so an interrupt only
                    // cuts short the current sleep.
                    Thread.interrupted();
                }
            }
            return "Executed";
        }

        /**
         * in case of executed show the ad and start with task
         *
         * @param result executed
         */
        @Override
        public void onPostExecute(String result) {
            // When isLoaded() is true, show() is called and this screen stays open. Otherwise the "start"
            // flag is saved, CollageExit is opened and the splash finishes.
            if (interstitialAd.isLoaded() && interstitialAd != null)
                interstitialAd.show();

            else {
                new AppConfig().saveBoolean(CollageSplash.this, "start", true);
                Messages.startActivityWithFlags(new Intent(getApplicationContext(), CollageExit.class), Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, CollageSplash.this);
                finish();
            }

        }
    }

}
