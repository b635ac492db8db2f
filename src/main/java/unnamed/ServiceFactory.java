package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbuf;
import com.google.android.gms.internal.ads.zzdvg;
import com.google.android.gms.internal.ads.zzdvt;

import java.util.concurrent.Executor;

/**
 * Holds seventeen providers and builds a new ServiceImpl from them on every get() call.
 */
public final class ServiceFactory implements zzdvg
{
	public final zzdvt<ServiceOwner> ownerProvider;
	public final zzdvt<Executor> executorProvider;
	public final zzdvt<ServiceLoader> loaderProvider;
	public final zzdvt<zzbuf> schedulerProvider;
	public final zzdvt<ServiceRenderer> rendererProvider;
	public final zzdvt<ServiceMonitor> monitorProvider;
	public final zzdvt<ServiceSettings> settingsProvider;
	public final zzdvt<EventSink> sinkProvider;
	public final zzdvt<EventRelay> relayProvider;
	public final zzdvt<EventObserver> observerProvider;
	public final zzdvt<EventTracker> trackerProvider;
	public final zzdvt<EventRecorder> recorderProvider;
	public final zzdvt<ServiceTimer> timerProvider;
	public final zzdvt<ServiceRegistry> registryProvider;
	public final zzdvt<ServiceLogger> loggerProvider;
	public final zzdvt<Context> contextProvider;
	public final zzdvt<ServiceCallback> callbackProvider;

	/**
	 * Each parameter is stored in the field of the same position; create() passes them in this
	 * same order.
	 */
	public ServiceFactory(zzdvt<ServiceOwner> provider, zzdvt<Executor> provider2, zzdvt<ServiceLoader> provider3, zzdvt<zzbuf> provider4, zzdvt<ServiceRenderer> provider5, zzdvt<ServiceMonitor> provider6, zzdvt<ServiceSettings> provider7, zzdvt<EventSink> provider8, zzdvt<EventRelay> provider9, zzdvt<EventObserver> provider10, zzdvt<EventTracker> provider11, zzdvt<EventRecorder> provider12, zzdvt<ServiceTimer> provider13, zzdvt<ServiceRegistry> provider14, zzdvt<ServiceLogger> provider15, zzdvt<Context> provider16, zzdvt<ServiceCallback> provider17)
	{
		ownerProvider = provider;
		executorProvider = provider2;
		loaderProvider = provider3;
		schedulerProvider = provider4;
		rendererProvider = provider5;
		monitorProvider = provider6;
		settingsProvider = provider7;
		sinkProvider = provider8;
		relayProvider = provider9;
		observerProvider = provider10;
		trackerProvider = provider11;
		recorderProvider = provider12;
		timerProvider = provider13;
		registryProvider = provider14;
		loggerProvider = provider15;
		contextProvider = provider16;
		callbackProvider = provider17;
	}

	@Override
	public final Object get()
	{
		// Sink, relay, observer, tracker and recorder are passed through CachingProvider.of as
		// providers, not resolved here. The other twelve are resolved on each call. Argument order
		// must match the ServiceImpl constructor.
		return new ServiceImpl(ownerProvider.get(), executorProvider.get(), loaderProvider.get(), schedulerProvider.get(), rendererProvider.get(), monitorProvider.get(), settingsProvider.get(), CachingProvider.of(sinkProvider), CachingProvider.of(relayProvider), CachingProvider.of(observerProvider), CachingProvider.of(trackerProvider), CachingProvider.of(recorderProvider), timerProvider.get(), registryProvider.get(), loggerProvider.get(), contextProvider.get(), callbackProvider.get());
	}

	/**
	 * Static form of the constructor, with the same argument order.
	 */
	public static ServiceFactory create(zzdvt<ServiceOwner> provider, zzdvt<Executor> provider2, zzdvt<ServiceLoader> provider3, zzdvt<zzbuf> provider4, zzdvt<ServiceRenderer> provider5, zzdvt<ServiceMonitor> provider6, zzdvt<ServiceSettings> provider7, zzdvt<EventSink> provider8, zzdvt<EventRelay> provider9, zzdvt<EventObserver> provider10, zzdvt<EventTracker> provider11, zzdvt<EventRecorder> provider12, zzdvt<ServiceTimer> provider13, zzdvt<ServiceRegistry> provider14, zzdvt<ServiceLogger> provider15, zzdvt<Context> provider16, zzdvt<ServiceCallback> provider17)
	{
		return new ServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17);
	}
}
