package unnamed;

import java.io.IOException;

/**
 * One handler in a chain of image request handlers.
 */
public abstract class RequestHandler {
    public abstract boolean canHandle(Request request);

    public abstract Result buildResult(Request request, int networkPolicy) throws IOException;
}
