package unnamed;

import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageFiveFrameEdit;

public class FiveAddPhoto2ClickListener implements View.OnClickListener {
    public final CollageFiveFrameEdit editor;

    public FiveAddPhoto2ClickListener(CollageFiveFrameEdit editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The next cropped photo goes into slot 2.
        CollageFiveFrameEdit.selectedSlot = 2;
        // Marks the slot for CollageNextClickListener, which saves only when all five are 1.
        editor.slot2Tapped = 1;
        CollageFiveFrameEdit.callChooseImage(editor);
    }
}
