package unnamed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.talbenix.photocollageframs.madvibindu.CollageFrameType;

public class FrameTypeInterstitial2Listener extends AdListener {

    public final CollageFrameType frameType;

    public FrameTypeInterstitial2Listener(CollageFrameType frameType) {
        this.frameType = frameType;
    }

    @Override
    public void onAdClosed() {
        frameType.loadInterstitial2();
        frameType.startActivity(new Intent(frameType,
                FrameTypeInterstitial1Listener.SELECT_SCREENS[CollageFrameType.pendingFrame - 1]));
    }
}
