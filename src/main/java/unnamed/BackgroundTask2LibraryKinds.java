/*
 * BackgroundTask2LibraryKinds: the kinds 0, 2 and the default (3) of BackgroundTask2, which no code of the
 * project creates (kind 3 only from kind 2): Amazon DTB session and androidx.profileinstaller code that
 * the served libraries hold. Moved here unchanged from BackgroundTask2; not built.
 */
package unnamed;

import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.WorkManager;

import android.content.Context;

import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.seldelix.library.notifications.GrxEventsWorkManager;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

/**
 * One Runnable for several jobs, chosen by kind; the stored context is cast back to Context in
 * every branch.
 */
public final class BackgroundTask2LibraryKinds implements Runnable {
    public final int kind;
    public final Context context;

    public BackgroundTask2LibraryKinds(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.context;
        switch (i) {
            case 0:
                DtbOmSdkSessionManager.f((Context) obj);
                return;
            case 2:
                // With zero core threads, an unbounded queue and zero keep-alive, this makes at
                // most one thread, which ends once the queue is empty.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                // Kind 3 falls through to the default branch, so the profile install runs on that
                // single background thread, not the caller's.
                threadPoolExecutor.execute(new BackgroundTask2((Context) obj, 3));
                return;
            default:
                // Handles kind 3 and every other value not listed above.
                ProfileInstallerUtil.installProfile((Context) obj, new DispatchExecutor(2), ProfileInstallerUtil.worker, false);
                return;
        }
    }
}
