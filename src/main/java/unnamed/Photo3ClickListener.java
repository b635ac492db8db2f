/*
 * Click handler for the third photo of the three-photo editor: it writes 3 to the static
 * CollageThreeFrameEdit.selectedSlot, then opens the image chooser for that editor.
 */
package unnamed;

import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageThreeFrameEdit;

public class Photo3ClickListener implements View.OnClickListener {
    public final CollageThreeFrameEdit editor;

    public Photo3ClickListener(CollageThreeFrameEdit editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The next cropped photo goes into slot 3.
        CollageThreeFrameEdit.selectedSlot = 3;
        CollageThreeFrameEdit.openImageChooser(editor);
    }
}
