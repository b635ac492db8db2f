/*
 * A RelativeLayout that takes its height from its width at measure time. The three constructors
 * only forward to the matching super constructors.
 */
package com.talbenix.photocollageframs.madvibindu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CollageSquareFrame extends RelativeLayout {

    public CollageSquareFrame(Context context) {
        super(context);
    }

    public CollageSquareFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollageSquareFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Measures with the width spec for both sides to keep the frame square
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored. For example, an exact width of 1080 px with a 600 px height
        // allowance measures 1080 by 1080.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
