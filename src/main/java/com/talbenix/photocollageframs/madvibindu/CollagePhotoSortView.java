package com.talbenix.photocollageframs.madvibindu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the images placed in one grid cell (or the stickers on the overlay). One finger drags the
 * touched image, two fingers pinch-zoom it. Whatever onDraw paints is what the saved collage shows.
 */
public class CollagePhotoSortView extends View {

    /** A placed image: its centre in view pixels and its scale; scale 0 means not placed yet. */
    private static class Placed {
        Bitmap bitmap;
        float cx, cy, scale;
    }

    private final List<Placed> images = new ArrayList<>();
    private Placed touched;
    private float lastX, lastY, startSpan, startScale;

    public CollagePhotoSortView(Context context) {
        super(context);
    }

    public CollagePhotoSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollagePhotoSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Puts the bitmap on top, centred and fitted once the view has a size. A null bitmap (failed decode) is ignored. */
    public void addImage(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Placed p = new Placed();
        p.bitmap = bitmap;
        images.add(p);
        invalidate();
    }

    public void clearImages() {
        images.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Placed p : images) {
            if (p.scale == 0 && getWidth() > 0 && getHeight() > 0) {
                p.cx = getWidth() / 2f;
                p.cy = getHeight() / 2f;
                p.scale = Math.min((float) getWidth() / p.bitmap.getWidth(), (float) getHeight() / p.bitmap.getHeight());
            }
            canvas.save();
            canvas.translate(p.cx, p.cy);
            canvas.scale(p.scale, p.scale);
            canvas.drawBitmap(p.bitmap, -p.bitmap.getWidth() / 2f, -p.bitmap.getHeight() / 2f, null);
            canvas.restore();
        }
    }

    /** An empty view lets the touch through to the views below (the cells' add icons under the sticker overlay). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (images.isEmpty()) {
                    return false;
                }
                // The topmost image under the finger, else the top one; it comes to the front.
                touched = images.get(images.size() - 1);
                for (int i = images.size() - 1; i >= 0; i--) {
                    Placed p = images.get(i);
                    if (Math.abs(event.getX() - p.cx) <= p.bitmap.getWidth() * p.scale / 2
                            && Math.abs(event.getY() - p.cy) <= p.bitmap.getHeight() * p.scale / 2) {
                        touched = p;
                        break;
                    }
                }
                images.remove(touched);
                images.add(touched);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpan = span(event);
                startScale = touched.scale;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Carry on dragging with the finger that stays.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(stays);
                lastY = event.getY(stays);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    if (startSpan > 0) {
                        touched.scale = startScale * span(event) / startSpan;
                    }
                } else {
                    touched.cx += event.getX() - lastX;
                    touched.cy += event.getY() - lastY;
                    lastX = event.getX();
                    lastY = event.getY();
                }
                invalidate();
                break;
        }
        return true;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
