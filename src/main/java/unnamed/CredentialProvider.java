/*
 * Contract for a backend that gets, creates and clears credentials, and reports whether it works
 * on the current device. Each operation takes a CancellationSignal, an Executor and a
 * ResultCallback15 through which its outcome is delivered.
 */
package unnamed;

import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.SignalCredentialStateRequest;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public interface CredentialProvider {
    boolean isAvailableOnDevice();

    void onClearCredential(ClearCredentialRequest clearCredentialRequest, CancellationSignal cancellationSignal, Executor executor, ResultCallback15 resultCallback15);

    void onCreateCredential(Context context, CreateCredentialRequest createCredentialRequest, CancellationSignal cancellationSignal, Executor executor, ResultCallback15 resultCallback15);

    void onGetCredential(Context context, CredentialRequest credentialRequest, CancellationSignal cancellationSignal, Executor executor, ResultCallback15 resultCallback15);

    /**
     * Does nothing by default, so implementations need not handle state signals.
     */
    default void onSignalCredentialState(SignalCredentialStateRequest signalCredentialStateRequest, Executor executor, ResultCallback15 resultCallback15) {
    }
}
