/*
 * Click handler for the first photo of the three-photo editor: it writes 1 to the static
 * CollageThreeFrameEdit.selectedSlot, then opens the image chooser for that editor.
 */
package unnamed;

import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageThreeFrameEdit;

public class Photo1ClickListener implements View.OnClickListener {
    public final CollageThreeFrameEdit editor;

    public Photo1ClickListener(CollageThreeFrameEdit editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The next cropped photo goes into slot 1.
        CollageThreeFrameEdit.selectedSlot = 1;
        CollageThreeFrameEdit.openImageChooser(editor);
    }
}
