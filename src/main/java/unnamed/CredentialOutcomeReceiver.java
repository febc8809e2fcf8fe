/*
 * Adapts Android's OutcomeReceiver for credential-manager calls to the app's own callbacks. Kind 0
 * is built from a Config and relays a clear-credential-state outcome: a Void result is passed
 * through and any error becomes a ClearCredentialError. Kind 1 is built from a
 * ContinuationResultCallback. It turns a GetCredentialResponse into a RestoreCredentialResult and
 * a GetCredentialException into a GetCredentialException2.
 */
package unnamed;

import android.credentials.ClearCredentialStateException;
import android.credentials.Credential;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialResponse;
import android.os.Bundle;
import android.os.OutcomeReceiver;

public final class CredentialOutcomeReceiver implements OutcomeReceiver {
    public final ResultCallback15 callback;
    public final int kind;

    public CredentialOutcomeReceiver(Config config) {
        this.kind = 0;
        this.callback = config;
    }

    public CredentialOutcomeReceiver(ContinuationResultCallback callback, CredentialRequest options) {
        this.kind = 1;
        this.callback = callback;
    }

    @Override
    public final void onError(Throwable th) {
        int kind = this.kind;
        ResultCallback15 contcall = this.callback;
        switch (kind) {
            // The cast throws ClassCastException for any other throwable, and getClass() throws
            // NullPointerException for null.
            case 0:
                ((ClearCredentialStateException) th).getClass();
                ((Config) contcall).onError(new ClearCredentialError(null));
                break;
            default:
                GetCredentialException exception = (GetCredentialException) th;
                // Here and below, the getClass calls make a null exception, type, response,
                // credential or data bundle throw NullPointerException before any conversion.
                exception.getClass();
                ContinuationResultCallback continuation = (ContinuationResultCallback) contcall;
                String type = exception.getType();
                type.getClass();
                // Copies the platform exception's message and type into the app-level exception.
                GetCredentialException2 gc2 = ObjectUtils.createGetCredentialException(exception.getMessage(), type);
                continuation.onError(gc2);
                break;
        }
    }

    @Override
    public final void onResult(Object obj) {
        int kind = this.kind;
        ResultCallback15 contcall = this.callback;
        switch (kind) {
            case 0:
                ((Config) contcall).onResult((Void) obj);
                return;
            default:
                GetCredentialResponse gcresp = (GetCredentialResponse) obj;
                gcresp.getClass();
                ContinuationResultCallback res = (ContinuationResultCallback) contcall;
                Credential credential = gcresp.getCredential();
                credential.getClass();
                String type = credential.getType();
                type.getClass();
                Bundle data = credential.getData();
                data.getClass();
                // The credential's type and data bundle are rebuilt into a response, which is then
                // wrapped as a RestoreCredentialResult.
                GetCredentialResponse2 resp2 = Preconditions5.createCredential(type, data);
                res.onResult(new RestoreCredentialResult(resp2));
                return;
        }
    }
}
