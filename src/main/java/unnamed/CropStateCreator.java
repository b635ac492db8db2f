/*
 * Parcelable creator that rebuilds a CropImageView.SavedState from a Parcel and allocates typed
 * SavedState arrays during unparceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.talbenix.photocollageframs.madvibindu.CropImageView;

public final class CropStateCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(final Parcel in) {
		return new CropImageView.SavedState(in);
	}

	@Override
	public Object[] newArray(final int size) {
		return new CropImageView.SavedState[size];
	}
}
