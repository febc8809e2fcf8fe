/*
 * Runnable that delivers an exception to a result callback when run. Kind 0 delivers the exception
 * as given, even null. Any other kind substitutes a CredentialExceptionType "No provider data
 * returned" with code 3 when the exception is null.
 */
package unnamed;

public final class ProviderCallbackRunner implements Runnable {
    public final int kind;
    public final ResultCallback15 callback;
    public final NamedException exception;

    public ProviderCallbackRunner(ResultCallback15 callback, NamedException exception, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                callback.deliver(exception);
                return;
            default:
                callback.deliver(exception == null ? new CredentialExceptionType("No provider data returned", 3) : exception);
                return;
        }
    }
}
