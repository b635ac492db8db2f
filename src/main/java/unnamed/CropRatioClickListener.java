package unnamed;

import android.content.Intent;
import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageCropFour;
import com.talbenix.photocollageframs.madvibindu.CropImageView;
import com.talbenix.photocollageframs.madvibindu.R;

/**
 * Maps each crop-screen button to a change on the activity's crop view; unknown view ids are
 * ignored.
 */
public class CropRatioClickListener implements View.OnClickListener{

	public final CollageCropFour collageCropFour;

	public CropRatioClickListener (CollageCropFour collageCropFour) {
		this.collageCropFour = collageCropFour;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.button16_9:
				CollageCropFour.getCropImageView(collageCropFour).setCropMode(CropImageView.CropMode.RATIO_16_9);
				break;
			case R.id.button1_1:
				CollageCropFour.getCropImageView(collageCropFour).setCropMode(CropImageView.CropMode.RATIO_1_1);
				break;
			case R.id.button3_4:
				CollageCropFour.getCropImageView(collageCropFour).setCropMode(CropImageView.CropMode.RATIO_3_4);
				break;
			case R.id.button4_3:
				CollageCropFour.getCropImageView(collageCropFour).setCropMode(CropImageView.CropMode.RATIO_4_3);
				break;
			case R.id.button9_16:
				CollageCropFour.getCropImageView(collageCropFour).setCropMode(CropImageView.CropMode.RATIO_9_16);
				break;
			case R.id.buttonFree:
				CollageCropFour.getCropImageView(collageCropFour).setCropMode(CropImageView.CropMode.RATIO_FREE);
				break;
			case R.id.buttonCircle:
				CollageCropFour.getCropImageView(collageCropFour).setCropMode(CropImageView.CropMode.CIRCLE);
				break;
			case R.id.buttonCustom:
				// Fixed 7:5 ratio, set through setCustomRatio instead of a CropMode value.
				CollageCropFour.getCropImageView(collageCropFour).setCustomRatio(7, 5);
				break;
			case R.id.buttonFitImage:
				CollageCropFour.getCropImageView(collageCropFour).setCropMode(CropImageView.CropMode.RATIO_FIT_IMAGE);
				break;
			case R.id.buttonRotateImage:
				// Rotates by 90 degrees on every press.
				CollageCropFour.getCropImageView(collageCropFour).rotateImage(CropImageView.RotateMode.ROTATE_90D);
				break;
			case R.id.buttonDone:
				// Hands the cropped bitmap back through a static field and closes the screen
				CollageCropFour.croppedBitmap = CollageCropFour.getCropImageView(collageCropFour).getCroppedBitmap();
				Intent returnIntent = new Intent();
				// Result code 27 is what the caller must check for. The Intent carries no extras
				// because the bitmap travels through the static field.
				collageCropFour.setResult(27, returnIntent);
				collageCropFour.finish();
				break;
		}
	}
}
