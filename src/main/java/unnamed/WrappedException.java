/*
 * Exception that carries a Throwable cause, passed straight to ProtoOutputException's constructor.
 */
package unnamed;

public final class WrappedException extends ProtoOutputException
{
    public WrappedException(final Throwable t) {
        super(t);
    }
}
