/*
 * Shows the activity_collage_frames layout with no listeners, ads or state of its own.
 */
package com.talbenix.photocollageframs.madvibindu;

import android.app.Activity;
import android.os.Bundle;

public class CollageFrames extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collage_frames);
		
		
	}

}
