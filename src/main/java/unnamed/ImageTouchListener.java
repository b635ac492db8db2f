package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Drags the touched view (a photo slot or a text overlay) with the finger. */
public class ImageTouchListener implements View.OnTouchListener {
    // Offset from the finger to the view's position, taken when the touch starts.
    private float dx, dy;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dx = view.getX() - event.getRawX();
                dy = view.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                view.setX(event.getRawX() + dx);
                view.setY(event.getRawY() + dy);
                break;
        }
        return true;
    }
}
