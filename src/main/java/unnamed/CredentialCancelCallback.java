/*
 * Kotlin one-argument function that ignores its argument. It hands the Play Services provider's
 * cancellation check a block that logs success and posts a null result to the callback on the
 * given executor.
 */
package unnamed;

import android.os.CancellationSignal;
import android.util.Log;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CredentialCancelCallback implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final ResultCallback15 callback;

    // constructor
    public CredentialCancelCallback(CancellationSignal cancellationSignal, Executor executor, ResultCallback15 callback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg1) {
        // Clear-credential success path: unless cancelled, report a null result on the executor.
        CredentialProviderPlayServicesImpl.Companion.cancellationReviewerWithCallback$credentials_play_services_auth(cancellationSignal, () -> {
            Log.i("PlayServicesImpl", "Cleared restore credential successfully!");
            // The result goes through the executor, so callback code runs where the caller chose
            // and not on the thread that finished the clear.
            executor.execute(() -> callback.onResult(null));
            return Unit.INSTANCE;
        });
        // Function1 must return a value, so both this method and the inner block return
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
