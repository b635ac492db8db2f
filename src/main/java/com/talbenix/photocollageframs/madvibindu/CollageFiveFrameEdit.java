package com.talbenix.photocollageframs.madvibindu;

import android.annotation.SuppressLint;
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
import unnamed.CollageNextClickListener;
import unnamed.CollageTextClickListener;
import unnamed.FiveAddPhoto1ClickListener;
import unnamed.FiveAddPhoto2ClickListener;
import unnamed.FiveAddPhoto3ClickListener;
import unnamed.FiveAddPhoto4ClickListener;
import unnamed.FiveAddPhoto5ClickListener;
import unnamed.ImageSourceClickListener;
import unnamed.ImageTouchListener;
import unnamed.InterstitialAdListener;
import unnamed.Messages;
import unnamed.RecreateClickListener;
import unnamed.TextRemoveClickListener;
import unnamed.ToggleVisibilityListener;

/**
 * Editor for the five-slot collage. Picked images go through CollageCropFive before landing in
 * slot imageView1 to imageView5.
 */
public class CollageFiveFrameEdit extends Activity {
    public int slot1Tapped=0,slot2Tapped=0,slot3Tapped=0,slot4Tapped=0,slot5Tapped=0;


    public int GALLERY = 0;
    public File picturesDir;
    public Uri imageUri;
    public  String userChosenTask, cameraImagePath = "";

    // below variable is to get frame position
    // from previous activity.
    public int frameno;

    // creating different variable for image view.
    public ImageView imageView1, imageView2, imageView3, imageView4, imageView5;

    // creating variable for add photo button.
    public ImageView  addPhoto1, addPhoto2, addPhoto3, addPhoto4, addPhoto5;

    // horizontal scroll view variable.
    public HorizontalScrollView addScrollView, framesScrollView;

    // creating image view for frame and for text.
    public ImageView frameImage, textImage;

    public RelativeLayout saveLayout;

    public SharedPreferences prefs;
    public InterstitialAd interstitialAd;

    // picked image, later replaced by the
    // result of the crop activity.
    @SuppressLint("StaticFieldLeak")
    public static Bitmap originalBitmap;

    // scaled copy of the picked image which is
    // shown in crop image activity.
    public static Bitmap scaledBitmap;

    // bitmap of the finished collage which is saved.
    public static Bitmap savedCollage;

    // creating int variable for image position
    public static int selectedSlot;


    public String imageName;

    public AppConfig appSettings = new  AppConfig();


    // the static methods below let the listeners reach this activity's members.
    public static void callChooseImage(CollageFiveFrameEdit edit) {
        edit.chooseImage();
    }

    public static String setImagePath(CollageFiveFrameEdit edit, String cameraImagePath) {
        edit.cameraImagePath = cameraImagePath;
        return cameraImagePath;
    }

    public static String setUserChosenTask(CollageFiveFrameEdit edit, String userChosenTask) {
        edit.userChosenTask = userChosenTask;
        return userChosenTask;
    }

    public static String getImagePath(CollageFiveFrameEdit edit) {
        return edit.cameraImagePath;
    }

    public static int getGalleryRequestCode(CollageFiveFrameEdit edit) {
        return edit.GALLERY;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_five_frame_edit);



