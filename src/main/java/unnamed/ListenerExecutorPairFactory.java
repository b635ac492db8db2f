package unnamed;

import com.google.android.gms.internal.ads.zzdvg;
import com.google.android.gms.internal.ads.zzdvt;

import java.util.concurrent.Executor;

/**
 * Builds its result through Messages.createListenerExecutorPair from a ConfigSource and an Executor.
 */
public final class ListenerExecutorPairFactory implements zzdvg {
  public final zzdvt<ConfigSource> sourceProvider;
  public final zzdvt<Executor> executorProvider;

  public ListenerExecutorPairFactory(
      zzdvt<ConfigSource> sourceProvider,
      zzdvt<Executor> executorProvider) {
    this.sourceProvider = sourceProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // Each call queries both providers again rather than caching their values. The message covers
    // a null result, which this provider may not return.
    return Messages.createListenerExecutorPair(sourceProvider.get(), executorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
