package unnamed;

import com.google.android.gms.internal.ads.zzbnm;
import com.google.android.gms.internal.ads.zzpl;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds two one-shot callbacks; separate flags let the ready and event listeners each fire at most
 * once, independently.
 */
public final class AdLoadGate
        implements zzbnm, zzpl{
    public final AdReadyListener readyListener;
    public final AdEventListener eventListener;
    public final AdConfig config;
    public final AtomicBoolean loadNotified = new AtomicBoolean();
    public final AtomicBoolean eventNotified = new AtomicBoolean();

    public AdLoadGate(AdConfig config, AdReadyListener ready, AdEventListener event) {
        this.config = config;
        readyListener = ready;
        eventListener = event;
    }

    /** Notifies the ready listener on load unless the config mode is 1; in mode 1 an event that requires notifying does it. */
    @Override
    public synchronized void onAdLoaded() {
        if (config.mode != 1) {
            notifyReady();
        }
    }

    @Override
    public void zza(AdEvent event) {
        // In mode 1 the ready notice waits for a notifying event; the flag blocks a repeat after
        // onAdLoaded.
        if (config.mode == 1) {
            if (event.requiresNotify) {
                notifyReady();
            }
        }
        // Only the first notifying event reaches the event listener, in any mode.
        if (event.requiresNotify && eventNotified.compareAndSet(false, true)) {
            eventListener.onEvent();
        }
    }

    // Notifies the ready listener at most once.
    private void notifyReady() {
        if (loadNotified.compareAndSet(false, true)) {
            this.readyListener.onReady();
        }
    }
}
