/*
 * Pages through frame drawables for the two-, three- and four-frame select screens, and for the
 * five-frame one through its subclass. Each page is a new ImageView tagged with its position, and
 * the adapter itself is its click listener. onClick reads the tag back, writes it into the
 * "MyPref" preferences under this adapter's key, then starts the editor class paired with that
 * key. Each public constructor fixes one key and editor pair.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.talbenix.photocollageframs.madvibindu.CollageFourFrameEdit;
import com.talbenix.photocollageframs.madvibindu.CollageFourFrameSelect;
import com.talbenix.photocollageframs.madvibindu.CollageThreeFrameEdit;
import com.talbenix.photocollageframs.madvibindu.CollageThreeFrameSelect;
import com.talbenix.photocollageframs.madvibindu.CollageTwoFrameEdit;
import com.talbenix.photocollageframs.madvibindu.CollageTwoFrameSelect;

import java.util.ArrayList;

/**
 * One page per frame. A tap on a page stores its position in "MyPref" under the key the editor
 * reads back, then opens that editor.
 */
public class FramePagerAdapter extends PagerAdapter implements View.OnClickListener {

    public final Activity screen;
    public final ArrayList<DrawableHolder> frames;
    public final String key;
    public final Class<?> editor;

    public FramePagerAdapter(CollageTwoFrameSelect screen, ArrayList<DrawableHolder> frames) {
        this(screen, frames, "framepos", CollageTwoFrameEdit.class);
    }

    public FramePagerAdapter(CollageThreeFrameSelect screen, ArrayList<DrawableHolder> frames) {
        this(screen, frames, "frameposthree", CollageThreeFrameEdit.class);
    }

    public FramePagerAdapter(CollageFourFrameSelect screen, ArrayList<DrawableHolder> frames) {
        this(screen, frames, "frameposfour", CollageFourFrameEdit.class);
    }

    /**
     * Protected so that a subclass such as FiveFramePagerAdapter can bind its own key and editor.
     */
    protected FramePagerAdapter(Activity screen, ArrayList<DrawableHolder> frames, String key, Class<?> editor) {
        this.screen = screen;
        this.frames = frames;
        this.key = key;
        this.editor = editor;
    }

    @Override
    public int getCount() {
        return frames.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are their own keys, because instantiateItem returns the very ImageView it adds.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(screen);
        page.setImageResource(frames.get(position).getDrawableId());
        // The tag carries the position to onClick, since one listener serves every page.
        page.setTag(position);
        page.setOnClickListener(this);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onClick(View page) {
        screen.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putInt(key, (Integer) page.getTag()).apply();
        screen.startActivity(new Intent(screen, editor));
    }
}
