package unnamed;

import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageFiveFrameEdit;

public class FiveAddPhoto1ClickListener implements View.OnClickListener {
    public final CollageFiveFrameEdit editor;

    public FiveAddPhoto1ClickListener(CollageFiveFrameEdit editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The next cropped photo goes into slot 1.
        CollageFiveFrameEdit.selectedSlot = 1;
        // Marks the slot for CollageNextClickListener, which saves only when all five are 1.
        editor.slot1Tapped = 1;
        CollageFiveFrameEdit.callChooseImage(editor);
    }
}
