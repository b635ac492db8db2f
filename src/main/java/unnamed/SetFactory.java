package unnamed;

import com.google.android.gms.internal.ads.zzdvg;
import com.google.android.gms.internal.ads.zzdvt;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Supplies a set holding zero or one ListenerExecutorPair that pairs the listener with its executor.
 */
public final class SetFactory implements zzdvg {
  public final zzdvt<EventListener> listenerProvider;
  public final zzdvt<Executor> executorProvider;
  public final zzdvt<JSONObject> jsonProvider;

  public SetFactory(
      zzdvt<EventListener> listenerProvider,
      zzdvt<Executor> executorProvider,
      zzdvt<JSONObject> jsonProvider) {
    this.listenerProvider = listenerProvider;
    this.executorProvider = executorProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public final Object get() {
    // Both providers are read on every call, even when the result is the empty set.
    EventListener listener = listenerProvider.get();
    Executor executor = executorProvider.get();
    Set set;
    // The listener is only provided when a JSON object is present
    if (jsonProvider.get() == null) {
      set = Collections.emptySet();
    } else {
      set = Collections.singleton(new ListenerExecutorPair<>(listener, executor));
    }
    // Neither branch yields null; the check keeps the non-null provider contract.
    Checks.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
