/*
 * Click handler for the second photo of the two-photo editor: it writes 2 to the static
 * CollageTwoFrameEdit.selectedSlot, then opens the image chooser for that editor.
 */
package unnamed;

import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageTwoFrameEdit;

public class SecondAddPhotoClickListener implements View.OnClickListener {
    public final CollageTwoFrameEdit editor;

    public SecondAddPhotoClickListener(CollageTwoFrameEdit editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The next cropped photo goes into slot 2.
        CollageTwoFrameEdit.selectedSlot = 2;
        CollageTwoFrameEdit.openImageChooser(editor);
    }
}