        MobileAds.initialize(CollageFiveFrameEdit.this, getResources().getString(R.string.appId));
        // The interstitial is requested on every open, whatever the connection state.
        loadInterstitialAd();

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);

        // initializing frame no variable we've created.
        // this is getting position value from previous
        // activity.
        // below line is for getting frame pos.
        frameno = prefs.getInt("frameposfive", 0);


        // below lines are to link our variables to layout.

        // frame image view.
        imageView1 = (ImageView) findViewById(R.id.imageView1);
        imageView2 = (ImageView) findViewById(R.id.imageView2);
        imageView3 = (ImageView) findViewById(R.id.imageView3);
        imageView4 = (ImageView) findViewById(R.id.imageView4);
        imageView5 = (ImageView) findViewById(R.id.imageView5);

        addPhoto1 = (ImageView) findViewById(R.id.addphoto1);
        addPhoto2 = (ImageView) findViewById(R.id.addphoto2);
        addPhoto3 = (ImageView) findViewById(R.id.addphoto3);
        addPhoto4 = (ImageView) findViewById(R.id.addphoto4);
        addPhoto5 = (ImageView) findViewById(R.id.addphoto5);



        // link address to horizontal scroll view.
        addScrollView = (HorizontalScrollView) findViewById(R.id.hv_add);

        framesScrollView = (HorizontalScrollView) findViewById(R.id.hv_frames);

        // link address to frame image.
        frameImage = (ImageView) findViewById(R.id.frame_image);

        // link address to text image view.
        textImage = (ImageView) findViewById(R.id.addtext);


        saveLayout = (RelativeLayout) findViewById(R.id.layout_save);


        /*this is to set frame background in frame image
        view after getting image position.
        frameDrawables array consists of frames.
        after getting position this will automatically
        set the frames in layout.*/

        frameImage.setBackgroundResource(CollageFiveFrameSelect.frameDrawables[frameno]);


        // below 5 lines are of imageview
        // we've added at top of this code.
        imageView1.setOnTouchListener(new ImageTouchListener());
        imageView2.setOnTouchListener(new ImageTouchListener());
        imageView3.setOnTouchListener(new ImageTouchListener());
        imageView4.setOnTouchListener(new ImageTouchListener());
        imageView5.setOnTouchListener(new ImageTouchListener());


        /* these lines are to get on click event
        to add images on slots
        i.e image views.
        after getting click, the options will be
        displayed to pick image.*/
        addPhoto1.setOnClickListener(new FiveAddPhoto1ClickListener(this));

        addPhoto2.setOnClickListener(new FiveAddPhoto2ClickListener(this));

        addPhoto3.setOnClickListener(new FiveAddPhoto3ClickListener(this));

        addPhoto4.setOnClickListener(new FiveAddPhoto4ClickListener(this));

        addPhoto5.setOnClickListener(new FiveAddPhoto5ClickListener(this));



        // listener of addphoto button on top .
        findViewById(R.id.addphoto).setOnClickListener(new ToggleVisibilityListener(framesScrollView, addScrollView));

//      listener of frames button on top.
        findViewById(R.id.frames).setOnClickListener(new ToggleVisibilityListener(addScrollView, framesScrollView));

//      listener of text button .
        findViewById(R.id.text).setOnClickListener(new CollageTextClickListener(this));

//      listener of remove text button .
        findViewById(R.id.textremove).setOnClickListener(new TextRemoveClickListener(this));


//      listener of clear image button .
        findViewById(R.id.clearall).setOnClickListener(new RecreateClickListener(this));

