/*
 * Lists frame images from the college_frame asset folder in a grid and loads a banner ad. onCreate
 * reads a chooser flag from the launching intent, builds a CollageAdapter from listFiles and hands
 * item taps to GridItemClickListener. Back returns to CollageHome.
 */
package com.talbenix.photocollageframs.madvibindu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AssetItem;
import unnamed.CollageAdapter;
import unnamed.GridItemClickListener;
import unnamed.Messages;

public class CollageSelectGrid extends Activity {

    public GridView gridView;
    public CollageAdapter mAdapter;
    public Intent launchIntent;
    /**
     * Set from the show_chooser_from_grid_click extra. It stays false when the activity has no
     * intent or the extra is absent.
     */
    public boolean showChooserFromGrid = false;

    /**
     * On Back Pressed: Start CollageHome
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Messages.startActivityWithFlags(new Intent(getApplicationContext(), CollageHome.class), Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_select_grid);

        Intent intent = getIntent();

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is requested without a connectivity check.
        adView.loadAd(adRequest);

        if (intent != null) {
            showChooserFromGrid = intent.getBooleanExtra("show_chooser_from_grid_click", false);
        }
        gridView = findViewById(R.id.gridView);
        /**
         * prepare List of Asset folder resource
         */
        try {
            // If listing the assets throws, the adapter is never created and the grid stays empty.
            // The click listener is still attached below.
            mAdapter = new CollageAdapter(this, listFiles("college_frame"));
            //add to gridView adapter
            gridView.setAdapter(mAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        /**
         * in case of grid item click
         */
        gridView.setOnItemClickListener(new GridItemClickListener(this));

    }

    /**
     * @param folder college_frame
     * @return List Of photos to display in gridView
     * @throws IOException cannot list files in given folder
     */
    private List<AssetItem> listFiles(String folder) throws IOException {
        List<AssetItem> photos = null;
        // AssetManager.list returns the entry names directly under the folder, not full paths.
        String[] fileList = getResources().getAssets().list(folder);
        photos = new ArrayList<>();
        if (fileList != null) {
            for (int i = 0; i < fileList.length; i++) {
                // Matching uses contains, so any name with .png anywhere in it qualifies. For
                // example, frame1.png and frame1.png.bak both pass while frame1.jpg is skipped.
                // Every name is logged either way.
                if (fileList[i].contains(".png"))
                    photos.add(new AssetItem(fileList[i]));
                Log.d("", fileList[i]);
            }
        }
        return photos;
    }
}
