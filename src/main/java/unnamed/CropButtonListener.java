/*
 * Routes clicks from the crop screen's buttons to the activity's CropImageView. The clicked view's
 * id picks one of three actions: set a crop mode, set a fixed custom ratio, or rotate the image.
 * The done button stores the cropped bitmap in a static field of CollageCropFive, sets result code
 * 28 with an empty Intent and finishes the activity. The bitmap therefore travels through that
 * static field, not through the Intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageCropFive;
import com.talbenix.photocollageframs.madvibindu.CropImageView;
import com.talbenix.photocollageframs.madvibindu.R;

public class CropButtonListener implements View.OnClickListener {
	public final CollageCropFive activity;

	public CropButtonListener(CollageCropFive activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(View v) {
		// A view whose id matches no case is ignored; the listener can be shared by other views
		// without effect.
		switch (v.getId()) {

		case R.id.button3_4:
			CollageCropFive.getCropImageView(activity).setCropMode(CropImageView.CropMode.RATIO_3_4);
			break;

		case R.id.button4_3:
			CollageCropFive.getCropImageView(activity).setCropMode(CropImageView.CropMode.RATIO_4_3);
			break;

		case R.id.button1_1:
			CollageCropFive.getCropImageView(activity).setCropMode(CropImageView.CropMode.RATIO_1_1);
			break;

		case R.id.button9_16:
			CollageCropFive.getCropImageView(activity).setCropMode(CropImageView.CropMode.RATIO_9_16);
			break;

		case R.id.button16_9:
			CollageCropFive.getCropImageView(activity).setCropMode(CropImageView.CropMode.RATIO_16_9);
			break;

		case R.id.buttonCustom:
			// The custom ratio is fixed at 7 wide by 5 high rather than chosen by the user.
			CollageCropFive.getCropImageView(activity).setCustomRatio(7, 5);
			break;

		case R.id.buttonFree:
			CollageCropFive.getCropImageView(activity).setCropMode(CropImageView.CropMode.RATIO_FREE);
			break;

		case R.id.buttonCircle:
			CollageCropFive.getCropImageView(activity).setCropMode(CropImageView.CropMode.CIRCLE);
			break;

		case R.id.buttonFitImage:
			CollageCropFive.getCropImageView(activity).setCropMode(CropImageView.CropMode.RATIO_FIT_IMAGE);
			break;
		case R.id.buttonRotateImage:
			// Each click rotates by one fixed 90-degree step.
			CollageCropFive.getCropImageView(activity).rotateImage(CropImageView.RotateDirection.ROTATE_90D);
			break;
		case R.id.buttonDone:
			// The bitmap is stored before finish() is called, so the static field is already
			// filled when the result is delivered.
			CollageCropFive.croppedBitmap = CollageCropFive.getCropImageView(activity).getCroppedBitmap();

			// The code 28 is a literal rather than Activity.RESULT_OK, so any receiver must check
			// for this same number.
			activity.setResult(28, new Intent());
			activity.finish();
			break;
		}

	}
}
