/*
 * Hosts the two-photo collage editor. It shows a chosen frame over two image slots, lets the user
 * fill each slot from the gallery or a camera file, sends the picture through a crop screen, and
 * saves the composed layout as a JPEG. A picked photo is loaded in onActivityResult and scaled to
 * 512 px wide into the static scaledBitmap. CollageCropTwo is then started with request code 25,
 * and its static croppedBitmap goes into the slot named by selectedSlot. onCreate wires the views
 * to listener objects that receive this activity.
 */
package com.talbenix.photocollageframs.madvibindu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import unnamed.AppConfig;
import unnamed.ChooserClickListener;
import unnamed.FirstAddPhotoClickListener;
import unnamed.ImageTouchListener;
import unnamed.Messages;
import unnamed.OpenTextClickListener;
import unnamed.RecreateClickListener;
import unnamed.SaveClickListener;
import unnamed.SecondAddPhotoClickListener;
import unnamed.TextRemoveClickListener;
import unnamed.InterstitialAdListener;
import unnamed.ToggleVisibilityListener;

public class CollageTwoFrameEdit extends Activity {

    /**
     * Static, so the last saved collage stays reachable through the class after saveCollage; each
     * save overwrites it.
     */
    public static Bitmap collageBitmap;
    /**
     * Static and overwritten on each pick. originalBitmap holds the full decoded photo and later
     * the crop result, and scaledBitmap holds the 512-pixel-wide copy made before the crop screen
     * starts.
     */
    public static Bitmap scaledBitmap, originalBitmap;
    /**
     * Slot that the next crop result fills: 1 sets firstImageView, 2 sets secondImageView, and any
     * other value leaves both as they are.
     */
    public static int selectedSlot;
    public ImageView firstImageView;
    public ImageView secondImageView;
    public ImageView firstAddPhotoView;
    public ImageView secondAddPhotoView;
    public HorizontalScrollView addPhotoScroll;
    public HorizontalScrollView framesScroll;
    public ImageView frameImage;
    public ImageView textImage;
    public RelativeLayout saveLayout;
    /**
     * Index into CollageTwoFrameSelect.frameResIds, read from the "framepos" preference; it must
     * be 0 to 4, since any other value throws when onCreate looks up the frame.
     */
    public int framePosition;
    public SharedPreferences prefs;
    //Folder Name
    public AppConfig appConfig;
    /**
     * Target of the latest storeImage call, replaced on each save.
     */
    public File savedFile;
    public Uri imageUri;
    public String imageName;
    public File cacheFile;
    public int spareCounter;
    public int spareIndex;
    public String userChosenTask;
    /**
     * Request code for gallery picks. Request code 1 reads the file at cameraImagePath instead.
     */
    public int GALLERY = 0;
    /**
     * Path of the camera picture, read when request code 1 returns.
     */
    public String cameraImagePath = "";
    public InterstitialAd interstitialAd;

    /**
     * AppConfig is created here so storeImage can read its folderName.
     */
    public CollageTwoFrameEdit() {
        appConfig = new AppConfig();
    }

    // Accessor used by the listener classes
    public static void openImageChooser(CollageTwoFrameEdit edit) {
        edit.chooseImage();
    }

