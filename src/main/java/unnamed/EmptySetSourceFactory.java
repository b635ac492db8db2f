package unnamed;

import com.google.android.gms.internal.ads.zzdvg;

public final class EmptySetSourceFactory implements zzdvg {
  public final EmptySetSource sourceProvider;

  public EmptySetSourceFactory(EmptySetSource source) {
    this.sourceProvider = source;
  }

  /**
   * Returns the same instance given to the constructor on every call, never a new one.
   */
  @Override
  public final Object get() {
    EmptySetSource source = this.sourceProvider;
    Checks.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
