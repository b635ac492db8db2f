package unnamed;

import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageFiveFrameEdit;

public class FiveAddPhoto3ClickListener implements View.OnClickListener {
    public final CollageFiveFrameEdit editor;

    public FiveAddPhoto3ClickListener(CollageFiveFrameEdit editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The next cropped photo goes into slot 3.
        CollageFiveFrameEdit.selectedSlot = 3;
        // Marks the slot for CollageNextClickListener, which saves only when all five are 1.
        editor.slot3Tapped = 1;
        CollageFiveFrameEdit.callChooseImage(editor);
    }
}
