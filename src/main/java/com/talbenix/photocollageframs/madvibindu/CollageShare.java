/*
 * Shows the finished collage and lets the user share it. onCreate picks the bitmap from a static
 * field chosen by CollageFrameType.pendingFrame, loads a banner only when online, and wires the
 * share and home buttons to listeners. shareBitmap saves the bitmap through saveBitmapToUri and
 * sends the resulting content Uri through a chooser.
 */
package com.talbenix.photocollageframs.madvibindu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.ByteArrayOutputStream;

import unnamed.ConnectionChecker;
import unnamed.HomeClickListener;
import unnamed.Messages;
import unnamed.ShareClickListener;

public class CollageShare extends Activity {

    public ImageView imageView;

    /**
     * Create Bitmap & Share that to User
     *
     * @param toShareBitmap Bitmap to Share
     */
    public void shareBitmap(Bitmap toShareBitmap) {
        Intent iShare = new Intent(Intent.ACTION_SEND);
        iShare.setType("image/*");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        iShare.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        // Saving to the media store gives other apps a readable Uri. If the insert fails, the user
        // gets a toast and no chooser opens.
        Uri stream = saveBitmapToUri(this, toShareBitmap);
        if (stream == null) {
            Toast.makeText(this, "Collage is not shared", Toast.LENGTH_SHORT).show();
            return;
        }
        iShare.putExtra(Intent.EXTRA_STREAM, stream);
        // The text combines the app name with a store listing link built from this app's package
        // name.
        iShare.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + "\n https://play.google.com/store/apps/details?id=" + getApplication().getPackageName());
        try {
            // If no activity can handle the send, the exception is only logged.
            startActivity(Intent.createChooser(iShare, "My Profile ..."));
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * On Back Pressed: Start CollageHome
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Messages.startActivityWithFlags(new Intent(getApplicationContext(), CollageHome.class), Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, this);
    }

    /**
     * On Create Activity: show image & rest to get from user
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_share);
        MobileAds.initialize(this, getResources().getString(R.string.appId));
        // The banner is requested only when ConnectionChecker reports a connection. MobileAds is
        // initialized either way.
        if (ConnectionChecker.getInstance(this).isConnected()) {
            AdView adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        imageView = findViewById(R.id.imageView);

        // Values 1 to 4 select the static bitmap of CollageTwoFrameEdit, CollageThreeFrameEdit,
        // CollageFourFrameEdit or CollageFiveFrameEdit respectively. Any other value leaves the
        // ImageView without a bitmap.
        if (CollageFrameType.pendingFrame == 1)
            imageView.setImageBitmap(CollageTwoFrameEdit.collageBitmap);
        else if (CollageFrameType.pendingFrame == 2)
            imageView.setImageBitmap(CollageThreeFrameEdit.savedBitmap);
        else if (CollageFrameType.pendingFrame == 3)
            imageView.setImageBitmap(CollageFourFrameEdit.savedBitmap);
        else if (CollageFrameType.pendingFrame == 4)
            imageView.setImageBitmap(CollageFiveFrameEdit.savedCollage);

        findViewById(R.id.share).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.home).setOnClickListener(new HomeClickListener(this));

    }

    /**
     * @param inContext Activity Context
     * @param inImage   Bitmap : collage
     * @return Uri : Shared, or null when the insert fails
     */
    public Uri saveBitmapToUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage stores the bitmap as a new gallery image titled Title with no description
        // and returns its content Uri as a string, or null on failure. inImage must be non-null
        // because compress is called on it first.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return path == null ? null : Uri.parse(path);
    }
}
