/*
 * Carries seventeen dependencies in final fields and runs no logic itself. Twelve are stored as
 * the objects given. The five event types arrive as zzdvt wrappers, so whoever reads those fields
 * obtains the actual EventSink, EventRelay, EventObserver, EventTracker or EventRecorder.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbuf;
import com.google.android.gms.internal.ads.zzdvt;

import java.util.concurrent.Executor;

/**
 * Holds what ServiceFactory builds it from; the five event providers stay unresolved.
 */
public final class ServiceImpl {
    public final ServiceOwner owner;
    public final Executor executor;
    public final ServiceLoader loader;
    public final zzbuf scheduler;
    public final ServiceRenderer renderer;
    public final ServiceMonitor monitor;
    public final ServiceSettings settings;
    /**
     * The constructor never calls get() on these five wrappers; readers call it when they need the
     * object.
     */
    public final zzdvt<EventSink> sink;
    public final zzdvt<EventRelay> relay;
    public final zzdvt<EventObserver> observer;
    public final zzdvt<EventTracker> tracker;
    public final zzdvt<EventRecorder> recorder;
    public final ServiceTimer timer;
    public final ServiceRegistry registry;
    public final ServiceLogger logger;
    public final Context context;
    public final ServiceCallback callback;

    /**
     * Each argument is copied to the field of the same name without null checks, so a null
     * argument becomes a null field.
     */
    public ServiceImpl(ServiceOwner owner, Executor executor, ServiceLoader loader, zzbuf scheduler, ServiceRenderer renderer, ServiceMonitor monitor, ServiceSettings settings, zzdvt<EventSink> sink, zzdvt<EventRelay> relay, zzdvt<EventObserver> observer, zzdvt<EventTracker> tracker, zzdvt<EventRecorder> recorder, ServiceTimer timer, ServiceRegistry registry, ServiceLogger logger, Context context, ServiceCallback callback) {
        this.owner = owner;
        this.executor = executor;
        this.loader = loader;
        this.scheduler = scheduler;
        this.renderer = renderer;
        this.monitor = monitor;
        this.settings = settings;
        this.sink = sink;
        this.relay = relay;
        this.observer = observer;
        this.tracker = tracker;
        this.recorder = recorder;
        this.timer = timer;
        this.registry = registry;
        this.logger = logger;
        this.context = context;
        this.callback = callback;
    }
}
