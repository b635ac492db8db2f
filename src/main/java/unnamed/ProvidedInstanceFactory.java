/*
 * Builds a new PlaceholderInstance as a zzasx on each get call; INSTANCE is the shared factory.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzasx;
import com.google.android.gms.internal.ads.zzdvg;

public final class ProvidedInstanceFactory implements zzdvg {
    public static final ProvidedInstanceFactory INSTANCE = new ProvidedInstanceFactory();

    @Override
    public final Object get() {
        return provideInstance();
    }

    public static zzasx provideInstance() {
        PlaceholderInstance instance = new PlaceholderInstance();
        // The check cannot fail, since new never yields null; it keeps the rule that @Provides
        // results are non-null.
        Checks.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
