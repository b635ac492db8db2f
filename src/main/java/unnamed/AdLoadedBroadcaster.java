/*
 * Receives an ad-loaded callback and relays it to the listener set given at construction, through
 * the inherited registry's dispatch.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbnm;

import java.util.Set;

public final class AdLoadedBroadcaster extends ListenerRegistry<zzbnm> implements zzbnm {
  public AdLoadedBroadcaster(Set<ListenerExecutorPair<zzbnm>> listeners) {
    super(listeners);
  }

  @Override
  public final void onAdLoaded() {
    this.dispatch(notifier -> notifier.onAdLoaded());
  }
}
