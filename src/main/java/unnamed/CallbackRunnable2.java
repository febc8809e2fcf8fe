/*
 * Runnable that hands a stored exception to a ResultCallback15 as a credential error. The mode
 * number fixed at construction picks the wrapper type, and the message of the stored exception is
 * carried over.
 */
package unnamed;

import androidx.credentials.exceptions.ClearCredentialUnknownException;

public final class CallbackRunnable2 implements Runnable {
    public final int mode;
    public final ResultCallback15 callback;
    public final Exception error;

    public CallbackRunnable2(ResultCallback15 callback, Exception e, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.error = e;
    }

    @Override
    public final void run() {
        // Mode 0 wraps the message in UnknownCredentialTypeException, mode 1 keeps known
        // credential errors as they are, and any other mode wraps it in
        // ClearCredentialUnknownException; error must be non-null, since every branch uses it.
        switch (this.mode) {
            case 0:
                Exception exception = this.error;
                this.callback.onError(new UnknownCredentialTypeException(exception.getMessage()));
                break;
            case 1:
                Exception e = this.error;
                ResultCallback15 target = this.callback;
                // A KnownCredentialException is forwarded unchanged through a NamedException cast;
                // anything else becomes a CredentialExceptionType built with the argument 3.
                if (!(e instanceof KnownCredentialException)) {
                    target.onError(new CredentialExceptionType(e.getMessage(), 3));
                    break;
                } else {
                    target.onError((NamedException) e);
                    break;
                }
            default:
                ResultCallback15 owner = this.callback;
                Exception failure = this.error;
                owner.onError(new ClearCredentialUnknownException(failure.getMessage()));
                break;
        }
    }
}
