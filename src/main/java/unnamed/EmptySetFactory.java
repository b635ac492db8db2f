/*
 * Supplies an empty Set from get, ignoring the stored source.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvg;

import java.util.Collections;
import java.util.Set;

public final class EmptySetFactory implements zzdvg
{
	public final EmptySetSource source;

	public EmptySetFactory(EmptySetSource source)
	{
		this.source = source;
	}

	@Override
	public final Object get()
	{
		// Collections.emptySet is immutable, so callers must not add to the result.
		Set set = Collections.emptySet();
		Checks.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
		return set;
	}
}
