/*
 * Task-backed call handler that settles a TaskCompletion from a remote call. dispatch runs
 * executeRemoteCall and turns each failure type into an error on the task, while the feature
 * queries consult the request's listener registrations. executeRemoteCall removes the registration
 * under the null key, checks it with CompatHelpers.checkNull and completes the task with FALSE.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class RemoteCallAdapter extends FeatureChecker
{
    public final TaskCompletion taskSource;
    
    public RemoteCallAdapter(final TaskCompletion taskCompletion) {
        super(4);
        this.taskSource = taskCompletion;
    }
    
    @Override
    public final void reportFailure(final Status status) {
        // Wraps the Status so the task fails with an ApiException that carries it.
        final ApiException exception = new ApiException(status);
        this.taskSource.trySetError(exception);
    }
    
    @Override
    public final void reportException(final Exception exception) {
        this.taskSource.trySetError(exception);
    }
    
    @Override
    public final void trackCall(final ServiceHelper serviceHelper, final boolean b) {
    }
    
    @Override
    public final void dispatch(final ClientRequest clientRequest) throws DeadObjectException {
        try {
            // Lets the compiler accept the checked handlers below.
            if (false) {
                throw (DeadObjectException)null;
            }
            this.executeRemoteCall(clientRequest);
            return;
        }
        catch (DeadObjectException cause) {
            this.reportFailure(RemoteErrors.toStatus(cause));
            throw cause;
        }
        catch (RemoteException ex) {
            this.reportFailure(RemoteErrors.toStatus(ex));
            return;
        }
        catch (RuntimeException runtimeException) {
            this.taskSource.trySetError(runtimeException);
            return;
        }
    }
    
    @Override
    public final Feature[] getFeatures(final ClientRequest clientRequest) {
        // Looks the registration up without removing it, unlike executeRemoteCall; the three
        // queries then give fixed answers (null, false, -1).
        CompatHelpers.checkNull(clientRequest.listenerRegistrations.get(null));
        return null;
    }
    
    @Override
    public final boolean isFeatureSupported(final ClientRequest clientRequest) {
        CompatHelpers.checkNull(clientRequest.listenerRegistrations.get(null));
        return false;
    }
    
    @Override
    public final int getClientVersion(final ClientRequest clientRequest) {
        CompatHelpers.checkNull(clientRequest.listenerRegistrations.get(null));
        return -1;
    }
    
    public final void executeRemoteCall(final ClientRequest clientRequest) {
        CompatHelpers.checkNull(clientRequest.listenerRegistrations.remove(null));
        this.taskSource.trySetResult(Boolean.FALSE);
    }
}
