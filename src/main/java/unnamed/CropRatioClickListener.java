package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageCropFour;
import com.talbenix.photocollageframs.madvibindu.CollageCropThree;
import com.talbenix.photocollageframs.madvibindu.CollageCropTwo;
import com.talbenix.photocollageframs.madvibindu.CropImageView;
import com.talbenix.photocollageframs.madvibindu.R;

/**
 * Maps each crop-screen button to a change on the activity's crop view; unknown view ids are
 * ignored. Serves CollageCropTwo, CollageCropThree and CollageCropFour.
 */
public class CropRatioClickListener implements View.OnClickListener{

	public final Activity cropScreen;
	public final CropImageView cropImageView;
	// The result code the screen's editor expects: 25, 26 or 27.
	public final int resultCode;

	public CropRatioClickListener (CollageCropTwo collageCropTwo) {
		this(collageCropTwo, CollageCropTwo.getCropImageView(collageCropTwo), 25);
	}

	public CropRatioClickListener (CollageCropThree collageCropThree) {
		this(collageCropThree, CollageCropThree.getCropImageView(collageCropThree), 26);
	}

	public CropRatioClickListener (CollageCropFour collageCropFour) {
		this(collageCropFour, CollageCropFour.getCropImageView(collageCropFour), 27);
	}

	private CropRatioClickListener (Activity cropScreen, CropImageView cropImageView, int resultCode) {
		this.cropScreen = cropScreen;
		this.cropImageView = cropImageView;
		this.resultCode = resultCode;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.button16_9:
				cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
				break;
			case R.id.button1_1:
				cropImageView.setCropMode(CropImageView.CropMode.RATIO_1_1);
				break;
			case R.id.button3_4:
				cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
				break;
			case R.id.button4_3:
				cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
				break;
			case R.id.button9_16:
				cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
				break;
			case R.id.buttonFree:
				cropImageView.setCropMode(CropImageView.CropMode.RATIO_FREE);
				break;
			case R.id.buttonCircle:
				cropImageView.setCropMode(CropImageView.CropMode.CIRCLE);
				break;
			case R.id.buttonCustom:
				// Fixed 7:5 ratio, set through setCustomRatio instead of a CropMode value.
				cropImageView.setCustomRatio(7, 5);
				break;
			case R.id.buttonFitImage:
				cropImageView.setCropMode(CropImageView.CropMode.RATIO_FIT_IMAGE);
				break;
			case R.id.buttonRotateImage:
				// Rotates by 90 degrees on every press.
				cropImageView.rotateImage(CropImageView.RotateDirection.ROTATE_90D);
				break;
			case R.id.buttonDone:
				// Hands the cropped bitmap back through the static field the screen's editor reads
				// and closes the screen
				Bitmap cropped = cropImageView.getCroppedBitmap();
				if (cropScreen instanceof CollageCropTwo) {
					CollageCropTwo.croppedBitmap = cropped;
				} else if (cropScreen instanceof CollageCropThree) {
					CollageCropThree.croppedBitmap = cropped;
				} else {
					CollageCropFour.croppedBitmap = cropped;
				}
				Intent returnIntent = new Intent();
				// resultCode is what the caller must check for. The Intent carries no extras
				// because the bitmap travels through the static field.
				cropScreen.setResult(resultCode, returnIntent);
				cropScreen.finish();
				break;
		}
	}
}
