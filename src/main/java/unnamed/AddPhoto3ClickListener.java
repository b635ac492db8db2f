/*
 * Click handler for the four-photo editor's third cell: it records slot 3 in the editor's static
 * field and then opens the photo-source chooser.
 */
package unnamed;

import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageFourFrameEdit;

public class AddPhoto3ClickListener implements View.OnClickListener {
    public final CollageFourFrameEdit editor;

    public AddPhoto3ClickListener(CollageFourFrameEdit editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The next cropped photo goes into slot 3.
        CollageFourFrameEdit.selectedSlot = 3;
        // The slot is set before the chooser opens, so it is in place when the photo returns.
        CollageFourFrameEdit.showChooser(editor);
    }
}
