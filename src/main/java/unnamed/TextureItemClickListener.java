/*
 * Opens the asset named at the tapped position of CollageText's texture list, decodes it as a
 * bitmap and passes that to CollageText.applyInnerTexture.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.talbenix.photocollageframs.madvibindu.CollageText;

import java.io.IOException;
import java.io.InputStream;

public class TextureItemClickListener implements AdapterView.OnItemClickListener {

    public final CollageText activity;

    public TextureItemClickListener(CollageText activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Fills the text with the tapped texture asset.
        try (InputStream in = activity.getAssets().open(CollageText.getTextureList(activity).get(position))) {
            // Try-with-resources closes the stream once decoding ends, even if decoding throws.
            CollageText.applyInnerTexture(activity, BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // A missing asset only prints the stack trace, and applyInnerTexture is not called.
            e.printStackTrace();
        }
    }
}
