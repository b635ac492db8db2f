/*
 * Translates gestures detected on a CollageHorizontalListView into list behaviour. Down and fling
 * events are handed back to the list itself. Scrolls accumulate into its scrollOffset and request
 * a relayout. Long presses and confirmed single taps are hit-tested against the visible children
 * to fire the list's item listeners with an adapter position and item id.
 */
package unnamed;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.talbenix.photocollageframs.madvibindu.CollageHorizontalListView;

public class HorizontalGestureListener extends GestureDetector.SimpleOnGestureListener {

	public final CollageHorizontalListView listView;

	public HorizontalGestureListener(final CollageHorizontalListView collageHorizontalListView) {
		super();
		this.listView = collageHorizontalListView;
	}

	@Override
	public boolean onDown(final MotionEvent e) {
		return this.listView.handleDown(e);
	}

	@Override
	public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
		return this.listView.handleFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public void onLongPress(final MotionEvent e) {
		final Rect rect = new Rect();
		int first;
		// Children are tested in index order, and the first whose bounds contain the touch point
		// wins. One Rect is reused for each child, and the touch coordinates are truncated to int
		// before the test.
		for (int i = 0; i < this.listView.getChildCount(); ++i) {
			final View child = this.listView.getChildAt(i);
			rect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
			if (rect.contains((int) e.getX(), (int) e.getY())) {
				if (CollageHorizontalListView.getLongClickListener(this.listView) != null) {
					final AdapterView.OnItemLongClickListener listener = CollageHorizontalListView.getLongClickListener(this.listView);
					first = CollageHorizontalListView.getFirstPosition(this.listView);
					// The adapter position is the first position plus 1 plus the child index. With
					// a first position of 4, the third child (i = 2) reports position 7, and its
					// item id is looked up at that same position.
					listener.onItemLongClick(this.listView, child, first + 1 + i, this.listView.adapter.getItemId(CollageHorizontalListView.getFirstPosition(this.listView) + 1 + i));
				}
				// An item-selected listener is also notified for the same child, after any
				// long-click listener, and the method ends there. Without one, the break stops the
				// search after the first hit.
				if (CollageHorizontalListView.getOnItemSelectedListener(this.listView) != null) {
					final AdapterView.OnItemSelectedListener listener = CollageHorizontalListView.getOnItemSelectedListener(this.listView);
					first = CollageHorizontalListView.getFirstPosition(this.listView);
					listener.onItemSelected(this.listView, child, first + 1 + i, this.listView.adapter.getItemId(CollageHorizontalListView.getFirstPosition(this.listView) + 1 + i));
					return;
				}
				break;
			}
		}
	}

	@Override
	public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX,
			final float distanceY) {
		synchronized (this.listView) {
			// distanceX is the change since the previous scroll event and is positive when the
			// finger moves left, so the offset grows as content is dragged leftward. The lock on
			// the list guards scrollOffset against other code that synchronizes on it.
			this.listView.scrollOffset += (int) distanceX;
		}
		this.listView.requestLayout();
		// Returning false reports the scroll as not consumed to the detector's caller.
		return false;
	}

	@Override
	public boolean onSingleTapConfirmed(final MotionEvent e) {

		final Rect rect = new Rect();
		int first;
		for (int i = 0; i < this.listView.getChildCount(); ++i) {
			final View child = this.listView.getChildAt(i);
			rect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
			if (rect.contains((int) e.getX(), (int) e.getY())) {
				// Same hit test and position rule as onLongPress. An item-click listener is
				// notified first, then an item-selected listener for the same child.
				if (CollageHorizontalListView.getOnItemClickListener(this.listView) != null) {
					final AdapterView.OnItemClickListener listener = CollageHorizontalListView.getOnItemClickListener(this.listView);
					first = CollageHorizontalListView.getFirstPosition(this.listView);
					listener.onItemClick(this.listView, child, first + 1 + i, this.listView.adapter.getItemId(CollageHorizontalListView.getFirstPosition(this.listView) + 1 + i));
				}
				if (CollageHorizontalListView.getOnItemSelectedListener(this.listView) != null) {
					final AdapterView.OnItemSelectedListener listener = CollageHorizontalListView.getOnItemSelectedListener(this.listView);
					first = CollageHorizontalListView.getFirstPosition(this.listView);
					listener.onItemSelected(this.listView, child, first + 1 + i, this.listView.adapter.getItemId(CollageHorizontalListView.getFirstPosition(this.listView) + 1 + i));
					return true;
				}
				break;
			}
		}
		// The tap is reported as consumed even when no child was hit or no listener is set.
		return true;
	}
}
