/*
 * Runs as a periodic task that fetches a value from a signal client built from the context and
 * hands the base class an optional result. The client is created once in the constructor. It is
 * left null if its classes or methods are missing at runtime, and then every computation yields
 * the absent result. computeResult blocks on the client's fetch with Tasks.await and a fixed
 * millisecond timeout. A successful value is wrapped as present, and the listed failures turn into
 * absent.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.ads.interactivemedia.pal.zzat;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WatchlistSignalTask extends TimedExecutorTask {
    public final MultiRoleHolder signalClient;

    public WatchlistSignalTask(Handler handler, ExecutorService executorService, Context context) {
        // The base task receives a two-hour duration along with the handler and executor.
        super(handler, executorService, Duration2.ofHours(2L));
        MultiRoleHolder multiRoleHolder;
        try {
            multiRoleHolder = new MultiRoleHolder(context);
        } catch (NoClassDefFoundError | NoSuchMethodError error) {
            multiRoleHolder = null;
        }
        this.signalClient = multiRoleHolder;
    }

    @Override // unnamed.TimedExecutorTask
    public final OptionalResult computeResult() {
        MultiRoleHolder multiRoleHolder;
        AbsentResult fallback = AbsentResult.INSTANCE;
        if ((multiRoleHolder = this.signalClient) != null) {
            try {
                NamedCode namedCode = (NamedCode) com.google.android.gms.tasks.Tasks.await(multiRoleHolder.fetchRemoteConfig(), zzat.zzd.a, TimeUnit.MILLISECONDS);
                // A null fetch result throws NullPointerException, which the catch below does not
                // handle.
                Objects.requireNonNull(namedCode);
                return new PresentResult(namedCode);
            } catch (NoClassDefFoundError | NoSuchMethodError | ExecutionException | InterruptedException | TimeoutException error) {
            }
        }
        // Reached when the client is null or when the fetch timed out, was interrupted, failed or
        // hit a linkage error.
        return fallback;
    }
}
