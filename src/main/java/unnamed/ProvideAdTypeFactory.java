/*
 * Provider whose get reads the AdType from the shared AppComponents.instance and passes it through
 * Checks.checkNotNull before returning it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvg;

public final class ProvideAdTypeFactory implements zzdvg {

    public final ModuleHolder module;

    public ProvideAdTypeFactory(ModuleHolder module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        AdType adType = AppComponents.instance.adType;
        Checks.checkNotNull(adType, "Cannot return null from a non-@Nullable @Provides method");
        return adType;
    }
}
