/*
 * DeferredActionTaskLibraryKinds: the kinds 2 and the default branch of DeferredActionTask, which no code of the project
 * creates (nothing in the tree creates them): a copy of code that stands twice.
 * Moved here unchanged from DeferredActionTask; not built (build/library-kinds.txt, README).
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.ETApp;
import androidx.work.ForegroundUpdater;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.work.impl.foreground.SystemForegroundService;

import com.et.reader.analytics.AnalyticsData;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.masterClass.models.ItemData;
import com.et.reader.masterClass.models.MasterClassSubItem;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * A Function0 whose invoke runs one of two actions chosen by caseId. The four args are cast to the
 * types that branch expects, and any throwable is rethrown unchanged.
 */
public final class DeferredActionTaskLibraryKinds implements Function0 {

    // selects which of the bundled actions invoke() runs
    public final int caseId;
    /**
     * The arguments depend on caseId: for case 2 they are a holder, player vars, a video id and a
     * callback; for the default branch an updater, a work id, foreground info and a context.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DeferredActionTaskLibraryKinds(Object arg0, Object arg1, Object arg2, Object arg3, int caseId) {
        this.caseId = caseId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.caseId) {
                case 2: {
                    // Sets up the holder's web view and loads the player page: scripts and
                    // autoplay without a gesture are allowed, and the cache mode is
                    // WebSettings.LOAD_DEFAULT.
                    PlayerWebViewHolder holder = (PlayerWebViewHolder) this.arg0;
                    FilterListener playerVars = (FilterListener) this.arg1;
                    String videoId = (String) this.arg2;
                    ClipListener callback = (ClipListener) this.arg3;

                    YouTubePlayerView2 webView = holder.webView;

                    CallbackDispatcher7 dispatcher = new CallbackDispatcher7(callback, 10);
                    webView.getClass();
                    webView.fullScreenView = dispatcher;

                    WebSettings settings = webView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setMediaPlaybackRequiresUserGesture(false);
                    settings.setCacheMode(-1);

                    // Both script interfaces are registered before the page loads, so the page's
                    // script can reach them once it runs.
                    webView.addJavascriptInterface(webView.jsBridge, "YouTubePlayerBridge");
                    webView.addJavascriptInterface(webView.uiHandler, "YouTubePlayerCallbacks");

                    InputStream inputStream = webView.getResources()
                            .openRawResource(com.et.reader.activities.R.raw.ayp_youtube_player);
                    inputStream.getClass();
                    String htmlContent;
                    try {
                        try {
                            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "utf-8");
                            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                            // Reads every line of the raw resource and joins them with newlines.
                            // Any exception during the read becomes "Can't parse HTML file.", and
                            // the stream is closed through closeFinally before the error moves on.
                            htmlContent = CollectionsKt.joinToString(kotlin.io.TextStreamsKt.readLines(bufferedReader), "\n", "", "", -1, "...", null);
                        } catch (Exception parseError) {
                            throw new RuntimeException("Can't parse HTML file.");
                        }
                    } catch (Throwable readError) {
                        try {
                            throw readError;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(inputStream, readError);
                        }
                    }
                    // On success the stream is closed here.
                    inputStream.close();

                    // A null video id becomes the script literal undefined; otherwise the id is
                    // wrapped in quote characters.
                    String videoIdValue = videoId != null
                            ? StringConcatUtils.concatWithChar('\'', "'", videoId)
                            : "undefined";

                    String rawHtml = kotlin.text.StringsKt.replace(htmlContent, "<<injectedVideoId>>", videoIdValue, false);
                    String htmlContentReplaced = kotlin.text.StringsKt.replace(rawHtml, "<<injectedPlayerVars>>", playerVars.toString(), false);
                    // getString throws a JSONException when the params lack an origin; otherwise
                    // the origin becomes the page's base URL.
                    String origin = ((JSONObject) playerVars.params).getString("origin");

                    webView.loadDataWithBaseURL(origin, htmlContentReplaced, "text/html", "utf-8", null);

                    webView.setWebChromeClient(new PlayerChromeClient(webView, 1));
                    return Unit.INSTANCE;
                }
                default: {
                    // Brings running work into the foreground. The work spec must exist and not be
                    // finished, or an IllegalStateException is raised.
                    ForegroundUpdater updater = (ForegroundUpdater) this.arg0;
                    UUID id = (UUID) this.arg1;
                    ForegroundInfo fgInfo = (ForegroundInfo) this.arg2;
                    Context context = (Context) this.arg3;

                    String workSpecId = id.toString();

                    WorkSpecEntry workSpec = updater.workDatabase.findWorkSpec(workSpecId);
                    if (workSpec != null && !workSpec.state.isFinished()) {
                        WorkProcessor processor = updater.processor;
                        synchronized (processor.lock) {
                            androidx.work.Logger.get().getClass();
                            // Under processor.lock, work still waiting in enqueuedWorks moves to
                            // runningWorks and gets a foreground service start. Work not found
                            // there gets only the notify intent below.
                            CacheEntry5 cacheEntry = (CacheEntry5) processor.enqueuedWorks.remove(workSpecId);

                            if (cacheEntry != null) {
                                // The wake lock is created and acquired only for the first work
                                // that moves, while none is held.
                                if (processor.wakeLock == null) {
                                    processor.wakeLock = WakeLocks.newWakeLock(processor.context);
                                    processor.wakeLock.acquire();
                                }
                                processor.runningWorks.put(workSpecId, cacheEntry);
                                Intent startIntent = ResultDispatcher.createStartForegroundIntent(processor.context, DeviceFlags.toGenerationalId(cacheEntry.workSpec), fgInfo);
                                processor.context.startForegroundService(startIntent);
                            }
                        }
                        GenerationalId generationId = DeviceFlags.toGenerationalId(workSpec);
                        // ACTION_NOTIFY hands the notification, its id, the service type, and the
                        // work's generational id to the foreground service.
                        Intent notifyIntent = new Intent(context, SystemForegroundService.class);
                        notifyIntent.setAction("ACTION_NOTIFY");
                        notifyIntent.putExtra("KEY_NOTIFICATION_ID", fgInfo.mNotificationId);
                        notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", fgInfo.mForegroundServiceType);
                        notifyIntent.putExtra("KEY_NOTIFICATION", fgInfo.mNotification);
                        notifyIntent.putExtra("KEY_WORKSPEC_ID", generationId.workSpecId);
                        notifyIntent.putExtra("KEY_GENERATION", generationId.generation);
                        context.startService(notifyIntent);
                    } else {
                        ThrowHelper.throwIllegalStateMessage("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }

                    // This branch returns null, where case 2 returns Unit.INSTANCE.
                    return null;
                }
            }
        } catch (Throwable throwable) {
            // Every throwable leaves invoke through rethrowUnchecked, checked ones included, and
            // none is wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is, and
        // the method never returns normally.
        throw (T) throwable;
    }
}
