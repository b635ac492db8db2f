/*
 * Acts on a choice from a dialog of image sources by matching the chosen option's text. Camera
 * records the choice, sets up a file in the public Pictures directory and starts capture with
 * request code 1. Gallery records the choice and starts a picker with the editor's gallery request
 * code. Cancel dismisses the dialog. Any other label does nothing, so the labels must match these
 * strings exactly.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.talbenix.photocollageframs.madvibindu.CollageFiveFrameEdit;

import java.io.File;

public class ImageSourceClickListener implements DialogInterface.OnClickListener
{
    public final CollageFiveFrameEdit editor;
    public final CharSequence[] options;

    public ImageSourceClickListener(CollageFiveFrameEdit editor, CharSequence[] options)
    {
        this.editor = editor;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int item)
    {
        // item indexes options, so the array must be the one the dialog was built from.
        if (options[item].equals("Camera"))
        {
            CollageFiveFrameEdit.setUserChosenTask(editor, "Camera");
            // The fixed name means each capture overwrites the same file.
            editor.imageName = "Image.jpg";
            editor.picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            CollageFiveFrameEdit.setImagePath(editor, editor.picturesDir.getAbsolutePath() + "/" + editor.imageName);
            editor.savedImageFile = new File(CollageFiveFrameEdit.getImagePath(editor));
            editor.imageUri = Uri.fromFile(editor.savedImageFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT asks the camera to write the full image to this file URI.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, editor.imageUri);
            // The request code comes back to the editor's onActivityResult to identify this
            // capture.
            editor.startActivityForResult(intent, 1);
        } else if (options[item].equals("Gallery"))
        {
            CollageFiveFrameEdit.setUserChosenTask(editor, "Gallery");
            editor.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), CollageFiveFrameEdit.getGalleryRequestCode(editor));
        } else if (options[item].equals("Cancel"))
        {
            dialog.dismiss();
        }
    }
}
