/*
 * Builds a new ServiceImpl from seventeen injected providers on every get call. The constructor
 * and create only store the providers; none of them is called until get runs. Each call to get
 * therefore asks twelve providers afresh, while five are handed on still wrapped, leaving
 * ServiceImpl to decide when to resolve them. The static create and the constructor take the same
 * parameters in the same order and differ only in how they are called.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbuf;
import com.google.android.gms.internal.ads.zzdvg;
import com.google.android.gms.internal.ads.zzdvt;

import java.util.concurrent.Executor;

public final class ServiceFactory implements zzdvg
{
	/**
	 * Every field holds a provider rather than a value, so get can resolve a different instance
	 * each time it is called.
	 */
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
	 * Only field assignment happens here. No provider is invoked, so building the factory cannot
	 * fail on a provider's own errors. Those errors would surface later, from get.
	 */
	public ServiceFactory(zzdvt<ServiceOwner> ownerProvider, zzdvt<Executor> executorProvider, zzdvt<ServiceLoader> loaderProvider, zzdvt<zzbuf> schedulerProvider, zzdvt<ServiceRenderer> rendererProvider, zzdvt<ServiceMonitor> monitorProvider, zzdvt<ServiceSettings> settingsProvider, zzdvt<EventSink> sinkProvider, zzdvt<EventRelay> relayProvider, zzdvt<EventObserver> observerProvider, zzdvt<EventTracker> trackerProvider, zzdvt<EventRecorder> recorderProvider, zzdvt<ServiceTimer> timerProvider, zzdvt<ServiceRegistry> registryProvider, zzdvt<ServiceLogger> loggerProvider, zzdvt<Context> contextProvider, zzdvt<ServiceCallback> callbackProvider)
	{
		this.ownerProvider = ownerProvider;
		this.executorProvider = executorProvider;
		this.loaderProvider = loaderProvider;
		this.schedulerProvider = schedulerProvider;
		this.rendererProvider = rendererProvider;
		this.monitorProvider = monitorProvider;
		this.settingsProvider = settingsProvider;
		this.sinkProvider = sinkProvider;
		this.relayProvider = relayProvider;
		this.observerProvider = observerProvider;
		this.trackerProvider = trackerProvider;
		this.recorderProvider = recorderProvider;
		this.timerProvider = timerProvider;
		this.registryProvider = registryProvider;
		this.loggerProvider = loggerProvider;
		this.contextProvider = contextProvider;
		this.callbackProvider = callbackProvider;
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
	 * The parameter order matches the constructor exactly. Each position has a distinct generic
	 * type, so passing the providers in the wrong order is caught at compile time.
	 */
	public static ServiceFactory create(zzdvt<ServiceOwner> ownerProvider, zzdvt<Executor> executorProvider, zzdvt<ServiceLoader> loaderProvider, zzdvt<zzbuf> schedulerProvider, zzdvt<ServiceRenderer> rendererProvider, zzdvt<ServiceMonitor> monitorProvider, zzdvt<ServiceSettings> settingsProvider, zzdvt<EventSink> sinkProvider, zzdvt<EventRelay> relayProvider, zzdvt<EventObserver> observerProvider, zzdvt<EventTracker> trackerProvider, zzdvt<EventRecorder> recorderProvider, zzdvt<ServiceTimer> timerProvider, zzdvt<ServiceRegistry> registryProvider, zzdvt<ServiceLogger> loggerProvider, zzdvt<Context> contextProvider, zzdvt<ServiceCallback> callbackProvider)
	{
		// A new factory is returned on each call; no instance is shared or cached between calls.
		return new ServiceFactory(ownerProvider, executorProvider, loaderProvider, schedulerProvider, rendererProvider, monitorProvider, settingsProvider, sinkProvider, relayProvider, observerProvider, trackerProvider, recorderProvider, timerProvider, registryProvider, loggerProvider, contextProvider, callbackProvider);
	}
}
