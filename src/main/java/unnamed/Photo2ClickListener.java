/*
 * Click handler for the second photo of the three-photo editor: it writes 2 to the static
 * CollageThreeFrameEdit.selectedSlot, then opens the image chooser for that editor.
 */
package unnamed;

import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageThreeFrameEdit;

public class Photo2ClickListener implements View.OnClickListener {
    public final CollageThreeFrameEdit editor;

    public Photo2ClickListener(CollageThreeFrameEdit editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The next cropped photo goes into slot 2.
        CollageThreeFrameEdit.selectedSlot = 2;
        CollageThreeFrameEdit.openImageChooser(editor);
    }
}
