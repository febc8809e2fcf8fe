/*
 * Wraps a remote API call as a pending result: a subclass performs the call in doExecute, and
 * executeSafely converts a RemoteException into a failed result that carries status code 8 and the
 * exception's message.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class ApiPendingResult extends BasePendingResult {
    public final ClientKeyRef api;
    public final ApiClientKey apiKey;

    public ApiPendingResult(ApiClientKey key, GmsApiClient client) {
        super(client);
        // These checks run after super(client), so the superclass constructor receives the client
        // before a null one is rejected.
        AppUtils.checkNotNullWithMessage(client, "GoogleApiClient must not be null");
        AppUtils.checkNotNullWithMessage(key, "Api must not be null");
        this.api = key.clientKey;
        this.apiKey = key;
    }

    public final ClientKeyRef getClient() {
        return api;
    }

    public abstract void doExecute(com.google.android.gms.common.api.Api.Client client) throws RemoteException;

    public final void executeSafely(com.google.android.gms.common.api.Api.Client client) throws DeadObjectException {
        try {
            doExecute(client);
        } catch (DeadObjectException e) {
            setFailedResult(new Status(8, e.getLocalizedMessage()));
            throw e;
        } catch (RemoteException e) {
            setFailedResult(new Status(8, e.getLocalizedMessage()));
        }
    }

    public abstract void onFailed(Status status);

    public final void setFailedResult(Status status) {
        // A success status is rejected, so only real failures become results.
        AppUtils.checkArgumentWithMessage("Failed result must not be success", !status.isSuccess());
        setResult(createFailedResult(status));
    }
}
