/*
 * ContextualCallbackLibraryKinds: the kinds of ContextualCallback that no code of the project creates
 * (media3 session commands and track entries, transport event store, jsoup collector, FCM token
 * store, WorkManager completer, remote-config stream connection)
 * (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ContextualCallback; not built (build/library-kinds.txt, README).
 */
package unnamed;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import androidx.media3.exoplayer.source.MediaLoadData;
import com.et.reader.analytics.GaModel;

import com.et.reader.util.Utils;
import in.slike.player.v3core.utils.Pair;

import com.google.android.ump.ConsentForm;
import androidx.room.Entity;
import com.google.android.datatransport.EventContext;
import com.bumptech.glide.manager.RequestTracker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;
import com.et.reader.models.RelatedVideos;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import in.til.ui.subscription.model.pojo.PlanHeadingInfo;
import in.til.ui.subscription.view.viewholder.PlanVideoViewHolder;
import in.til.ui.subscription.view.viewholder.VideoTabTitleView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each interface method casts first, second and third to the types its role needs, and kind
 * selects the role. Only apply branches on kind; every other method assumes the holder was built
 * for its role, so calling it on another role's holder fails with ClassCastException.
 */
public final class ContextualCallbackLibraryKinds implements EventCallback, TaskContinuation, ProgressListener, CancelableListener, LayoutCreator, TokenContinuation, StatusCallback, ConsentUpdateListener, QueueItemCallback, Mapper, ValueConsumer2, PageViewFactory, ListFactory, ResultStatusCallback, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments fill first, second and third in that order, followed by kind.
     */
    public ContextualCallbackLibraryKinds(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The ControlCommand argument is not stored. kind is fixed at 9.

    /**
     * The ControlCommand argument is not stored. kind is fixed at 9.
     */
    public ContextualCallbackLibraryKinds(ReaderActivityState readerActivityState, ControlCommand controlCommand, Bundle bundle, ResultReceiver resultReceiver) {
        // The slots hold the activity state, the extras bundle and the result receiver, in the
        // order onControllerReady reads them back.
        this.kind = 9;
        this.first = readerActivityState;
        this.second = bundle;
        this.third = resultReceiver;
    }

    /**
     * The repository runs the command against the given controller. A result is reported only when
     * a receiver was supplied: a DispatchRunnable2 of kind 27 listens on the future through
     * directExecutor, so it runs on whichever thread completes the future.
     */
    @Override
    public void onControllerReady(SessionController sessionController) {
        ReaderActivityState readerActivityState = (ReaderActivityState) this.first;
        Bundle bundle = (Bundle) this.second;
        ResultReceiver resultReceiver = (ResultReceiver) this.third;
        ArticleRepository repository = readerActivityState.repository;
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }
        com.google.common.util.concurrent.ListenableFuture future = repository.runCommand(sessionController);
        if (resultReceiver != null) {
            future.addListener(new DispatchRunnable2(27, future, resultReceiver), com.google.common.util.concurrent.MoreExecutors.directExecutor());
        }
    }

    /**
     * Forwards an upstream-discarded event to one media event listener, using the TypedHolder's
     * size, the item key and the load data from the three slots.
     */
    @Override
    public void accept(Object obj) {
        ((MediaEventListener2) obj).onUpstreamDiscarded(((TypedHolder) this.first).size, (ItemKey) this.second, (MediaLoadData) this.third);
    }

    /**
     * Kind 10 builds a TaskRunnable from the session request and the incoming SessionInput; any
     * other kind builds a MultiArgRunnable from the queue request and the incoming list. Both wrap
     * the task in a DispatchRunnable2 and call postOrRunWithCompletion, which runs it at once when
     * already on the repository handler's thread and posts it otherwise. The returned future
     * completes with the SessionResult once the runnable has finished.
     */
    @Override
    public com.google.common.util.concurrent.ListenableFuture apply(Object obj) {
        switch (this.kind) {
            case 10:
                ArticleRepository repository = (ArticleRepository) this.first;
                SessionController sessionController = (SessionController) this.second;
                SessionRequest sessionRequest = (SessionRequest) this.third;
                SessionInput sessionInput = (SessionInput) obj;
                Handler handler = repository.handler;
                TaskRunnable task = new TaskRunnable(repository, sessionRequest, sessionInput, 10);
                DispatchRunnable2 dispatch = new DispatchRunnable2(repository, sessionController, task);
                androidx.media3.session.SessionResult resultHolder = new androidx.media3.session.SessionResult(0);
                int apiLevel = androidx.media3.common.util.Util.SDK_INT;
                com.google.common.util.concurrent.ListenableFuture future = androidx.media3.common.util.Util.postOrRunWithCompletion(handler, dispatch, resultHolder);
                return future;
            default:
                ArticleRepository repository2 = (ArticleRepository) this.first;
                SessionController sessionController2 = (SessionController) this.second;
                QueueRequest queueRequest = (QueueRequest) this.third;
                List list = (List) obj;
                Handler handler2 = repository2.handler;
                MultiArgRunnable task2 = new MultiArgRunnable(repository2, queueRequest, sessionController2, list, 14);
                DispatchRunnable2 dispatch2 = new DispatchRunnable2(repository2, sessionController2, task2);
                androidx.media3.session.SessionResult resultHolder2 = new androidx.media3.session.SessionResult(0);
                int apiLevel2 = androidx.media3.common.util.Util.SDK_INT;
                com.google.common.util.concurrent.ListenableFuture future2 = androidx.media3.common.util.Util.postOrRunWithCompletion(handler2, dispatch2, resultHolder2);
                return future2;
        }
    }

    /**
     * Builds a metrics snapshot from cursor rows of (log source, reason code, count). The rows are
     * grouped per source, then combined with the upload time window, the database size and the
     * name from nameProvider.
     */
    @Override
    public Object applyToCursor(Object obj) {
        EventStoreDao rFLogEventStore = (EventStoreDao) this.first;
        HashMap eventCountMap = (HashMap) this.second;
        ServiceHub eventCountStorageBuilder = (ServiceHub) this.third;
        ArrayList storageMetricsList = (ArrayList) eventCountStorageBuilder.sink;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            String string = cursor.getString(0);
            int i = cursor.getInt(1);
            // Codes 1 to 6 map to named drop reasons, while 0 and any other value stay
            // REASON_UNKNOWN; an unmatched non-zero code also logs a warning. For example, the row
            // ("src", 2, 5) adds LogEventRecord(5, CACHE_FULL) under "src".
            LogEventDropped.Reason eventDropReason = LogEventDropped.Reason.REASON_UNKNOWN;
            if (i == 1) {
                eventDropReason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
            } else if (i == 2) {
                eventDropReason = LogEventDropped.Reason.CACHE_FULL;
            } else if (i == 3) {
                eventDropReason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
            } else if (i == 4) {
                eventDropReason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
            } else if (i == 5) {
                eventDropReason = LogEventDropped.Reason.INVALID_PAYLOD;
            } else if (i == 6) {
                eventDropReason = LogEventDropped.Reason.SERVER_ERROR;
            } else if (i != 0) {
                CoroutineScopeFactory.warn("SQLiteEventStore", i, "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
            }
            long j = cursor.getLong(2);
            // The first row for a source creates its list, and later rows with the same source
            // append to it.
            if (!eventCountMap.containsKey(string)) {
                eventCountMap.put(string, new ArrayList());
            }
            ((List) eventCountMap.get(string)).add(new LogEventRecord(j, eventDropReason));
        }
        // One NamedItemList is added per source, holding a read-only view of its records; the
        // order follows HashMap iteration, not cursor order.
        for (Map.Entry entry : (Set<Map.Entry>) eventCountMap.entrySet()) {
            int flags = NamedItemList.EMPTY_FLAGS;
            new ArrayList();
            String str = (String) entry.getKey();
            List events = (List) entry.getValue();
            storageMetricsList.add(new NamedItemList(str, Collections.unmodifiableList(events)));
        }
        long currentMetricsUploadTimeMs = rFLogEventStore.clock.getTime();
        SQLiteDatabase database = rFLogEventStore.getDb();
        database.beginTransaction();
        TimeRange3 timeRange;
        try {
            // The last upload time is read from the single-row state table inside a transaction.
            // The window runs from that time to the clock reading taken above.
            Cursor rawQuery = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
            try {
                rawQuery.moveToNext();
                long lastMetricsUploadTimeMs = rawQuery.getLong(0);
                timeRange = new TimeRange3(lastMetricsUploadTimeMs, currentMetricsUploadTimeMs);
            } finally {
                rawQuery.close();
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // The ServiceHub fields act as builder slots: source holds the time range, delegate the
        // storage info and extra the name. All three are read back to build the SectionData.
        eventCountStorageBuilder.source = timeRange;
        long pageCount = rFLogEventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
        // The size in bytes is page_size times page_count, so 4096-byte pages × 25 pages gives
        // 102400. It is paired with EventStoreConfig.DEFAULT.maxSize as the limit.
        long databaseSize = rFLogEventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        long maxMetricsDatabaseSize = EventStoreConfig.DEFAULT.maxSize;
        LongPair dataSize = new LongPair(databaseSize, maxMetricsDatabaseSize);
        eventCountStorageBuilder.delegate = new Entity(dataSize);
        eventCountStorageBuilder.extra = (String) rFLogEventStore.nameProvider.get();
        return new SectionData((TimeRange3) eventCountStorageBuilder.source, Collections.unmodifiableList(storageMetricsList), (Entity) eventCountStorageBuilder.delegate, (String) eventCountStorageBuilder.extra);
    }

    /**
     * Works as a jsoup node visitor. Only Element nodes are tested, each against the root element
     * in second, and matches are added to the Elements collection in third.
     */
    @Override
    public void onNode(org.jsoup.nodes.Node node, int depth) {
        ItemMatcher comparator = (ItemMatcher) this.first;
        org.jsoup.nodes.Element htmlElement = (org.jsoup.nodes.Element) this.second;
        AbstractCollection customer = (org.jsoup.select.Elements) this.third;
        if (node instanceof org.jsoup.nodes.Element) {
            org.jsoup.nodes.Element element = (org.jsoup.nodes.Element) node;
            if (comparator.matches(htmlElement, element)) {
                customer.add(element);
            }
        }
    }

    /**
     * The event is written inside a store transaction through ChainTask kind 4 before the uploader
     * is asked to upload the same package, so storing always comes first within this call.
     */
    @Override
    public Object execute() {
        EventWriter eventWriter = (EventWriter) this.first;
        EventPackage eventPackage = (EventPackage) this.second;
        EventContext eventContext = (EventContext) this.third;
        EventStoreDao rFLogEventStore = eventWriter.store;
        Priority2 priority = eventPackage.priority;
        if (Log.isLoggable("TRuntime.".concat("SQLiteEventStore"), 3)) {
            new StringBuilder("Storing event with priority=").append(priority);
        }
        ((Long) rFLogEventStore.inTransaction(new ChainTask(rFLogEventStore, eventContext, eventPackage, 4))).longValue();
        eventWriter.uploader.upload(eventPackage, 1, false);
        return null;
    }

    /**
     * Saves the new token as JSON (token, appVersion, timestamp) under prefix|T|subtype|*. The
     * prefix is empty for the default app and is the persistence key for any other app, so the
     * default app with subtype "*" uses the key "|T|*|*". The returned task always completes with
     * the token.
     */
    @Override
    public Task onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
        String subtype = (String) this.second;
        RawEvent rawEvent = (RawEvent) this.third;
        String token = (String) obj;
        InstanceIdStorage storage = FirebaseMessaging.d(firebaseMessaging.b);
        AppContainer appContainer = firebaseMessaging.a;
        appContainer.ensureNotDeleted();
        String prefix;
        if ("[DEFAULT]".equals(appContainer.name)) {
            prefix = "";
        } else {
            prefix = firebaseMessaging.a.getPersistenceKey();
        }
        String appVersion = firebaseMessaging.i.a();
        synchronized (storage) {
            long currentTimeMillis = System.currentTimeMillis();
            String entry;
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("token", token);
                jSONObject.put("appVersion", appVersion);
                jSONObject.put("timestamp", currentTimeMillis);
                entry = jSONObject.toString();
            } catch (JSONException e) {
                e.toString();
                entry = null;
            }
            if (entry != null) {
                SharedPreferences.Editor edit = storage.prefs.edit();
                edit.putString(prefix + "|T|" + subtype + "|*", entry);
                edit.commit();
            }
        }
        // The NEW_TOKEN intent goes out only when there was no previous entry or its name differs
        // from the token, and only for the default app.
        if (rawEvent == null || !token.equals(rawEvent.name)) {
            AppContainer appContainer2 = firebaseMessaging.a;
            appContainer2.ensureNotDeleted();
            if ("[DEFAULT]".equals(appContainer2.name)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    firebaseMessaging.a.ensureNotDeleted();
                }
                Context context = firebaseMessaging.b;
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new Interactor(context).deliver(intent);
            }
        }
        return com.google.android.gms.tasks.Tasks.forResult(token);
    }

    /**
     * A cancellation of the future sets atomicDone through FlagSetter on the direct executor, and
     * the CompleterTask given to executor holds that same flag. The returned errorMessage becomes
     * the future's debug tag.
     */
    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        Executor executor = (Executor) this.first;
        String errorMessage = (String) this.second;
        Function0 doRun = (Function0) this.third;
        AtomicBoolean atomicDone = new AtomicBoolean(false);
        FlagSetter setter = new FlagSetter(atomicDone, 0);
        DirectExecutor inlineExecutor = DirectExecutor.INSTANCE;
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer cancellationFuture = completer;
        if (cancellationFuture != null) {
            cancellationFuture.addCancellationListener(setter, inlineExecutor);
        }
        executor.execute(new CompleterTask(atomicDone, completer, doRun, 0));
        return errorMessage;
    }

    /**
     * Builds one TrackEntry per format of the track group, giving each its index and the matching
     * cutoffCells value. cutoffCells must therefore have at least as many entries as the group has
     * formats.
     */
    @Override
    public ImmutableObjectArrayList create(int i, androidx.media3.common.TrackGroup emittableTable, int[] cutoffCells) {
        SettingsSnapshot settings = (SettingsSnapshot) this.first;
        String codeBase = (String) this.second;
        String suffix = (String) this.third;
        ImmutableListBuilder2 builder = ImmutableList2.builder();
        for (int index = 0; index < emittableTable.length; index++) {
            builder.add(new TrackEntry(i, emittableTable, index, settings, cutoffCells[index], codeBase, suffix));
        }
        return builder.build();
    }

    /**
     * The token task is checked before the ID task, and whichever fails first yields a failed task
     * wrapping its cause in a NoConnectionException. On success the connection is opened and its
     * headers are set from the installation ID and token, but it is not yet connected. An
     * IOException becomes a failed task too.
     */
    @Override
    public Object then(Task task) {
        HttpURLConnection httpURLConnection;
        ChannelState channelState = (ChannelState) this.first;
        Task installationTokenTask = (Task) this.second;
        Task installationIdTask = (Task) this.third;
        if (!installationTokenTask.isSuccessful()) {
            return com.google.android.gms.tasks.Tasks.forException(new NoConnectionException("Firebase Installations failed to get installation auth token for config update listener connection.", (Throwable) installationTokenTask.getException()));
        }
        if (!installationIdTask.isSuccessful()) {
            return com.google.android.gms.tasks.Tasks.forException(new NoConnectionException("Firebase Installations failed to get installation ID for config update listener connection.", (Throwable) installationIdTask.getException()));
        }
        URL url = null;
        try {
            try {
                url = new URL(channelState.buildUrl(channelState.namespace));
            } catch (MalformedURLException unused) {
            }
            httpURLConnection = (HttpURLConnection) url.openConnection();
            String token = ((InstallationToken) installationTokenTask.getResult()).token;
            channelState.setRequestHeaders(httpURLConnection, (String) installationIdTask.getResult(), token);
            return com.google.android.gms.tasks.Tasks.forResult(httpURLConnection);
        } catch (IOException e) {
            return com.google.android.gms.tasks.Tasks.forException(new NoConnectionException("Failed to open HTTP stream connection", (Throwable) e));
        }
    }


    // Moved from ContextualCallback: the player's ad-request status role, which no code creates.
    public void onStatus(int statusCode) {
        // Ads are requested only when the status is 200 and hasContent[0] is true at call time;
        // otherwise an existing ads callback is told ads are unavailable. pendingReset is set in
        // both cases.
        ImaSamplePlayer imaSamplePlayer = (ImaSamplePlayer) this.first;
        boolean[] hasContent = (boolean[]) this.second;
        Pair adRequestParams = (Pair) this.third;
        if (statusCode == 200 && hasContent[0]) {
            imaSamplePlayer.contentAvailable = true;
            imaSamplePlayer.requestAds(false, false, adRequestParams);
        } else {
            CallbackAdapter5 callbackAdapter2 = imaSamplePlayer.adsCallback;
            if (callbackAdapter2 != null) {
                callbackAdapter2.notifyUnavailable();
            }
        }
        imaSamplePlayer.pendingReset.set(true);
    }

}