//      listener of save button on top .
        findViewById(R.id.save).setOnClickListener(new CollageNextClickListener(this));

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Messages.startActivityWithFlags(new Intent(getApplicationContext(), CollageFiveFrameSelect.class), Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // GALLERY (0) and 1 are handled only on RESULT_OK. Request 1 reads the file at
        // cameraImagePath, which the listeners set through setImagePath.
        if (resultCode == RESULT_OK) {

            if (resultCode == RESULT_CANCELED) return;

            if (requestCode == GALLERY) {
                if (data != null) {

                    Uri selectedImageUri = data.getData();

                    // this is for taking image from gallery
                    try {

                        originalBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImageUri);

                        double height = originalBitmap.getHeight();
                        double width = originalBitmap.getWidth();

                        // scale to a width of 512 keeping the aspect ratio.
                        int scaledHeight = (int) (512.0 / width * height);

                        scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, 512, scaledHeight, true);

                        Intent cropIntent = new Intent(getApplicationContext(),CollageCropFive.class);

                        // 28 is the request code checked below for the crop result.
                        startActivityForResult(cropIntent, 28);

                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(CollageFiveFrameEdit.this, "Failed!", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            if (requestCode == 1) {
                File cameraFile = new File(cameraImagePath);
                if (cameraFile.exists()) {
                    Bitmap cameraBitmap = BitmapFactory.decodeFile(cameraFile.getAbsolutePath());
                    if (cameraBitmap == null) {
                        Toast.makeText(CollageFiveFrameEdit.this, "Failed!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    originalBitmap = cameraBitmap;
                    double height = originalBitmap.getHeight();
                    double width = originalBitmap.getWidth();

                    // scale to a width of 512 keeping the aspect ratio.
                    int scaledHeight = (int) (512.0 / width * height);

                    scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, 512, scaledHeight, true);
                    Intent cropIntent = new Intent(getApplicationContext(), CollageCropFive.class);
                    startActivityForResult(cropIntent, 28);

                }
            }

        }

        // back value for crop activity to which activity is called.
        // result has been added.
        if (requestCode == 28) {

            // the cropped image is taken from crop image activity.
            // if it is not null then further work will be done
            // otherwise a message is shown.
            originalBitmap = CollageCropFive.croppedBitmap;


            if (originalBitmap != null) {

                // if image is not null then
                // we check position which holds value
                // by which image place will be decided.

                // the further work is about to set image
                // in which image place.
                if (selectedSlot == 1) {

                    imageView1.setImageBitmap(originalBitmap);


                } else if (selectedSlot == 2) {

                    imageView2.setImageBitmap(originalBitmap);


                } else if (selectedSlot == 3) {

                    imageView3.setImageBitmap(originalBitmap);

                } else if (selectedSlot == 4) {

                    imageView4.setImageBitmap(originalBitmap);

                }else if (selectedSlot == 5) {

                    imageView5.setImageBitmap(originalBitmap);

                }
            }
            else {
                Toast.makeText(CollageFiveFrameEdit.this, "Bitmap Is Null", Toast.LENGTH_SHORT).show();
            }

        }

        // Result code 8 carries the text bitmap from CollageText, which gets the same touch
        // listener as the photo slots.
        if (resultCode == 8) {

            textImage.setImageBitmap(CollageText.textBitmap);

            textImage.setOnTouchListener(new ImageTouchListener());

        }

    }

    /**
     * The item order matters. ImageSourceClickListener gets the same array so it can map the
     * tapped index to its label.
     */
    private void chooseImage() {


        final CharSequence[] pictureDialogItems = {
                "Gallery",
                "Camera",
                "Cancel"};
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(CollageFiveFrameEdit.this);
        dialogBuilder.setTitle("Choose Photo From...");
        dialogBuilder.setItems(pictureDialogItems, new ImageSourceClickListener(this, pictureDialogItems));
        dialogBuilder.show();
    }

        /**
         * Only the five frame ids are matched. Any other view leaves the frame background as it
         * is.
         */
        public void clikme(View v) {

        switch (v.getId()) {

            case R.id.frame1:
                frameImage.setBackgroundResource(R.drawable.five_1);
                break;

            case R.id.frame2:
                frameImage.setBackgroundResource(R.drawable.five_2);
                break;

            case R.id.frame3:
                frameImage.setBackgroundResource(R.drawable.five_3);
                break;

            case R.id.frame4:
                frameImage.setBackgroundResource(R.drawable.five_4);
                break;

            case R.id.frame5:
                frameImage.setBackgroundResource(R.drawable.five_5);
                break;


        }
    }

    /**
     * Writes the collage as a JPEG at quality 90 into the app folder and registers it with
     * MediaStore so galleries list it.
     */
    private void storeImage(Bitmap bitmap) {
        // now bitmap is createad now it is to create a file.
        // first of all storage location is fetched and then the
        // file is created later.


            String path = Environment.getExternalStorageDirectory().toString() + "/" + AppConfig.folderName;


            File folder = new File(path);
            // mkdir creates only the last folder level. External storage itself must already
            // exist.
            if (!folder.exists())
                folder.mkdir();

            // The name is Image plus the current milliseconds plus .jpg, so two saves within the
            // same millisecond target the same file.
            String fileName = "Image" + System.currentTimeMillis() + ".jpg";

            savedImageFile = new File(folder, fileName);
            savedImageFile.getAbsolutePath();


            try (FileOutputStream out = new FileOutputStream(savedImageFile)) {

                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

                out.flush();
                // The stream is closed before lastModified() is read, so DATE_TAKEN reflects the
                // finished write.
                out.close();

                ContentValues values = new ContentValues();

                values.put(MediaStore.Images.Media.DATA, savedImageFile.getPath());

                values.put(MediaStore.Images.Media.DATE_TAKEN, savedImageFile.lastModified());

                getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                getApplication().getContentResolver().notifyChange(Uri.parse("file://" + savedImageFile.getPath()), null);

            }
            catch (Exception e) {
                Toast.makeText(this, "Collage is not saved", Toast.LENGTH_SHORT).show();
            }

    }
    public File savedImageFile;
    public void saveCollage()
    {
        // setting true to the drawing cashe of
        // relative layout.
        saveLayout.setDrawingCacheEnabled(true);
        saveLayout.buildDrawingCache( true);
        savedCollage = Bitmap.createBitmap(saveLayout.getDrawingCache());
        // The copy must be made before the cache is disabled, since disabling it destroys the
        // cached bitmap.
        saveLayout.setDrawingCacheEnabled( false);

        // now the bitmap is created successfully
        // and we've got the bitmap.


        // we call this method below line we are calling
        // this method to save image in external storage.
        storeImage(savedCollage);

    }


    public void loadInterstitialAd() {

        // create a ad request for adding ad in interstitial ad.
        AdRequest adRequest = new AdRequest.Builder().build();

        // specify the ad id to which ad we have to load.
        interstitialAd = new InterstitialAd(CollageFiveFrameEdit.this);

        interstitialAd.setAdUnitId(getResources().getString(R.string.adMobInterstitial1));

        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new InterstitialAdListener(this));
    }


}
