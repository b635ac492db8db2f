/*
 * Checks two small providers: SetFactory yields an empty set when its third supplier gives null,
 * otherwise one pair of the supplied listener and executor; UnrecognizedRequestHandler claims a
 * request yet refuses to build its result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;
import org.junit.Test;

public class ProvidersTest {

    @Test
    public void setFactoryGivesTheListenerOnlyWithJson() {
        EventListener listener = new EventListener();
        // A direct executor; the test only checks that it is passed through by identity.
        Executor executor = Runnable::run;
        assertTrue(((Set<?>) new SetFactory(() -> listener, () -> executor, () -> null).get()).isEmpty());

        Set<?> set = (Set<?>) new SetFactory(() -> listener, () -> executor, JSONObject::new).get();
        assertEquals(1, set.size());
        ListenerExecutorPair<?> pair = (ListenerExecutorPair<?>) set.iterator().next();
        assertSame(listener, pair.listener);
        assertSame(executor, pair.executor);
    }

    @Test
    public void unrecognizedRequestHandlerClaimsAndRefuses() {
        Request request = new Request();
        UnrecognizedRequestHandler handler = new UnrecognizedRequestHandler();
        assertTrue(handler.canHandle(request));
        IllegalStateException e =
                assertThrows(IllegalStateException.class, () -> handler.buildResult(request, 0));
        // The message ends with the request's own string form.
        assertEquals("Unrecognized type of request: " + request, e.getMessage());
    }
}
