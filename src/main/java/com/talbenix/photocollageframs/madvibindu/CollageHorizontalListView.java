package com.talbenix.photocollageframs.madvibindu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import unnamed.HorizontalGestureListener;

/**
 * A horizontal strip of the adapter's views, dragged and flung sideways. Every item is a child
 * (the strips are short), laid out left to right and shifted left by scrollOffset. Taps, long
 * presses, drags and flings come in through HorizontalGestureListener. Give it a fixed height.
 */
public class CollageHorizontalListView extends AdapterView<ListAdapter> {

    public ListAdapter adapter;
    /** Wanted x scroll in px; onLayout keeps it within [0, maxX]. */
    public int scrollOffset;
    private int maxX;
    private final Scroller scroller;
    private final GestureDetector detector;

    public CollageHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        detector = new GestureDetector(context, new HorizontalGestureListener(this));
    }

    /** Position of the item left of the first child: every item is a child, so none (-1). */
    public static int getFirstPosition(CollageHorizontalListView view) {
        return -1;
    }

    public static OnItemClickListener getOnItemClickListener(CollageHorizontalListView view) {
        return view.getOnItemClickListener();
    }

    public static OnItemLongClickListener getLongClickListener(CollageHorizontalListView view) {
        return view.getOnItemLongClickListener();
    }

    public static OnItemSelectedListener getOnItemSelectedListener(CollageHorizontalListView view) {
        return view.getOnItemSelectedListener();
    }

    /** Stops a running fling; true so the detector goes on with the gesture. */
    public boolean handleDown(MotionEvent e) {
        scroller.forceFinished(true);
        return true;
    }

    public synchronized boolean handleFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        scroller.fling(scrollOffset, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
        requestLayout();
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev) | detector.onTouchEvent(ev);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        scrollOffset = 0;
        scroller.forceFinished(true);
        removeAllViewsInLayout();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            LayoutParams lp = child.getLayoutParams();
            addViewInLayout(child, -1, lp != null ? lp : generateDefaultLayoutParams(), true);
        }
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrX();
        }
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            child.measure(spec(lp.width, getWidth()), spec(lp.height, getHeight()));
            x += child.getMeasuredWidth();
        }
        maxX = Math.max(0, x - getWidth());
        if (scrollOffset < 0 || scrollOffset > maxX) {
            scrollOffset = Math.max(0, Math.min(scrollOffset, maxX));
            scroller.forceFinished(true);
        }
        x = -scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        if (!scroller.isFinished()) {
            post(this::requestLayout);
        }
    }

    /** The child's own size when it sets one, else at most the list's. */
    private static int spec(int size, int max) {
        return size > 0 ? MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
    }
}
