/*
 * Click handler for the four-photo editor's fourth cell: it records slot 4 in the editor's static
 * field and then opens the photo-source chooser.
 */
package unnamed;

import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageFourFrameEdit;

public class AddPhoto4ClickListener implements View.OnClickListener {
    public final CollageFourFrameEdit editor;

    public AddPhoto4ClickListener(CollageFourFrameEdit editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The next cropped photo goes into slot 4.
        CollageFourFrameEdit.selectedSlot = 4;
        // The slot is set before the chooser opens, so it is in place when the photo returns.
        CollageFourFrameEdit.showChooser(editor);
    }
}
