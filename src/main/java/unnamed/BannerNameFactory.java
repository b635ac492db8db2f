/*
 * Shared provider whose get returns the fixed string "banner" after a non-null check, which this
 * constant always passes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvg;

public final class BannerNameFactory implements zzdvg {
  public static final BannerNameFactory INSTANCE = new BannerNameFactory();

  @Override
  public final Object get() {
    Checks.checkNotNull("banner", "Cannot return null from a non-@Nullable @Provides method");
    return "banner";
  }
}