    /**
     * Writes the bitmap as a JPEG into a folder named by appConfig.folderName at the root of
     * external storage, then registers the file with MediaStore so gallery apps can list it.
     */
    private void storeImage(Bitmap bitmap) {
        String path = Environment.getExternalStorageDirectory().toString() + "/" + appConfig.folderName;
        File folder = new File(path);
        if (!folder.exists()) {
            // mkdir creates only this last folder level and its result is not checked, so a
            // failure surfaces as a stream error caught below.
            folder.mkdir();
        }
        // The millisecond timestamp gives each save its own name, so earlier collages are not
        // overwritten.
        String fileName = "Image" + System.currentTimeMillis() + ".jpg";
        savedFile = new File(folder, fileName);
        String fullPath = savedFile.getAbsolutePath();

        // Any exception from writing or indexing is caught below and told to the user; the
        // stream is closed either way.
        try (FileOutputStream out = new FileOutputStream(savedFile)) {

            // Quality 90 on the 0 to 100 JPEG scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();


            ContentValues values = new ContentValues();

            // DATA gives MediaStore the absolute file path; DATE_TAKEN uses the file's
            // modification time in milliseconds, read after the write has finished.
            values.put(MediaStore.Images.Media.DATA, savedFile.getPath());

            values.put(MediaStore.Images.Media.DATE_TAKEN, savedFile.lastModified());

            this.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            this.getApplication().getContentResolver().notifyChange(Uri.parse("file://" + savedFile.getPath()), null);

        } catch (Exception e) {
            Toast.makeText(this, "Collage is not saved", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handler for the frame buttons: each of the five ids sets the frame drawable in the same
     * order as CollageTwoFrameSelect.frameResIds, and other ids are ignored. It does not update
     * framePosition or the stored preference.
     */
    public void clikme(View v) {

        switch (v.getId()) {

            case R.id.frame1:
                frameImage.setBackgroundResource(R.drawable.two_1);
                break;

            case R.id.frame2:
                frameImage.setBackgroundResource(R.drawable.two_2);
                break;

            case R.id.frame3:
                frameImage.setBackgroundResource(R.drawable.two_3);
                break;

            case R.id.frame4:
                frameImage.setBackgroundResource(R.drawable.two_4);
                break;

            case R.id.frame5:
                frameImage.setBackgroundResource(R.drawable.two_5);
                break;

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        if (resultCode == RESULT_OK) {
            if (resultCode == Activity.RESULT_CANCELED) {
                return;
            } else if (requestCode == GALLERY) {
                if (data != null) {
                    Uri selectedImageUri = data.getData();
                    try {
                        // Loads the full-size image from the content URI; an IOException is
                        // reported by the catch below, and no crop starts.
                        originalBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
                        // Scales to a fixed 512-pixel width and keeps the aspect ratio; orgWidth
                        // is a double, so the division is not integer division. For example, a
                        // 2048x1536 photo gives ratio 0.25 and height 384.
                        int width = 512;
                        double orgHeight = originalBitmap.getHeight();
                        double orgWidth = originalBitmap.getWidth();
                        double ratio = width / orgWidth;
                        int height = (int) (ratio * orgHeight);

                        scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, width, height, true);

                        Intent cropIntent = new Intent(getApplicationContext(), CollageCropTwo.class);
                        // Request code 25 comes back from the crop screen. Its bitmap is read from
                        // the static CollageCropTwo.croppedBitmap, not from the Intent.
                        startActivityForResult(cropIntent, 25);

                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(CollageTwoFrameEdit.this, "Failed!", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            if (requestCode == 1) {

                // Nothing happens if no file exists at cameraImagePath.
                File cameraFile = new File(cameraImagePath);
                if (cameraFile.exists()) {
                    originalBitmap = BitmapFactory.decodeFile(cameraFile.getAbsolutePath());
                    // decodeFile returns null for a file it cannot decode, so the method stops
                    // before scaling.
                    if (originalBitmap == null) {
                        Toast.makeText(CollageTwoFrameEdit.this, "Failed!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    double height = originalBitmap.getHeight();
                    double width = originalBitmap.getWidth();
                    // Uses the same 512-wide scaling as the gallery branch: a 1200x1600 photo
                    // gives ratio about 0.4267, and the int cast truncates 682.67 to a height of
                    // 682.
                    double ratio = 512 / width;
                    int scaledHeight = (int) (ratio * height);

                    scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, 512, scaledHeight, true);

                    Intent cropIntent = new Intent(getApplicationContext(), CollageCropTwo.class);
                    startActivityForResult(cropIntent, 25);
                }
            }

        }

        // This runs for any result code, so a cancelled crop still reads whatever
        // CollageCropTwo.croppedBitmap holds.
        if(requestCode == 25) {
            originalBitmap = CollageCropTwo.croppedBitmap;
            if(originalBitmap !=null) {
                if (selectedSlot == 1) {
                    firstImageView.setImageBitmap(originalBitmap);
                } else if (selectedSlot == 2) {
                    secondImageView.setImageBitmap(originalBitmap);
                }
            }else{
                Toast.makeText(this, "Bitmap Is Null", Toast.LENGTH_SHORT).show();
            }
        }

        // Checks only the result code, not the request code: any activity returning 5 makes
        // textImage show CollageText.textBitmap and gives it a new touch listener.
        if(resultCode == 5){
            textImage.setImageBitmap(CollageText.textBitmap);
            textImage.setOnTouchListener(new ImageTouchListener());
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen first, then opens the frame selection screen with SINGLE_TOP and
        // CLEAR_TOP flags through Messages.startActivityWithFlags.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), CollageTwoFrameSelect.class);
        Messages.startActivityWithFlags(intent, Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, CollageTwoFrameEdit.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_two_frame_edit);

        MobileAds.initialize(CollageTwoFrameEdit.this, getResources().getString(R.string.appId));
        loadInterstitialAd();

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // MyPref is the app's private preference file; framepos defaults to 0, the first frame,
        // when nothing was stored.
        prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);

        framePosition = prefs.getInt("framepos", 0);

        firstImageView = (ImageView) findViewById(R.id.imageView1);
        secondImageView = (ImageView) findViewById(R.id.imageView2);
        firstAddPhotoView = (ImageView) findViewById(R.id.addphoto1);
        secondAddPhotoView = (ImageView) findViewById(R.id.addphoto2);

        addPhotoScroll = (HorizontalScrollView) findViewById(R.id.hv_add);

        framesScroll = (HorizontalScrollView) findViewById(R.id.hv_frames);

        frameImage = (ImageView) findViewById(R.id.frame_image);

        textImage = (ImageView) findViewById(R.id.addtext);

        saveLayout = (RelativeLayout) findViewById(R.id.layout_save);

        // Shows the frame chosen on the previous screen; this must come after the findViewById
        // calls, because frameImage is null before them.
        frameImage.setBackgroundResource(CollageTwoFrameSelect.frameResIds[framePosition]);

        firstImageView.setOnTouchListener(new ImageTouchListener());
        secondImageView.setOnTouchListener(new ImageTouchListener());

        firstAddPhotoView.setOnClickListener(new FirstAddPhotoClickListener(this));
        secondAddPhotoView.setOnClickListener(new SecondAddPhotoClickListener(this));

        findViewById(R.id.addphoto).setOnClickListener(new ToggleVisibilityListener(framesScroll, addPhotoScroll));

        findViewById(R.id.frames).setOnClickListener(new ToggleVisibilityListener(addPhotoScroll, framesScroll));

        // Passes 5 to the text listener; onActivityResult reacts to a result code of 5 by showing
        // CollageText.textBitmap.
        findViewById(R.id.text).setOnClickListener(new OpenTextClickListener(this, 5));

        findViewById(R.id.textremove).setOnClickListener(new TextRemoveClickListener(this));

        findViewById(R.id.clearall).setOnClickListener(new RecreateClickListener(this));

        findViewById(R.id.save).setOnClickListener(new SaveClickListener(this));
    }

    /**
     * Offers Gallery, Camera and Cancel; ChooserClickListener receives the same array the dialog
     * shows, so indexes 0 to 2 line up with its entries.
     */
    private void chooseImage() {
        final CharSequence[] items = {"Gallery", "Camera", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(CollageTwoFrameEdit.this);
        builder.setTitle("Choose Photo From...");
        builder.setItems(items, new ChooserClickListener(this, items));
        builder.show();
    }

    /**
     * Snapshots everything drawn inside saveLayout and writes it out through storeImage.
     */
    public void saveCollage() {
        // create bitmap from the save layout
        saveLayout.setDrawingCacheEnabled(true);
        saveLayout.buildDrawingCache(true);
        // The copy is made while the cache is enabled; disabling it on the next line frees the
        // cache bitmap, so only the copy outlives it.
        collageBitmap = Bitmap.createBitmap(saveLayout.getDrawingCache());
        saveLayout.setDrawingCacheEnabled(false); // clear drawing cache
        storeImage(collageBitmap);
    }

    /**
     * Creates a fresh InterstitialAd on each call, replacing the previous field value, and starts
     * loading the ad unit from R.string.adMobInterstitial2; InterstitialAdListener receives this
     * activity.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.adMobInterstitial2));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new InterstitialAdListener(this));
    }
}
