/*
 * Acts on a tap in the photo-source dialog by the text of the chosen label. Camera aims a capture
 * at a fixed file and starts request 1. Gallery starts a pick with the editor's own gallery
 * request code, and Cancel just closes the dialog. Before either launch it records on the editor
 * which source was chosen, and for Camera also the file path and Uri, so the editor's result
 * handling can find the picture. The editor's kind is told apart with instanceof.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.talbenix.photocollageframs.madvibindu.CollageFourFrameEdit;
import com.talbenix.photocollageframs.madvibindu.CollageThreeFrameEdit;
import com.talbenix.photocollageframs.madvibindu.CollageTwoFrameEdit;

import java.io.File;

/**
 * The Gallery/Camera/Cancel choice of the two-, three- and four-photo editors, as
 * ImageSourceClickListener does it for the five-photo one.
 */
public class ChooserClickListener implements DialogInterface.OnClickListener {
    public final Activity editor;
    /**
     * Labels are matched by exact text, so any label other than "Camera", "Gallery" or "Cancel"
     * makes a tap do nothing. The array must be the one the dialog shows, since the tapped index
     * is looked up in it.
     */
    public final CharSequence[] items;

    public ChooserClickListener(Activity editor, CharSequence[] items) {
        this.editor = editor;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        if (items[item].equals("Camera")) {
            // Every capture goes to the same Image.jpg in the public Pictures folder; the editor
            // reads it back from cameraImagePath on request 1.
            File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Image.jpg");
            Uri uri = Uri.fromFile(photo);
            if (editor instanceof CollageTwoFrameEdit) {
                CollageTwoFrameEdit two = (CollageTwoFrameEdit) editor;
                two.userChosenTask = "Camera";
                two.cameraImagePath = photo.getAbsolutePath();
                two.imageUri = uri;
            } else if (editor instanceof CollageThreeFrameEdit) {
                CollageThreeFrameEdit three = (CollageThreeFrameEdit) editor;
                CollageThreeFrameEdit.setUserChosenTask(three, "Camera");
                CollageThreeFrameEdit.setImagePath(three, photo.getAbsolutePath());
                three.imageUri = uri;
            } else {
                // Any activity that is neither the two- nor the three-photo editor is cast to the
                // four-photo one, so the editor must be one of these three.
                CollageFourFrameEdit four = (CollageFourFrameEdit) editor;
                CollageFourFrameEdit.setUserChosenTask(four, "Camera");
                CollageFourFrameEdit.setImagePath(four, photo.getAbsolutePath());
                four.imageUri = uri;
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // These fields are set before the launch so they are already in place when the result
            // comes back.
            editor.startActivityForResult(intent, 1);
        } else if (items[item].equals("Gallery")) {
            int request;
            if (editor instanceof CollageTwoFrameEdit) {
                ((CollageTwoFrameEdit) editor).userChosenTask = "Gallery";
                // The two-photo editor exposes its request code as a field; the other two editors
                // expose it through static accessors.
                request = ((CollageTwoFrameEdit) editor).GALLERY;
            } else if (editor instanceof CollageThreeFrameEdit) {
                request = CollageThreeFrameEdit.getGalleryRequestCode((CollageThreeFrameEdit) editor);
                CollageThreeFrameEdit.setUserChosenTask((CollageThreeFrameEdit) editor, "Gallery");
            } else {
                request = CollageFourFrameEdit.getGalleryRequest((CollageFourFrameEdit) editor);
                CollageFourFrameEdit.setUserChosenTask((CollageFourFrameEdit) editor, "Gallery");
            }
            editor.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), request);
        } else if (items[item].equals("Cancel")) {
            // Nothing is recorded on the editor, so its earlier choice stays as it was.
            dialog.dismiss();
        }
    }
}
