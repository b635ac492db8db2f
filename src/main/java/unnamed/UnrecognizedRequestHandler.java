/*
 * Acts as a catch-all handler. canHandle accepts every request, and buildResult then throws
 * IllegalStateException, naming the request.
 */
package unnamed;

import java.io.IOException;

public final class UnrecognizedRequestHandler extends RequestHandler
{

    @Override
    public Result buildResult(Request request, int networkPolicy)
            throws IOException
    {
        throw new IllegalStateException("Unrecognized type of request: " + request);
    }

    @Override
    public boolean canHandle(Request request)
    {
        return true;
    }
}
