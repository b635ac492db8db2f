/*
 * Provider whose every get returns the same EmptySetSource instance supplied at construction,
 * after a non-null check.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvg;

public final class EmptySetSourceFactory implements zzdvg {
  public final EmptySetSource source;

  public EmptySetSourceFactory(EmptySetSource source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    Checks.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
