/*
 * Displays the privacy policy in a WebView loaded from a fixed hosted page. On back, the screen
 * finishes itself and reopens CollageAbout.
 */
package com.talbenix.photocollageframs.madvibindu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import unnamed.Messages;

public class CollagePrivacy extends Activity {

    /**
     * Start CollageAbout Activity
     */
    private void openAbout() {
        // SINGLE_TOP plus CLEAR_TOP reuse an existing CollageAbout and drop anything stacked above
        // it rather than adding another instance.
        Messages.startActivityWithFlags(
                new Intent(getApplicationContext(), CollageAbout.class),
                Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, this);
    }


    /**
     * Start CollageAbout Activity
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        openAbout();
    }

    /**
     * Set Privacy Policy View
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_privacy);
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl("https://privacy-policy.example/view/collage");
    }
}
