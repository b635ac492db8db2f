/*
 * Shows the images saved in the app's collage folder on external storage as a grid, or an
 * empty-state layout with a create button when the folder has no files. onCreate sets the layout
 * and calls loadCreations, which onRestart calls again so the listing is rebuilt each time the
 * activity comes back. loadCreations lists the folder into parallel path and name arrays held in
 * public fields, then hands the paths to the nested adapter, which decodes each file into a bitmap
 * as its cell is drawn. Grid item clicks and the create button are handled by listener objects
 * given this activity, and back returns to the home screen.
 */
package com.talbenix.photocollageframs.madvibindu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;

import unnamed.AppConfig;
import unnamed.ConnectionChecker;
import unnamed.CreateButtonClickListener;
import unnamed.CreationItemClickListener;
import unnamed.Messages;

public class CollageMyCreation extends Activity {

    public GridView gridView;
    public File[] files;
    public String[] fileNames;
    public File folder;
    public String[] filePaths;
    public CreationGridAdapter gridAdapter;
    public AppCompatButton createButton;
    public LinearLayout emptyLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_my_creation);

        loadCreations();
    }

    public void loadCreations() {
        // Ads are initialised on every load, but a banner is requested only when the connection
        // checker reports a connection.
        MobileAds.initialize(this, getResources().getString(R.string.appId));
        if (ConnectionChecker.getInstance(this).isConnected()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView adView = findViewById(R.id.adView);
            adView.loadAd(adRequest);
        }

        gridView = findViewById(R.id.gridview);
        TextView emptyText = findViewById(R.id.text);
        createButton = findViewById(R.id.cards);
        emptyLayout = findViewById(R.id.l1);

        // folder is assigned only when storage reports mounted; otherwise a toast is shown and the
        // field keeps its earlier value, null on the first load.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG)
                    .show();
        } else {
            final File path = Environment.getExternalStorageDirectory();
            // The folder is the storage root plus "/" plus AppConfig.folderName; mkdir makes it
            // when missing, so a first run lists an empty folder.
            folder = new File(path.getAbsolutePath()
                    + "/"+ AppConfig.folderName);
            folder.mkdir();
        }
        // folder stays null while no storage is mounted, and listFiles gives null when the folder
        // cannot be listed.
        if (folder != null && folder.isDirectory() && (files = folder.listFiles()) != null) {
            // Both arrays follow the order of files, so grid position i maps to filePaths[i] and
            // fileNames[i]; three files give positions 0 to 2.
            filePaths = new String[files.length];
            fileNames = new String[files.length];
            for (int i = 0; i < files.length; i++) {
                filePaths[i] = files[i].getAbsolutePath();
                fileNames[i] = files[i].getName();
            }

        }
        // INVISIBLE hides a view but keeps its space in the layout, so exactly one of the grid and
        // the empty layout shows.
        if (files == null || files.length == 0) {
            gridView.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);

        } else {
            gridView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.INVISIBLE);
        }

        createButton.setOnClickListener(new CreateButtonClickListener(this));

        // The adapter holds this filePaths array, so getCount is its length (0 while it is null).
        gridAdapter = new CreationGridAdapter(this, filePaths, fileNames);
        gridView.setAdapter(gridAdapter);
        // The listener gets this activity, whose public filePaths and fileNames line up with grid
        // positions.
        gridView.setOnItemClickListener(new CreationItemClickListener(this));

    }


    /**
     * Turns each stored path into one grid cell showing that file's image.
     */
    public class CreationGridAdapter extends BaseAdapter {
        public Context context;

        public String[] filepath;

        public CreationGridAdapter(Context context, String[] filepath, String[] filename) {

            this.context = context;
            this.filepath = filepath;
        }


        @Override
        public int getCount() {
            return filepath == null ? 0 : filepath.length;
        }

        @Override
        public Object getItem(int position) {
            // Both getItem and getItemId return the position itself rather than the path.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

            // A recycled cell is reused as is; only a new one is inflated from gridview_image.
            if (convertView == null) {
                new View(context);
                convertView = inflater.inflate(R.layout.gridview_image, null);
            }
            // BitmapFactory.decodeFile gives null for a file it cannot decode, which leaves the
            // cell blank, while an exception instead shows a toast and returns the cell unchanged.
            try {
                ImageView imageView = convertView.findViewById(R.id.imageView);
                imageView.setImageBitmap(BitmapFactory.decodeFile(filepath[position]));
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "SomeThing Went Wrong Please Go back", Toast.LENGTH_LONG).show();
            }

            return convertView;
        }
    }


    @Override
    public void onBackPressed() {
        // After the default handling finishes this activity, the home intent is passed on with
        // clear-top and single-top flags.
        super.onBackPressed();
        Intent i = new Intent(getApplicationContext(),
                CollageHome.class);
        Messages.startActivityWithFlags(i, Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP, this);
    }

    @Override
    public void onRestart() {
        // Rescanning here makes creations saved while this screen was away show up on return.
        super.onRestart();
        loadCreations();
    }
}
