/*
 * Returns source.value() on each get call, without caching.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvg;

public final class ValueFactory implements zzdvg
{
	public final ValueSource source;

	public ValueFactory(ValueSource source)
	{
		this.source = source;
	}

	@Override
	public final Object get()
	{
		return source.value();
	}
}
