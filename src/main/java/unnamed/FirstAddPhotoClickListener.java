/*
 * Add-photo button of the two-frame editor's first slot. It sets the editor's static selectedSlot
 * to 1, so every instance shares it, then opens the image chooser.
 */
package unnamed;

import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageTwoFrameEdit;

public class FirstAddPhotoClickListener implements View.OnClickListener {
    public final CollageTwoFrameEdit editor;

    public FirstAddPhotoClickListener(CollageTwoFrameEdit editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The next cropped photo goes into slot 1.
        CollageTwoFrameEdit.selectedSlot = 1;
        CollageTwoFrameEdit.openImageChooser(editor);
    }
}
