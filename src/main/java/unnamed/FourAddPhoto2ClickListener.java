package unnamed;

import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageFourFrameEdit;

public class FourAddPhoto2ClickListener implements View.OnClickListener {
    public final CollageFourFrameEdit editor;

    public FourAddPhoto2ClickListener(CollageFourFrameEdit editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The next cropped photo goes into slot 2.
        CollageFourFrameEdit.selectedSlot = 2;
        CollageFourFrameEdit.showChooser(editor);
    }
}
