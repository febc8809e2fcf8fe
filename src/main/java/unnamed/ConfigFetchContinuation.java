/*
 * Runs a config fetch once an installation ID task and an installation auth token task have
 * finished. A failure in either becomes a failed Task carrying a NoConnectionException. On success
 * it passes the ID, the token, the fetch time and the custom signals to fetchHandler.fetch. A
 * response with a non-zero status is returned as is, while status 0 first has its config stored in
 * the handler's cache.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ConfigFetchContinuation implements TaskContinuation {
    public final FetchHandler fetchHandler;
    public final Task authTokenTask;
    public final Task installationIdTask;

    public final Date fetchTime;
    public final HashMap customSignals;

    public ConfigFetchContinuation(FetchHandler fetchHandler, ContinuationTask installTask, ContinuationTask authTokenTask, Date fetchTime, HashMap customSignals) {
        this.fetchHandler = fetchHandler;
        this.installationIdTask = installTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = fetchTime;
        this.customSignals = customSignals;
    }

    @Override
    public final Object then(Task task) {
        FetchHandler fetchHandler = this.fetchHandler;
        Date fetchTime = this.fetchTime;
        HashMap customSignals = this.customSignals;
        Task installationIdTask = this.installationIdTask;
        // The ID task is checked first, so when both failed the ID failure is the one reported. An
        // unfinished task also counts as not successful, so both must be complete before this
        // runs.
        if(!installationIdTask.isSuccessful()) {
            return com.google.android.gms.tasks.Tasks.forException(new NoConnectionException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException()));
        }

        Task authTokenTask = this.authTokenTask;
        if(!authTokenTask.isSuccessful()) {
            return com.google.android.gms.tasks.Tasks.forException(new NoConnectionException("Firebase Installations failed to get installation auth token for fetch.", authTokenTask.getException()));
        }

        String installationId = (String)installationIdTask.getResult();
        String authToken = ((InstallationToken)authTokenTask.getResult()).authToken;
        try {
            FetchResponse resp = fetchHandler.fetch(installationId, authToken, fetchTime, customSignals);
            if(resp.status != 0) {
                return com.google.android.gms.tasks.Tasks.forResult(resp);
            }

            // Status 0 is the only case that writes to the cache; the chained step runs on the
            // handler's executor with a DispatchAdapter built around the same response.
            return ((CacheHolder2)fetchHandler.cache).store(resp.config).p(((Executor)fetchHandler.executor), new DispatchAdapter(resp, 5));
        }
        catch(AppException e) {
            return com.google.android.gms.tasks.Tasks.forException(e);
        }
    }
}
