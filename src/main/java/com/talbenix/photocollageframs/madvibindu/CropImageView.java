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
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import unnamed.CropStateCreator;

/**
 * Shows a photo with a crop frame over it, at first the largest centred frame of the chosen ratio.
 * A drag inside the frame moves it over the photo; in Free a drag at a corner resizes it. The
 * frame is kept in bitmap pixels, so getCroppedBitmap also works before layout.
 */
public class CropImageView extends ImageView {

	public enum CropMode { RATIO_FIT_IMAGE, RATIO_4_3, RATIO_3_4, RATIO_1_1, RATIO_16_9, RATIO_9_16, RATIO_FREE, CIRCLE }

	public enum RotateDirection { ROTATE_90D }

	private Bitmap bitmap;
	// Frame ratio; 0:0 means the photo's own ratio (fit image, free).
	private int ratioW, ratioH;
	private boolean circle, free;
	// The frame as the user left it, in bitmap pixels; null until first asked for.
	private Rect frameRect;
	// What a drag holds: the edges of a corner (Free only), or with none of them the whole frame.
	private boolean holdLeft, holdTop, holdRight, holdBottom;
	private int lastX, lastY;
	private static final int MIN_SIDE = 10;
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
		frameRect = null;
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
		free = mode == CropMode.RATIO_FREE;
	}

	public void setCustomRatio(int w, int h) {
		setRatio(w, h);
		circle = false;
		free = false;
	}

	private void setRatio(int w, int h) {
		ratioW = w;
		ratioH = h;
		frameRect = null;
		invalidate();
	}

	/** Turns the photo 90 degrees clockwise (the only direction there is). */
	public void rotateImage(RotateDirection direction) {
		Matrix m = new Matrix();
		m.postRotate(90);
		setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
	}

	/** The frame in bitmap pixels: at first the largest centred rectangle of the frame ratio. */
	private Rect cropRect() {
		if (frameRect != null) {
			return frameRect;
		}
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
		frameRect = new Rect(x, y, x + w, y + h);
		return frameRect;
	}

	/** Bitmap pixels -> drawable units -> view, as the ImageView draws the photo. */
	private Matrix bitmapToView() {
		Drawable d = getDrawable();
		Matrix m = new Matrix(getImageMatrix());
		m.preScale(d.getIntrinsicWidth() / (float) bitmap.getWidth(), d.getIntrinsicHeight() / (float) bitmap.getHeight());
		m.postTranslate(getPaddingLeft(), getPaddingTop());
		return m;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (bitmap == null || getDrawable() == null) {
			return super.onTouchEvent(event);
		}
		// The finger, in bitmap pixels.
		Matrix toBitmap = new Matrix();
		bitmapToView().invert(toBitmap);
		float[] p = { event.getX(), event.getY() };
		toBitmap.mapPoints(p);
		int x = Math.round(p[0]), y = Math.round(p[1]);
		int bw = bitmap.getWidth(), bh = bitmap.getHeight();
		Rect r = cropRect();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// In Free a touch near a corner holds that corner; elsewhere inside the frame, all of it.
			float near = toBitmap.mapRadius(24 * getResources().getDisplayMetrics().density);
			holdLeft = free && Math.abs(x - r.left) < near;
			holdRight = free && !holdLeft && Math.abs(x - r.right) < near;
			holdTop = free && Math.abs(y - r.top) < near;
			holdBottom = free && !holdTop && Math.abs(y - r.bottom) < near;
			if (!(holdLeft || holdRight) || !(holdTop || holdBottom)) {
				holdLeft = holdRight = holdTop = holdBottom = false;
				if (!r.contains(x, y)) {
					return false;
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (holdLeft || holdRight) {
				// A corner follows the finger, within the photo and not under MIN_SIDE pixels.
				if (holdLeft) r.left = clamp(x, 0, r.right - MIN_SIDE);
				if (holdRight) r.right = clamp(x, r.left + MIN_SIDE, bw);
				if (holdTop) r.top = clamp(y, 0, r.bottom - MIN_SIDE);
				if (holdBottom) r.bottom = clamp(y, r.top + MIN_SIDE, bh);
			} else {
				r.offset(clamp(x - lastX, -r.left, bw - r.right), clamp(y - lastY, -r.top, bh - r.bottom));
			}
			invalidate();
			break;
		}
		lastX = x;
		lastY = y;
		return true;
	}

	private static int clamp(int v, int min, int max) {
		return Math.max(min, Math.min(max, v));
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
		RectF frame = new RectF(cropRect());
		bitmapToView().mapRect(frame);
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
		state.free = free;
		return state;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		SavedState s = (SavedState) state;
		super.onRestoreInstanceState(s.getSuperState());
		ratioW = s.ratioW;
		ratioH = s.ratioH;
		circle = s.circle;
		free = s.free;
	}

	/** Keeps the chosen frame across a recreate; the photo comes back from the editor's static. */
	public static class SavedState extends View.BaseSavedState {
		public static final Parcelable.Creator CREATOR = new CropStateCreator();
		int ratioW, ratioH;
		boolean circle, free;

		SavedState(Parcelable superState) {
			super(superState);
		}

		public SavedState(Parcel in) {
			super(in);
			ratioW = in.readInt();
			ratioH = in.readInt();
			circle = in.readInt() == 1;
			free = in.readInt() == 1;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(ratioW);
			out.writeInt(ratioH);
			out.writeInt(circle ? 1 : 0);
			out.writeInt(free ? 1 : 0);
		}
	}
}
