/*
 * BackgroundTaskLibraryKinds: the kinds of BackgroundTask that no code of the project creates
 * (emoji init, executor purge, pending download cleanup, Colombia SDK init)
 * (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from BackgroundTask; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.ixvevel.colombia.android.internal.Log;
import com.ixvevel.colombia.android.service.Colombia;

import java.io.File;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Runs one background job, selected by taskId, when the runnable executes. Case 0 loads emoji
 * compatibility data inside a trace section. Case 2 tidies the registered scheduled executors, and
 * case 3 deletes pending downloads and their temp files. Every other id, 1 included, runs the
 * advertising setup whose preferences live in ColombiaPrefs. Each case returns on its own, so none
 * falls through.
 */
public final class BackgroundTaskLibraryKinds implements Runnable {
    /**
     * Chooses the job run performs. Any value other than 0, 2 or 3 selects the default branch.
     */
    public final int taskId;

    public final void run() {
        switch (taskId) {
            case 0:
                try {
                    Method traceMethod = TraceReflection.traceMethod;
                    // The section is ended on both the success and the failure path, so begin and
                    // end stay paired on this thread. load runs only when EmojiCompat is
                    // configured, because get() throws otherwise.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (androidx.emoji2.text.EmojiCompat.isConfigured()) {
                        androidx.emoji2.text.EmojiCompat.get().load();
                    }
                } catch (Throwable e) {
                    Method traceMethod = TraceReflection.traceMethod;
                    Trace.endSection();
                    // The original throwable is rethrown after the section is closed, so the
                    // caller still sees the failure.
                    throw e;
                }
                Trace.endSection();
                return;
            case 2:
                // The keys are copied into a new list first, so removing shut-down executors from
                // the map inside the loop does not disturb the iteration. Live executors are
                // purged instead, which drops their cancelled tasks from the queue.
                Iterator it = new ArrayList(((AbstractMap) ExecutorRegistry.executors).keySet()).iterator();
                while (it.hasNext()) {
                    ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) it.next();
                    if (scheduledThreadPoolExecutor.isShutdown()) {
                        ExecutorRegistry.executors.remove(scheduledThreadPoolExecutor);
                    } else {
                        scheduledThreadPoolExecutor.purge();
                    }
                }
                return;
            case 3:
                DownloadStore store = DownloadStore.INSTANCE;
                // A null list means there are no pending entries, and nothing is done.
                List<DownloadEntry> list = store.getDao().getPending();
                if (list != null) {
                    for (DownloadEntry entry : list) {
                        String directory = entry.getDirectory();
                        String fileName = entry.getFileName();
                        // The temp path is directory, separator, file name, then ".temp". With a
                        // "/" separator, "/d" and "a.mp3" give "/d/a.mp3.temp".
                        String path = StringConcatUtils.newBuilderWith(directory).append(File.separator).append(fileName).toString().concat(".temp");
                        // The record is removed before the file is checked, so an entry whose temp
                        // file is already gone is still cleared.
                        store.getDao().remove(entry.getId());
                        File file = new File(path);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
                return;
            default:
                try {
                    // The preference file is cleared first, so values from an earlier run are not
                    // mixed with the ones written below.
                    SharedPreferences.Editor editor = ColombiaPrefs.edit("ColombiaAdsPref");
                    if (editor != null) {
                        editor.clear().commit();
                    }
                    Context context = AppContextHolder.appContext();
                    try {
                        // Any failure to read the advertising ID is caught here. A zero flag and a
                        // null ID are saved instead, and the setup continues.
                        AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                        String id = advertisingIdInfo.getId();
                        // The limit-ad-tracking flag is stored as 1 when enabled and 0 otherwise.
                        ColombiaPrefs.saveAdvertisingId(advertisingIdInfo.isLimitAdTrackingEnabled() ? 1 : 0, id);
                    } catch (Throwable th2) {
                        ColombiaPrefs.saveAdvertisingId(0, null);
                        Log.internal("Col:aos:7.3.0", "unable to set aaid: ", th2);
                    }
                    com.ixvevel.colombia.android.internal.a.l().e(NetworkUtils.getNetworkInfo(AppContextHolder.appContext()));
                    TelephonyManager telephonyManager = (TelephonyManager) AppContextHolder.appContext().getSystemService("phone");
                    com.ixvevel.colombia.android.internal.a.F.d(telephonyManager.getNetworkOperatorName());
                    com.ixvevel.colombia.android.internal.a.F.f(AppContextHolder.describeDevice());
                    // The user agent is the system http.agent property with the tag appended
                    // directly, with no separator. A missing property yields the text "null"
                    // before the tag.
                    String userAgent = System.getProperty("http.agent") + "Col:aos:7.3.0";
                    com.ixvevel.colombia.android.internal.a.l().g(userAgent);
                    try {
                        // The web view's default user agent is fetched only while none is stored.
                        // An Exception here is logged and does not stop the setup.
                        if (com.ixvevel.colombia.android.internal.a.F.n() == null) {
                            com.ixvevel.colombia.android.internal.a.F.g(WebViewUtils.getDefaultUserAgent(AppContextHolder.appContext()));
                        }
                    }
                    catch (Exception e) {
                        Log.internal("Col:aos:7.3.0", "Cannot get user agent", e);
                    }
                    // The .online folder under the storage directory is ensured before the online
                    // store is created on the app context.
                    AppContextHolder.ensureDirectory(new File(Colombia.getStorageDirectory() + "/.online"));
                    AppContextHolder.initialize();
                    AppContextHolder.onlineStore = new OnlineStore(AppContextHolder.appContext());
                    CookieSyncManager.createInstance(AppContextHolder.appContext());
                    CookieManager.getInstance().setAcceptCookie(true);
                    // InitNotifier is reached only after every step above has completed without
                    // throwing.
                    InitNotifier.notifyInitialized();
                }
                catch (Throwable t) {
                    // Any throwable from the outer block, errors included, is logged and
                    // swallowed. The runnable therefore does not fail from this branch, but
                    // InitNotifier is skipped.
                    Log.internal("Col:aos:7.3.0", "init failed", t);
                }
                return;
        }
    }

}
