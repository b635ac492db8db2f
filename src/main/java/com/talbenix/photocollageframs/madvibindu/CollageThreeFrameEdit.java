/*
 * Edits a three-photo collage: it shows a frame chosen earlier, fills three photo slots from the
 * gallery or the camera, overlays an optional caption and saves the result as a JPEG. Picked
 * images are scaled to 512 pixels wide into the static scaledBitmap and passed to CollageCropThree
 * with request code 26. The crop comes back through CollageCropThree.croppedBitmap and goes into
 * the slot named by selectedSlot. Click handling lives in separate listener classes that call back
 * through the static accessors, and the caption bitmap arrives from CollageText when it finishes
 * with result code 6. saveCollage snapshots saveLayout, stores it on external storage and
 * registers it with MediaStore.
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
import unnamed.ImageTouchListener;
import unnamed.InterstitialAdListener;
import unnamed.Messages;
import unnamed.OpenTextClickListener;
import unnamed.Photo1ClickListener;
import unnamed.Photo2ClickListener;
import unnamed.Photo3ClickListener;
import unnamed.RecreateClickListener;
import unnamed.SaveClickListener;
import unnamed.TextRemoveClickListener;
import unnamed.ToggleVisibilityListener;

public class CollageThreeFrameEdit extends Activity {


	/**
	 * The slot that the next crop result fills, 1 to 3. It is static and set outside this class,
	 * and any other value drops the cropped image without a message.
	 */
	public static int selectedSlot;
	
	public ImageView imageView1;
	public ImageView imageView2;
	public ImageView imageView3;
	public ImageView addPhoto1;
	public ImageView addPhoto2;
	public ImageView addPhoto3;
	public HorizontalScrollView addScrollView;
	/**
	 * Static so the crop screen can read the scaled picture; originalBitmap is also reused here to
	 * hold the crop result.
	 */
	public static Bitmap scaledBitmap,originalBitmap;
	public HorizontalScrollView framesScrollView;
	public ImageView frameImage;
	public ImageView addText;
	public RelativeLayout saveLayout;
	/**
	 * Static copy of the last saved collage, replaced on each save.
	 */
	public static Bitmap savedBitmap;
	
	public SharedPreferences prefs;
	/**
	 * Index into CollageThreeFrameSelect.frameDrawables, which has five entries, so a stored value
	 * outside 0 to 4 would throw when the frame is drawn.
	 */
	public int savedFrameIndex;
	
	public InterstitialAd interstitialAd;

	// Accessors used by the listener classes
	public static void openImageChooser(CollageThreeFrameEdit edit) {
		edit.chooseImage();
	}

	/**
	 * Stores the camera output path that the request-code-1 branch of onActivityResult later
	 * reads, and returns it unchanged.
	 */
	public static String setImagePath(CollageThreeFrameEdit edit, String cameraImagePath) {
		edit.cameraImagePath = cameraImagePath;
		return cameraImagePath;
	}

	public static String setUserChosenTask(CollageThreeFrameEdit edit, String userChosenTask) {
		edit.userChosenTask = userChosenTask;
		return userChosenTask;
	}

	public static String getImagePath(CollageThreeFrameEdit edit) {
		return edit.cameraImagePath;
	}

	public static int getGalleryRequestCode(CollageThreeFrameEdit edit) {
		return edit.GALLERY;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collage_three_frame_edit);
		MobileAds.initialize(this, getResources().getString(R.string.appId));
		loadInterstitialAd();
		
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		// A Builder with nothing enabled installs a VM policy with no checks, replacing whatever
		// VM policy was active before.
		StrictMode.setVmPolicy(builder.build());

		// Preference Stuffs

		prefs = getApplicationContext().getSharedPreferences("MyPref",
				Context.MODE_PRIVATE);
		// Defaults to 0, the first frame, when no frame index was saved.
		savedFrameIndex = prefs.getInt("frameposthree", 0);

		// XML Stuffs
		imageView1 = (ImageView) findViewById(R.id.imageView1);
		imageView2 = (ImageView) findViewById(R.id.imageView2);
		imageView3 = (ImageView) findViewById(R.id.imageView3);
		addPhoto1 = (ImageView) findViewById(R.id.addphoto1);
		addPhoto2 = (ImageView) findViewById(R.id.addphoto2);
		addPhoto3 = (ImageView) findViewById(R.id.addphoto3);
		addScrollView = (HorizontalScrollView) findViewById(R.id.hv_add);
		framesScrollView = (HorizontalScrollView) findViewById(R.id.hv_frames);
		frameImage = (ImageView) findViewById(R.id.frame_image);
		addText = (ImageView)findViewById(R.id.addtext);
		saveLayout = (RelativeLayout)findViewById(R.id.layout_save);

		frameImage.setBackgroundResource(CollageThreeFrameSelect.frameDrawables[savedFrameIndex]);

		// Click Stuffs

		imageView1.setOnTouchListener(new ImageTouchListener());
		imageView2.setOnTouchListener(new ImageTouchListener());
		imageView3.setOnTouchListener(new ImageTouchListener());

		addPhoto1.setOnClickListener(new Photo1ClickListener(this));
		addPhoto2.setOnClickListener(new Photo2ClickListener(this));
		addPhoto3.setOnClickListener(new Photo3ClickListener(this));
		
		// The same listener class serves both buttons, with the two scroll views passed in
		// opposite order.
		findViewById(R.id.addphoto).setOnClickListener(
				new ToggleVisibilityListener(framesScrollView, addScrollView));
		findViewById(R.id.frames).setOnClickListener(
				new ToggleVisibilityListener(addScrollView, framesScrollView));
		findViewById(R.id.text).setOnClickListener(new OpenTextClickListener(this, 6));
		findViewById(R.id.textremove).setOnClickListener(new TextRemoveClickListener(this));
		findViewById(R.id.clearall).setOnClickListener(new RecreateClickListener(this));
		findViewById(R.id.save).setOnClickListener(new SaveClickListener(this));
	}

	public String cameraImagePath = "";
	public String userChosenTask;
	/**
	 * Request code for the gallery pick; the camera result is matched on the literal 1 instead.
	 */
	public int GALLERY = 0;

	private void chooseImage() {
		final CharSequence[] items = { "Gallery", "Camera", "Cancel" };
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Choose Photo From...");
		builder.setItems(items, new ChooserClickListener(this, items));
		builder.show();
	}

	public AppConfig storageHelper = new AppConfig();

	public String imagePath;
	public File tempFile;
	public Uri imageUri;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful pick reaches the gallery and camera branches; the crop result (26) and
		// the caption result (6) below are checked whatever the result code is.
		if (resultCode == RESULT_OK) {
			if (resultCode == RESULT_CANCELED) {
				return;
			}
			if (requestCode == GALLERY) {
				if (data != null) {
					Uri selectedImageUri = data.getData();
					try {
						originalBitmap = MediaStore.Images.Media.getBitmap(
								getContentResolver(), selectedImageUri);
						Double height = (double) originalBitmap
								.getHeight();
						Double width = (double) originalBitmap
								.getWidth();

						// The width is fixed at 512 and the height is scaled to keep the aspect
						// ratio, then truncated to an int. A 1024 by 768 picture becomes 512 by
						// 384, and a 300 by 400 one is enlarged to 512 by 682.
						int scaledHeight = (int) (512 / width * height);
						scaledBitmap = Bitmap.createScaledBitmap(
								originalBitmap, 512, scaledHeight, true);

						Intent intent = new Intent(
								getApplicationContext(),
								CollageCropThree.class);
						// Request code 26 routes the crop result back to the branch further down.
						startActivityForResult(intent, 26);

					} catch (IOException e) {
						e.printStackTrace();
						Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT)
								.show();
					}
				}
			}
			if (requestCode == 1) {
				// The camera path reads the file at cameraImagePath, set through setImagePath before
				// launch. If no file exists, nothing happens.
				File cameraFile = new File(cameraImagePath);
				if (cameraFile.exists()) {
					originalBitmap = BitmapFactory.decodeFile(cameraFile
							.getAbsolutePath());
					// decodeFile returns null for a file it cannot decode, so this stops before
					// the scaling reads a width from a missing bitmap.
					if (originalBitmap == null) {
						Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
						return;
					}
					Double height = (double) originalBitmap
							.getHeight();
					Double width = (double) originalBitmap
							.getWidth();

					int scaledHeight = (int) (512 / width * height);
					scaledBitmap = Bitmap.createScaledBitmap(
							originalBitmap, 512, scaledHeight, true);

					Intent intent = new Intent(
							getApplicationContext(),
							CollageCropThree.class);
					startActivityForResult(intent, 26);
				}
			}
		}
		if (requestCode == 26) {
			// The crop result is read from the crop screen's static field rather than from the
			// Intent; a null value is reported with a toast.
			originalBitmap = CollageCropThree.croppedBitmap;
			if (originalBitmap != null) {
				if (selectedSlot == 1) {
					imageView1.setImageBitmap(originalBitmap);
				} else if (selectedSlot == 2) {
					imageView2.setImageBitmap(originalBitmap);
				} else if (selectedSlot == 3) {
					imageView3.setImageBitmap(originalBitmap);
				}
			}
			else
			{
				Toast.makeText(CollageThreeFrameEdit.this, "Bitmap Is Null", Toast.LENGTH_SHORT).show();
			}
		}
		
		// Result code 6 is what CollageText returns when pendingFrame is 2. The caption bitmap is
		// placed on addText and made movable by touch.
		if (resultCode == 6) {
			addText.setImageBitmap(CollageText.textBitmap);
			addText.setOnTouchListener(new ImageTouchListener());
		}
	}

	public File imageFile;

	/**
	 * Maps frame1 to frame5 onto the same five drawables, in the same order as frameDrawables. It
	 * changes only the background shown and does not update the stored frameposthree index.
	 */
	public void clikme(View v) {
		switch (v.getId()) {
		case R.id.frame1:
			frameImage.setBackgroundResource(R.drawable.three_1);
			break;
		case R.id.frame2:
			frameImage.setBackgroundResource(R.drawable.three_2);
			break;
		case R.id.frame3:
			frameImage.setBackgroundResource(R.drawable.three_3);
			break;
		case R.id.frame4:
			frameImage.setBackgroundResource(R.drawable.three_4);
			break;
		case R.id.frame5:
			frameImage.setBackgroundResource(R.drawable.three_5);
			break;
		default:
			break;
		}
	}

	public void saveCollage() {

		saveLayout.setDrawingCacheEnabled(true);
		saveLayout.buildDrawingCache(true);
		// The cache is copied before caching is turned off, so savedBitmap keeps its pixels after
		// the view drops its cache.
		savedBitmap = Bitmap.createBitmap(saveLayout.getDrawingCache());
		saveLayout.setDrawingCacheEnabled(false);
		storeImage(savedBitmap);
	}

	private void storeImage(Bitmap bitmap) {
		String path = Environment.getExternalStorageDirectory().toString();
		// mkdir creates only the last folder level, so the external storage root must already
		// exist.
		path += "/" + storageHelper.folderName;
		File folder = new File(path);
		if (!folder.exists()) {
			folder.mkdir();
		}
		// The millisecond timestamp gives each save its own file name.
		String fileName = "Image" + System.currentTimeMillis() + ".jpg";
		imageFile = new File(folder, fileName);
		String imagePath = imageFile.getAbsolutePath();
		try (FileOutputStream out = new FileOutputStream(imageFile)) {
			// Saved as JPEG at quality 90. The file is then added to the MediaStore images table
			// with its path and last-modified time, so that media queries can find it.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();
			out.close();
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DATA, imageFile.getPath());
			values.put(MediaStore.Images.Media.DATE_TAKEN, imageFile.lastModified());
			getApplication().getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			getApplication().getContentResolver().notifyChange(
					Uri.parse("file://" + imageFile.getPath()), null);
		} catch (Exception e) {
			// Any exception from file creation, compression or the MediaStore insert ends in this
			// same toast.
			Toast.makeText(this, "Collage is not saved", Toast.LENGTH_SHORT).show();
		}
	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(), CollageThreeFrameSelect.class);
		Messages.startActivityWithFlags(intent, Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, this);
	}
	
	/**
	 * Called once from onCreate; the listener is attached after loadAd starts, and it receives
	 * this activity.
	 */
	public void loadInterstitialAd(){
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.adMobInterstitial1));
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new InterstitialAdListener(this));
	}
}
