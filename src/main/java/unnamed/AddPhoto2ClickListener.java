/*
 * Click handler for the four-photo editor's second cell: it records slot 2 in the editor's static
 * field and then opens the photo-source chooser.
 */
package unnamed;

import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageFourFrameEdit;

public class AddPhoto2ClickListener implements View.OnClickListener {
    public final CollageFourFrameEdit editor;

    public AddPhoto2ClickListener(CollageFourFrameEdit editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The next cropped photo goes into slot 2.
        CollageFourFrameEdit.selectedSlot = 2;
        // The slot is set before the chooser opens, so it is in place when the photo returns.
        CollageFourFrameEdit.showChooser(editor);
    }
}
