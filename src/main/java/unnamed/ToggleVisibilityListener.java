package unnamed;

import android.view.View;

public class ToggleVisibilityListener implements View.OnClickListener {
    public final View hidden;
    public final View toggled;

    public ToggleVisibilityListener(View hidden, View toggled) {
        this.hidden=hidden;
        this.toggled=toggled;
    }
    @Override
    public void onClick(View v) {
        // The other panel is hidden on every click, whichever way this panel toggles.
        hidden.setVisibility(View.INVISIBLE);
        // isShown is false if any parent is hidden too.
        if (toggled.isShown()) {
            toggled.setVisibility(View.INVISIBLE);
        } else {
            toggled.setVisibility(View.VISIBLE);
        }
    }
}
