/*
 * Runs the editing screen for a four-photo collage: it shows the chosen frame, fills four slots
 * with photos, adds a text overlay and saves the result as a JPEG. Gallery or camera photos are
 * scaled to 512 pixels wide and handed to CollageCropFour through static bitmap fields. The
 * cropped result comes back under request code 27 and lands in the slot named by the static
 * selectedSlot. Listener classes wired in onCreate reach private state through the static
 * accessors below. Saving snapshots saveLayout through its drawing cache, writes the file to
 * external storage and registers it with MediaStore.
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.AppConfig;
import unnamed.ChooserClickListener;
import unnamed.ImageTouchListener;
import unnamed.InterstitialAdListener;
import unnamed.Messages;
import unnamed.AddPhoto1ClickListener;
import unnamed.AddPhoto2ClickListener;
import unnamed.AddPhoto3ClickListener;
import unnamed.AddPhoto4ClickListener;
import unnamed.OpenTextClickListener;
import unnamed.ToggleVisibilityListener;
import unnamed.TextRemoveClickListener;
import unnamed.RecreateClickListener;
import unnamed.SaveClickListener;

public class CollageFourFrameEdit extends Activity{
	public HorizontalScrollView addScrollView, framesScrollView;
	public ImageView imageView1, imageView2, imageView3, imageView4, frameImage, addPhoto1, addPhoto2, addPhoto3, addPhoto4, textImage;
	/**
	 * Static, so the bitmaps outlive this instance; scaledBitmap is set here just before each
	 * start of CollageCropFour, and sourceBitmap holds first the decoded original and later the
	 * cropped result.
	 */
	public static Bitmap scaledBitmap, sourceBitmap, savedBitmap;
	/**
	 * Static, so its value is shared across instances; onActivityResult only reads it, so it must
	 * be set before the crop screen returns.
	 */
	public static int selectedSlot;
	public RelativeLayout saveLayout;
	public Uri imageUri;
	/**
	 * Request code checked for gallery picks; the camera branch checks 1 and the crop branch 27.
	 */
	public int GALLERY = 0;
    /**
     * Starts empty; the camera branch of onActivityResult reads the photo from this path, so
     * whatever sets it through setImagePath must do so before that result returns.
     */
    public String cameraImagePath = "";
    public int framePosition;
    public SharedPreferences preferences;
    public String userChosenTask;
    public File imageFile, savedFile;
    public InterstitialAd interstitialAd;
    public String imageName;
    public AppConfig appConfig = new AppConfig();
    public int counter, position, offset, mode;

	// Static accessors used by the listener classes.
	public static void showChooser(CollageFourFrameEdit edit) {
		edit.chooseImage();
	}

	public static String setImagePath(CollageFourFrameEdit edit, String path) {
		edit.cameraImagePath = path;
		return path;
	}

	public static String setUserChosenTask(CollageFourFrameEdit edit, String task) {
		edit.userChosenTask = task;
		return task;
	}

	public static String getImagePath(CollageFourFrameEdit edit) {
		return edit.cameraImagePath;
	}

	public static int getGalleryRequest(CollageFourFrameEdit edit) {
		return edit.GALLERY;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collage_four_frame_edit);
		
		MobileAds.initialize(CollageFourFrameEdit.this, getResources().getString(R.string.appId));
		loadInterstitial();
		
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());
		
		preferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		// Index of the frame picked on the select screen, defaulting to the first; it must stay
		// within 0 to 4, the bounds of CollageFourFrameSelect.frameImages, or the lookup below
		// throws ArrayIndexOutOfBoundsException.
		framePosition = preferences.getInt("frameposfour", 0);

		imageView1 = (ImageView)findViewById(R.id.imageView1);
		imageView2 = (ImageView)findViewById(R.id.imageView2);
		imageView3 = (ImageView)findViewById(R.id.imageView3);
		imageView4 = (ImageView)findViewById(R.id.imageView4);


		addPhoto1 = (ImageView)findViewById(R.id.addphoto1);
		addPhoto2 = (ImageView)findViewById(R.id.addphoto2);
		addPhoto3 = (ImageView)findViewById(R.id.addphoto3);
		addPhoto4 = (ImageView)findViewById(R.id.addphoto4);
		
		addScrollView = (HorizontalScrollView)findViewById(R.id.hv_add);
		framesScrollView = (HorizontalScrollView)findViewById(R.id.hv_frames);
		frameImage = (ImageView)findViewById(R.id.frame_image);
		textImage = (ImageView)findViewById(R.id.addtext);
		saveLayout = (RelativeLayout)findViewById(R.id.layout_save);
		frameImage.setBackgroundResource(CollageFourFrameSelect.frameImages[framePosition]);

		imageView1.setOnTouchListener(new ImageTouchListener());
		imageView2.setOnTouchListener(new ImageTouchListener());
		imageView3.setOnTouchListener(new ImageTouchListener());
		imageView4.setOnTouchListener(new ImageTouchListener());



		addPhoto1.setOnClickListener(new AddPhoto1ClickListener(this));	
		addPhoto2.setOnClickListener(new AddPhoto2ClickListener(this));	
		addPhoto3.setOnClickListener(new AddPhoto3ClickListener(this));	
		addPhoto4.setOnClickListener(new AddPhoto4ClickListener(this));	



		findViewById(R.id.addphoto).setOnClickListener(new ToggleVisibilityListener(framesScrollView, addScrollView));
		findViewById(R.id.frames).setOnClickListener(new ToggleVisibilityListener(addScrollView, framesScrollView));
		findViewById(R.id.text).setOnClickListener(new OpenTextClickListener(this, 27));
		findViewById(R.id.textremove).setOnClickListener(new TextRemoveClickListener(this));
		findViewById(R.id.clearall).setOnClickListener(new RecreateClickListener(this));
		findViewById(R.id.save).setOnClickListener(new SaveClickListener(this));
	}

	/**
	 * Swaps the frame overlay for one of the five four-slot drawables by the clicked view's id;
	 * other ids leave it unchanged. It does not update framePosition or the stored preference, so
	 * a new onCreate shows the saved frame again.
	 */
	public void clikme(View v) {
		switch (v.getId()) {
		case R.id.frame1:
			frameImage.setBackgroundResource(R.drawable.four_1);
			break;
		case R.id.frame2:
			frameImage.setBackgroundResource(R.drawable.four_2);
			break;
		case R.id.frame3:
			frameImage.setBackgroundResource(R.drawable.four_3);
			break;
		case R.id.frame4:
			frameImage.setBackgroundResource(R.drawable.four_4);
			break;
		case R.id.frame5:
			frameImage.setBackgroundResource(R.drawable.four_5);
			break;
		default:
			break;
		}
	}

	/**
	 * Offers three choices in a list dialog; ChooserClickListener receives both this activity and
	 * the same items array.
	 */
	private void chooseImage() {
		final CharSequence[] items = { "Gallery", "Camera", "Cancel" };

		AlertDialog.Builder builder = new AlertDialog.Builder(
				CollageFourFrameEdit.this);
		builder.setTitle("Choose Photo From...");
		builder.setItems(items, new ChooserClickListener(this, items));
		builder.show();
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Gallery and camera results are only processed on RESULT_OK; the request-27 block further
		// down runs whatever the result code.
		if(resultCode == Activity.RESULT_OK){
			
			if(resultCode == Activity.RESULT_CANCELED){
				return;}

			if (requestCode == GALLERY)	{
				if (data != null) {
					Uri selectedImageUri = data.getData();
					try {
						
						sourceBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
						double height = sourceBitmap.getHeight();
						double width = sourceBitmap.getWidth();
						// Keeps the aspect ratio at a fixed width of 512: a 1024 by 768 photo
						// gives 512 / 1024 * 768 = 384, so it is scaled to 512 by 384.
						int scaledHeight = (int) (512.0 / width * height);
						scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, 512, scaledHeight, true);
						// The static field is assigned before the crop screen starts, so it
						// already holds this photo while that screen runs.
						startActivityForResult(new Intent(getApplicationContext(), CollageCropFour.class), 27);


					} catch (IOException e) {
						e.printStackTrace();
						Toast.makeText(CollageFourFrameEdit.this, "Failed!", Toast.LENGTH_SHORT).show();
					}   
				}
			}

			// Camera result: the photo is read from the path stored in cameraImagePath, and nothing
			// happens if that file is absent.
			if (requestCode == 1) {
				File cameraFile = new File(cameraImagePath);
				if(cameraFile.exists()){
					
					String path = cameraFile.getAbsolutePath();
					sourceBitmap = BitmapFactory.decodeFile(path);
					if (sourceBitmap == null) {
						Toast.makeText(CollageFourFrameEdit.this, "Failed!", Toast.LENGTH_SHORT).show();
						return;
					}
					double height = sourceBitmap.getHeight();
					double width = sourceBitmap.getWidth();
					int scaledHeight = (int) (512.0 / width * height);
					scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, 512, scaledHeight, true);
					
					startActivityForResult(new Intent(getApplicationContext(), CollageCropFour.class), 27);
				}
				
			}    
			
		}

		// Request code 27 starts CollageCropFour here and is also given to OpenTextClickListener;
		// in this block a non-null croppedBitmap goes to the selected slot, and only result code 7
		// puts CollageText.textBitmap on textImage.
		if (requestCode == 27) {
			sourceBitmap = CollageCropFour.croppedBitmap;
			
			if(sourceBitmap!=null) {
				// selectedSlot picks the slot 1 to 4. Any other value only shows a toast.
				if (selectedSlot == 1) {
					imageView1.setImageBitmap(sourceBitmap);
					
				} else if (selectedSlot == 2) {
					imageView2.setImageBitmap(sourceBitmap);
					
				} else if(selectedSlot == 3) {
					imageView3.setImageBitmap(sourceBitmap);
					
				} else if(selectedSlot == 4) {
					imageView4.setImageBitmap(sourceBitmap);
					
				} else {
					Toast.makeText(CollageFourFrameEdit.this, "Bitmap Is Null",Toast.LENGTH_SHORT).show();

				}
				
			}

			if(resultCode==7){
				textImage.setImageBitmap(CollageText.textBitmap);
				textImage.setOnTouchListener(new ImageTouchListener());

			}
		}
	}

	/**
	 * Captures saveLayout as drawn on screen, so the views it contains end up in one bitmap, which
	 * is then handed to storeImage.
	 */
	public void saveCollage(){

		saveLayout.setDrawingCacheEnabled(true);
		saveLayout.buildDrawingCache(true);
		// The copy is made while the cache is still enabled, since disabling it can release the
		// cache bitmap.
		savedBitmap = Bitmap.createBitmap(saveLayout.getDrawingCache());
		saveLayout.setDrawingCacheEnabled(false);
		storeImage(savedBitmap);
		
	}
	
	private void storeImage(Bitmap bitmap) {
		File folder = new File(Environment.getExternalStorageDirectory().toString() + "/" + appConfig.folderName);
		if (!folder.exists()) {
			folder.mkdir();
		}
		// Names are based on the current time in milliseconds, so each save normally gets a new
		// name; two saves in the same millisecond would write the same file.
		String fileName = "Image" + System.currentTimeMillis() + ".jpg";
		savedFile = new File(folder, fileName);
		savedFile.getAbsolutePath();
		try (FileOutputStream out = new FileOutputStream(savedFile)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90,out);
			out.flush();
			out.close();
			ContentValues values = new ContentValues();
            // Inserting the path and timestamp into MediaStore lets gallery apps list the file
            // without waiting for a media scan.
            values.put(MediaStore.Images.Media.DATA, savedFile.getPath());
            values.put(MediaStore.Images.Media.DATE_TAKEN, savedFile.lastModified());
			// Exceptions from writing or indexing are caught here and told to the user.
			try {
				getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
				getApplication().getContentResolver().notifyChange(Uri.parse("file://" + savedFile.getPath()), null);

			} catch (Exception e) {
				Toast.makeText(this, "Collage is not saved", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Toast.makeText(this, "Collage is not saved", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this activity, then the frame select screen is started with
		// single-top and clear-top flags through Messages.startActivityWithFlags.
		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(), CollageFourFrameSelect.class);
		Messages.startActivityWithFlags(intent, Intent.FLAG_ACTIVITY_SINGLE_TOP,Intent.FLAG_ACTIVITY_CLEAR_TOP,CollageFourFrameEdit.this);
		
	}


	/**
	 * Builds a fresh InterstitialAd on each call, loads it with the second interstitial unit id
	 * and attaches an InterstitialAdListener that receives this activity.
	 */
	public void loadInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.adMobInterstitial2));
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new InterstitialAdListener(this));
	}



    
}
