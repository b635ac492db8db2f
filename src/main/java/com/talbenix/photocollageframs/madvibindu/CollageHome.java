package com.talbenix.photocollageframs.madvibindu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Home screen: frame collage, grid collage, my creations and preview.
 */
public class CollageHome extends Activity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_home);
        findViewById(R.id.frameCollage).setOnClickListener(this);
        findViewById(R.id.gridCollage).setOnClickListener(this);
        findViewById(R.id.myCreation).setOnClickListener(this);
        findViewById(R.id.preview).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The grid screen gets no extras, so a tap there opens the grid editor.
        Class<?> screen = id == R.id.frameCollage ? CollageFrameType.class
                : id == R.id.gridCollage ? CollageSelectGrid.class
                : id == R.id.myCreation ? CollageMyCreation.class : CollagePreview.class;
        startActivity(new Intent(this, screen));
    }
}
