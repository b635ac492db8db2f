/*
 * Frame pager for the five-frame select screen. A tap stores the page under "frameposfive" in
 * MyPref and opens CollageFiveFrameEdit.
 */
package unnamed;

import com.talbenix.photocollageframs.madvibindu.CollageFiveFrameEdit;
import com.talbenix.photocollageframs.madvibindu.CollageFiveFrameSelect;

import java.util.ArrayList;

public class FiveFramePagerAdapter extends FramePagerAdapter {

    public FiveFramePagerAdapter(CollageFiveFrameSelect screen, ArrayList<DrawableHolder> frames) {
        super(screen, frames, "frameposfive", CollageFiveFrameEdit.class);
    }
}
