/*
 * Shows one picture from the app folder on external storage and lets the user share or delete it.
 * The picture is picked by the "POS" extra, used as an index into that folder's listFiles array.
 * Share makes a snapshot of the ImageView, inserts it into MediaStore, and sends the returned Uri
 * through an ACTION_SEND chooser. The fields are public so the share and delete listeners, which
 * get this activity, can read and change the shown state.
 */
package com.talbenix.photocollageframs.madvibindu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.File;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import unnamed.AppConfig;
import unnamed.ConnectionChecker;
import unnamed.DisplayDeleteClickListener;
import unnamed.DisplayShareClickListener;
import unnamed.Messages;

public class CollageDisplay extends Activity {

    public AppCompatButton shareButton, deleteButton;
    public File[] files;
    public File imagesStorageDir;
    /**
     * Index into files of the picture on screen; onCreate sets it equal to position.
     */
    public int shownPosition;
    public Bitmap bmp;
    /**
     * Sized to the file count, but only the entry at position is filled; every other entry stays
     * null.
     */
    public String[] imagePaths;
    public ImageView img;
    public int position;

    // lets the share listener reach the private shareImage()
    public static void callShareImage(CollageDisplay display) {
        display.shareImage();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Messages.startActivityWithFlags(new Intent(getApplicationContext(), CollageMyCreation.class) , Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, this);

    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_display);


        MobileAds.initialize(CollageDisplay.this, getResources().getString(R.string.appId));

        if (ConnectionChecker.getInstance(this).isConnected()) {
            AdView mAdView = findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();

            mAdView.loadAd(adRequest);
        }



        shareButton = (AppCompatButton) findViewById(R.id.share);
        deleteButton = (AppCompatButton) findViewById(R.id.delete);
        imagesStorageDir = new File(Environment.getExternalStorageDirectory(), "/" + AppConfig.folderName);

        // Defaults to 0 when the extra is absent.
        position = getIntent().getIntExtra("POS", 0);

        img = findViewById(R.id.shareimage);

        // listFiles gives null when the folder cannot be listed; the view is then left empty.
        if (imagesStorageDir.isDirectory() && (files = imagesStorageDir.listFiles()) != null) {

            imagePaths = new String[files.length];

            shownPosition = position;
            // Requires 0 <= position < files.length. In an empty folder listFiles gives a
            // zero-length array, so even the default 0 is out of range.
            imagePaths[position] = files[shownPosition].getAbsolutePath();
            // decodeFile returns null for a file that is not a decodable image; the check below
            // then leaves the view empty.
            bmp = BitmapFactory.decodeFile(imagePaths[position]);

            if (bmp != null) {
                img.setImageBitmap(bmp);
            }
        }

        shareButton.setOnClickListener(new DisplayShareClickListener(this));

        deleteButton.setOnClickListener(new DisplayDeleteClickListener(this));
    }
    /**
     * Shares what the ImageView draws, at its on-screen size, rather than the file's
     * full-resolution bytes.
     */
    private void shareImage() {
        img.setDrawingCacheEnabled(true);
        img.buildDrawingCache();
        // Copies the drawing cache into a new bitmap, which is kept in bmp.
        bmp = Bitmap.createBitmap(img.getDrawingCache());

        shareBitmap( bmp);
    }
    public void shareBitmap( Bitmap bitmap) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();


        // The image must be in MediaStore first so the receiving app gets a content Uri. On
        // failure only a toast is shown and no chooser opens.
        Uri screenshotUri = insertBitmapUri(this, bitmap);
        if (screenshotUri == null) {
            Toast.makeText(this, "Collage is not shared", Toast.LENGTH_SHORT).show();
            return;
        }
        intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        intent.putExtra(Intent.EXTRA_SUBJECT,
                getResources().getString(R.string.app_name));
        // The text is the app name, a newline, then a Play Store link built from the running
        // package name.
        intent.putExtra(
                Intent.EXTRA_TEXT,
                getResources().getString(R.string.app_name)
                        + "\n https://play.google.com/store/apps/details?id="
                        + getApplication().getPackageName());
        try {

            startActivity(Intent.createChooser(intent, "My Profile ..."));
        }
        catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the Uri string that MediaStore.insertImage gives back for the inserted bitmap, or
     * null when the insert fails.
     */
    public Uri insertBitmapUri(
            Context currentContext, Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        // Inserted with the fixed title "Title" and no description.
        String path = MediaStore.Images.Media.insertImage(
                currentContext.getContentResolver(), bitmap, "Title", null);
        return path == null ? null : Uri.parse(path);
    }






}
