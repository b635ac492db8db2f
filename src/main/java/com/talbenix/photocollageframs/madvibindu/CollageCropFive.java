/*
 * Lets the user crop the five-photo editor's scaled photo. onCreate shows that bitmap in the
 * CropImageView and wires one shared CropButtonListener to all eleven ratio, rotate and Done
 * buttons.
 */
package com.talbenix.photocollageframs.madvibindu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import unnamed.CropButtonListener;

/**
 * Crop screen for CollageFiveFrameEdit.scaledBitmap. Done (in the listener) leaves the crop in croppedBitmap
 * and sets result 28, which the editor reads back.
 */
public class CollageCropFive extends Activity {
	public static Bitmap croppedBitmap;
	private CropImageView cropImageView;

	/**
	 * Static access to the private crop view, for code that holds only the activity.
	 */
	public static CropImageView getCropImageView(CollageCropFive screen) {
		return screen.cropImageView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collage_crop);
		cropImageView = (CropImageView) findViewById(R.id.cropImageView);
		// The ratio starts at 0:0, so until a ratio button is pressed the frame covers the whole
		// photo.
		cropImageView.setImageBitmap(CollageFiveFrameEdit.scaledBitmap);

		CropButtonListener listener = new CropButtonListener(this);
		for (int id : new int[] { R.id.button1_1, R.id.button3_4, R.id.button4_3, R.id.button9_16, R.id.button16_9,
				R.id.buttonCustom, R.id.buttonFree, R.id.buttonCircle, R.id.buttonFitImage, R.id.buttonRotateImage,
				R.id.buttonDone }) {
			findViewById(id).setOnClickListener(listener);
		}
	}
}
