/*
 * Tests the listener dispatch classes: registries that run each listener on the executor paired
 * with it, a lifecycle dispatcher that sends one pause before the first resume, a gate that
 * reports loading once in each config mode, and an error handler. The shared calls list records
 * callbacks in the order they happen, and the test executors either queue work so the test can run
 * it later or run it at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.zzbml;
import com.google.android.gms.internal.ads.zzbnm;
import com.google.android.gms.internal.ads.zzdcn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class ListenerDispatchTest {

    /**
     * Each test starts with a new instance, so the list is empty at its start.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void registryCallsEachListenerOnItsOwnExecutor() {
        List<Runnable> first = new ArrayList<>();
        List<Runnable> second = new ArrayList<>();
        // These executors only store the task, so onAdLoaded runs nothing by itself and the test
        // decides the order.
        AdLoadedBroadcaster broadcaster = new AdLoadedBroadcaster(new LinkedHashSet<>(Arrays.asList(
                new ListenerExecutorPair<zzbnm>(() -> calls.add("A"), first::add),
                new ListenerExecutorPair<zzbnm>(() -> calls.add("B"), second::add))));
        broadcaster.onAdLoaded();
        assertTrue(calls.isEmpty());
        assertEquals(1, first.size());
        assertEquals(1, second.size());
        // Running the second executor's task first gives B then A, so the order comes from the
        // executors, not the set.
        second.get(0).run();
        first.get(0).run();
        assertEquals(Arrays.asList("B", "A"), calls);

        // With a direct executor the failure code 3 reaches the listener at once as "failed 3".
        new ListenerRegistry<zzbml>(Collections.singleton(new ListenerExecutorPair<>(
                code -> calls.add("failed " + code), Runnable::run))).dispatch(new AdFailedToLoadConsumer(3));
        assertEquals("failed 3", calls.get(2));
    }

    @Test
    public void resumeSendsThePauseFirstOnlyOnce() {
        LifecycleEvents.Listener listener = new LifecycleEvents.Listener() {
            public void onStart() { calls.add("start"); }
            public void onStop() { calls.add("stop"); }
            public void onPause() { calls.add("pause"); }
            public void onResume() { calls.add("resume"); }
        };
        Executor direct = Runnable::run;
        LifecycleDispatcher dispatcher =
                new LifecycleDispatcher(Collections.singleton(new ListenerExecutorPair<>(listener, direct)));
        dispatcher.notifyResume();
        dispatcher.notifyResume();
        // Only the first resume is preceded by a pause; the second sends resume alone.
        assertEquals(Arrays.asList("pause", "resume", "resume"), calls);

        calls.clear();
        dispatcher = new LifecycleDispatcher(Collections.singleton(new ListenerExecutorPair<>(listener, direct)));
        dispatcher.notifyPause();
        dispatcher.notifyResume();
        // After an explicit pause, the following resume adds no extra pause.
        assertEquals(Arrays.asList("pause", "resume"), calls);
    }

    private AdLoadGate gate(int mode) {
        return new AdLoadGate(new AdConfig(mode), () -> calls.add("ready"), () -> calls.add("event"));
    }

    @Test
    public void adLoadGateNotifiesOnceInEachMode() {
        AdLoadGate gate = gate(0);
        gate.onAdLoaded();
        gate.zza(new AdEvent(false));
        gate.zza(new AdEvent(true));
        gate.onAdLoaded();
        gate.zza(new AdEvent(true));
        // In mode 0, repeated loads and events still give "ready" and "event" once each.
        assertEquals(Arrays.asList("ready", "event"), calls);

        calls.clear();
        gate = gate(1);
        gate.onAdLoaded();
        gate.zza(new AdEvent(false));
        // In mode 1 nothing is reported until an AdEvent built with true arrives; after that each
        // callback still fires only once.
        assertTrue(calls.isEmpty());
        gate.zza(new AdEvent(true));
        gate.zza(new AdEvent(true));
        gate.onAdLoaded();
        assertEquals(Arrays.asList("ready", "event"), calls);
    }

    @Test
    public void errorHandlerPassesTheErrorOnAndReturnsADoneFuture() throws Exception {
        List<Throwable> errors = new ArrayList<>();
        Exception error = new Exception("load failed");
        // The handler gives the error to the consumer and returns a future that is already done
        // with a null value.
        zzdcn<?> future = new ErrorHandlerFunction(errors::add).zzf(error);
        assertEquals(Collections.singletonList(error), errors);
        assertTrue(future.isDone());
        assertNull(future.get());
    }
}
