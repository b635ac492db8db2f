package com.talbenix.photocollageframs.madvibindu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import unnamed.CropStateCreator;

/**
 * Shows a photo with a crop frame over it: the largest centred frame of the chosen ratio. The
 * frame is worked out on the bitmap itself, so getCroppedBitmap also works before layout.
 */
public class CropImageView extends ImageView {

	public enum CropMode { RATIO_FIT_IMAGE, RATIO_4_3, RATIO_3_4, RATIO_1_1, RATIO_16_9, RATIO_9_16, RATIO_FREE, CIRCLE }

	public enum RotateDirection { ROTATE_90D }

	private Bitmap bitmap;
	// Frame ratio; 0:0 means the photo's own ratio (fit image, free).
	private int ratioW, ratioH;
	private boolean circle;
	private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CropImageView(Context context) {
		this(context, null);
	}

	public CropImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CropImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		framePaint.setStyle(Paint.Style.STROKE);
		framePaint.setStrokeWidth(3);
		framePaint.setColor(Color.WHITE);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		bitmap = bm;
		super.setImageBitmap(bm);
	}

	public void setCropMode(CropMode mode) {
		switch (mode) {
		case RATIO_4_3: setRatio(4, 3); break;
		case RATIO_3_4: setRatio(3, 4); break;
		case RATIO_1_1: case CIRCLE: setRatio(1, 1); break;
		case RATIO_16_9: setRatio(16, 9); break;
		case RATIO_9_16: setRatio(9, 16); break;
		default: setRatio(0, 0);
		}
		circle = mode == CropMode.CIRCLE;
	}

	public void setCustomRatio(int w, int h) {
		setRatio(w, h);
		circle = false;
	}

	private void setRatio(int w, int h) {
		ratioW = w;
		ratioH = h;
		invalidate();
	}

	/** Turns the photo 90 degrees clockwise (the only direction there is). */
	public void rotateImage(RotateDirection direction) {
		Matrix m = new Matrix();
		m.postRotate(90);
		setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
	}

	/** The largest centred rectangle of the frame ratio, in bitmap pixels. */
	private Rect cropRect() {
		int bw = bitmap.getWidth(), bh = bitmap.getHeight();
		int w = bw, h = bh;
		if (ratioW > 0) {
			h = Math.round(bw * ratioH / (float) ratioW);
			if (h > bh) {
				h = bh;
				w = Math.round(bh * ratioW / (float) ratioH);
			}
		}
		int x = (bw - w) / 2, y = (bh - h) / 2;
		return new Rect(x, y, x + w, y + h);
	}

	/** The pixels inside the frame (inside the circle for CIRCLE), or null when no photo is set. */
	public Bitmap getCroppedBitmap() {
		if (bitmap == null) {
			return null;
		}
		Rect r = cropRect();
		Bitmap cut = Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
		if (!circle) {
			return cut;
		}
		Bitmap round = Bitmap.createBitmap(cut.getWidth(), cut.getHeight(), Bitmap.Config.ARGB_8888);
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setShader(new BitmapShader(cut, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(round).drawOval(new RectF(0, 0, cut.getWidth(), cut.getHeight()), p);
		return round;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Drawable d = getDrawable();
		if (bitmap == null || d == null) {
			return;
		}
		// Bitmap pixels -> drawable units -> view, as the ImageView draws the photo.
		Matrix m = new Matrix(getImageMatrix());
		m.preScale(d.getIntrinsicWidth() / (float) bitmap.getWidth(), d.getIntrinsicHeight() / (float) bitmap.getHeight());
		RectF frame = new RectF(cropRect());
		m.mapRect(frame);
		frame.offset(getPaddingLeft(), getPaddingTop());
		Path path = new Path();
		if (circle) {
			path.addOval(frame, Path.Direction.CW);
		} else {
			path.addRect(frame, Path.Direction.CW);
		}
		// Dim what lies outside the frame, then outline it.
		canvas.save();
		canvas.clipPath(path, Region.Op.DIFFERENCE);
		canvas.drawColor(0x88000000);
		canvas.restore();
		canvas.drawPath(path, framePaint);
	}

	@Override
	public Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		state.ratioW = ratioW;
		state.ratioH = ratioH;
		state.circle = circle;
		return state;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		SavedState s = (SavedState) state;
		super.onRestoreInstanceState(s.getSuperState());
		ratioW = s.ratioW;
		ratioH = s.ratioH;
		circle = s.circle;
	}

	/** Keeps the chosen frame across a recreate; the photo comes back from the editor's static. */
	public static class SavedState extends View.BaseSavedState {
		public static final Parcelable.Creator CREATOR = new CropStateCreator();
		int ratioW, ratioH;
		boolean circle;

		SavedState(Parcelable superState) {
			super(superState);
		}

		public SavedState(Parcel in) {
			super(in);
			ratioW = in.readInt();
			ratioH = in.readInt();
			circle = in.readInt() == 1;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(ratioW);
			out.writeInt(ratioH);
			out.writeInt(circle ? 1 : 0);
		}
	}
}
