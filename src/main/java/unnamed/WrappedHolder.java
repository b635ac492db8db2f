/*
 * Pairs BaseWrapper state with a delegate that cannot be reassigned.
 */
package unnamed;

public class WrappedHolder extends BaseWrapper
{
    public final Delegate delegate;

    public WrappedHolder(Delegate delegate)
    {
        super();
        this.delegate = delegate;
    }
}
