package unnamed;

import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageFiveFrameEdit;

public class FiveAddPhoto5ClickListener implements View.OnClickListener {
    public final CollageFiveFrameEdit editor;

    public FiveAddPhoto5ClickListener(CollageFiveFrameEdit editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The next cropped photo goes into slot 5.
        CollageFiveFrameEdit.selectedSlot = 5;
        // Marks the slot for CollageNextClickListener, which saves only when all five are 1.
        editor.slot5Tapped = 1;
        CollageFiveFrameEdit.callChooseImage(editor);
    }
}
