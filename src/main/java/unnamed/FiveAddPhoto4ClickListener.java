package unnamed;

import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageFiveFrameEdit;

public class FiveAddPhoto4ClickListener implements View.OnClickListener {
    public final CollageFiveFrameEdit editor;

    public FiveAddPhoto4ClickListener(CollageFiveFrameEdit editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The next cropped photo goes into slot 4.
        CollageFiveFrameEdit.selectedSlot = 4;
        // Marks the slot for CollageNextClickListener, which saves only when all five are 1.
        editor.slot4Tapped = 1;
        CollageFiveFrameEdit.callChooseImage(editor);
    }
}
