/*
 * Shows a swipeable preview screen. onCreate inflates the layout, finds the ViewPager and gives it
 * a SliderAdapter that builds one centre-cropped ImageView per drawable id. Pressing back finishes
 * the screen and then reopens CollageHome.
 */
package com.talbenix.photocollageframs.madvibindu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.Messages;

public class CollagePreview extends Activity {

    /**
     * Image Slider Adapter
     */
    class SliderAdapter extends PagerAdapter {

        public Context context;
        /**
         * Drawable ids in slide order. getCount returns this array's length, so with the one id
         * here the pager has a single page at position 0.
         */
        public int[] sliderImagesId = new int[]{R.drawable.previewscreen};

        public SliderAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return sliderImagesId.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough to match a view to its page.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(sliderImagesId[position]);
            container.addView(imageView, 0);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((ImageView) object);
        }
    }

    /**
     * Start CollageHome
     */
    private void openHome() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing CollageHome and drops the activities above
        // it instead of stacking a new copy.
        Messages.startActivityWithFlags(new Intent(getApplicationContext(), CollageHome.class), Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP, this);
    }

    /**
     * On Back Pressed: Start CollageHome
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        openHome();
    }

    /**
     * On Activity Create: Set Image Slider
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_preview);
        ViewPager viewPager = findViewById(R.id.viewPageAndroid);
        viewPager.setAdapter(new SliderAdapter(CollagePreview.this));
    }

}
