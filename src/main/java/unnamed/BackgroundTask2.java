/*
 * Runnable that, for kind 1, enqueues the GrxEventsWorkManager worker as unique periodic work
 * every 8 hours, constrained to a connected network. Every other kind does nothing.
 */
package unnamed;

import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.WorkManager;

import android.content.Context;

import com.seldelix.library.notifications.GrxEventsWorkManager;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

public final class BackgroundTask2 implements Runnable {
    public final int kind;
    public final Context context;

    public BackgroundTask2(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        // Only kind 1 has a case; any other value leaves the switch without acting.
        int i = this.kind;
        Object obj = this.context;
        switch (i) {
            case 1:
                PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(GrxEventsWorkManager.class, 8L, TimeUnit.HOURS);
                // An empty trigger set means the work is not tied to content URI changes.
                LinkedHashSet contentUriTriggers = new LinkedHashSet();
                NetworkType networkType = NetworkType.CONNECTED;
                Set triggers = CollectionsKt.toSet(contentUriTriggers);
                // Besides the connected network, one further boolean constraint is set, and -1 is
                // passed for both content-trigger delays.
                builder.setConstraints(new androidx.work.Constraints(networkType, false, false, true, false, -1L, -1L, triggers));
                PeriodicWorkRequest request = builder.build();
                WorkManager workManager = WorkManager.getInstance((Context) obj);
                // KEEP leaves existing work with the same unique name in place, so repeated runs
                // do not restart the 8-hour schedule.
                workManager.enqueueUniquePeriodicWork("GrxEventsWorkManager", ExistingPeriodicWorkPolicy.KEEP, request);
                return;
        }
    }
}
