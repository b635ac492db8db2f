/*
 * Exit screen. On the first run it also opens CollageAbout. That run is detected by the "start"
 * flag in the "weipref" preferences, which defaults to true. After opening CollageAbout it hands
 * false for that key to AppConfig.saveBoolean. When online, it places the shared static
 * AppConfig.exitView into its layout and shows group ll1. When offline, it hides the ad layout and
 * shows group ll2. Both button pairs use the same home and quit listeners.
 */
package com.talbenix.photocollageframs.madvibindu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.AppConfig;
import unnamed.ConnectionChecker;
import unnamed.ExitHomeClickListener;
import unnamed.ExitQuitClickListener;

public class CollageExit extends Activity {
    // layout that holds the exit ad view.

    public LinearLayout exitAdLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_exit);


        new  AppConfig();

        // A missing key reads as true, so a fresh install counts as the first start.
        if (getSharedPreferences("weipref", MODE_PRIVATE).getBoolean("start", true))
        {
            startActivity(new Intent(getApplicationContext(), CollageAbout.class));
            new  AppConfig().saveBoolean(this, "start", false);
        }

        exitAdLayout = (LinearLayout) findViewById(R.id.recyclerView_layout);



        if (ConnectionChecker.getInstance(CollageExit.this).isConnected()) {
            // addView throws when exitView still has a parent. The empty catch swallows any
            // exception so the screen still opens, just without the ad.
            try {
                if ( AppConfig.exitView != null)
                {
                    exitAdLayout.addView( AppConfig.exitView);
                }
            } catch (Exception e) {
            }
        }
        if (ConnectionChecker.getInstance(CollageExit.this).isConnected()) {
            findViewById(R.id.ll1).setVisibility(View.VISIBLE);
            findViewById(R.id.ll2).setVisibility(View.INVISIBLE);
        } else {
            exitAdLayout.setVisibility(View.GONE);
            findViewById(R.id.ll1).setVisibility(View.INVISIBLE);
            findViewById(R.id.ll2).setVisibility(View.VISIBLE);
        }


        findViewById(R.id.home).setOnClickListener(new ExitHomeClickListener(this));

        findViewById(R.id.exit).setOnClickListener(new ExitQuitClickListener(this));

        findViewById(R.id.home1).setOnClickListener(new ExitHomeClickListener(this));

        findViewById(R.id.exit1).setOnClickListener(new ExitQuitClickListener(this));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        try
        {
            // Detaching exitView here frees it to be added again by a later instance of this
            // screen.
            if ( AppConfig.exitView != null)
            {
                this.exitAdLayout.removeAllViews();
            }
        }
        catch (Exception e) {}
    }


    @Override
    public void onBackPressed() { }
}
