package unnamed;

import com.google.android.gms.internal.ads.zzdvg;
import com.google.android.gms.internal.ads.zzdvt;

import java.util.concurrent.Executor;

public final class ProvidedConfigFactory implements zzdvg
{
	public final zzdvt<ConfigSource> configProvider;
	public final zzdvt<Executor> executorProvider;

	public ProvidedConfigFactory(zzdvt<ConfigSource> configProvider, zzdvt<Executor> executorProvider)
	{
		this.configProvider = configProvider;
		this.executorProvider = executorProvider;
	}

	@Override
	public final Object get()
	{
		// Builds the config from the resolved source and executor. The message covers a null
		// result, which this provider may not return.
		return (ProvidedConfig) Messages.provideConfig(configProvider.get(), executorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
