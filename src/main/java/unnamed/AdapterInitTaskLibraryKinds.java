/*
 * AdapterInitTaskLibraryKinds: the kinds 1, 2, 4, 5, 7, 8, 11, 12, 13, 14, 15, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 of AdapterInitTask, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also kind 6 (the item touch helper's move-recovery runnable) and the default branch (a copy of
 * the one kept here), which no code of the project creates.
 * Moved here unchanged from AdapterInitTask; not built (build/library-kinds.txt, README).
 */
package unnamed;
import com.google.common.util.concurrent.SettableFuture;

import com.et.reader.models.CacheResult;
import android.os.AsyncResult;
import androidx.palette.graphics.ColorCutQuantizer;
import com.google.android.gms.common.internal.IAccountAccessor;
import androidx.media3.exoplayer.source.MediaLoadData;
import android.support.v4.media.session.MediaSessionCompat;
import com.google.crypto.tink.PrimitiveSet;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.service.media.MediaBrowserService;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.search.model.pojo.BasicItem;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zay;
import com.google.android.gms.internal.ads.zzbau;
import com.google.android.gms.internal.ads.zzbax;
import com.google.android.gms.internal.ads.zzblz;
import com.google.android.gms.signin.internal.zak;

import in.slike.player.v3.tp.SlikeDMWebView;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable whose run() picks a branch by kind and casts the untyped first and second payloads to
 * the types that branch expects. Each creator must pass objects of exactly those types, or the
 * branch throws ClassCastException when it runs. runMoved() is a separate entry point that
 * switches on the same kind field.
 */
public final class AdapterInitTaskLibraryKinds implements Runnable {
    /**
     * Selects the branch in run() or runMoved(). It is fixed at construction: 6 and 3 by their
     * dedicated constructors, any value by the generic ones.
     */
    public final int kind;
    /**
     * Primary payload. Its type depends on kind, e.g. a VideoRecord for kind 22 or a WebView for
     * kind 18.
     */
    public final Object first;
    /**
     * Secondary payload, cast per branch like first. For kind 22 it may be null.
     */
    public final Object second;

    /**
     * Kind 22. Gathers every adapter name listed in the runtime's adapter groups and maps each to
     * the data strings of the specs that name it. It then loads each adapter and initializes those
     * that report support. One adapter's failure is logged and the loop moves on to the next name.
     */
    private void initRewardedAdapters() {
        VideoRecord runner = (VideoRecord) this.first;
        Runnable callback = (Runnable) this.second;
        AppUtils.assertDebugArgument("Adapters must be initialized on the main thread.");
        HashMap<String, AdapterGroup> adapterFlags = AdsRuntime.adapterGroups();
        // With no groups at all the method returns before the callback runs, so nothing observable
        // happens.
        if (adapterFlags.isEmpty()) {
            return;
        }
        // The callback runs before the config check. If it throws, the whole initialization is
        // abandoned after a warning and no adapter is touched.
        if (callback != null) {
            try {
                callback.run();
            } catch (Throwable th) {
                android.util.Log.w("Ads", "Could not initialize rewarded ads.", th);
                return;
            }
        }
        // A null config in the runner's settings holder also ends the run. At that point the
        // callback has already executed.
        if (((AdRequestConfig2) ((AtomicReference) runner.settings.holder.configRef).get()) == null) {
            return;
        }
        // Adapter name to list of data strings. It is a HashMap, so the order in which adapters
        // are initialized below is not fixed.
        HashMap hashMap = new HashMap();
        Iterator<AdapterGroup> groups = adapterFlags.values().iterator();
        while (groups.hasNext()) {
            for (AdapterSpec adapterSpec : (List<AdapterSpec>) groups.next().specs) {
                String data = adapterSpec.data;
                Iterator<String> names = ((List<String>) adapterSpec.adapterNames).iterator();
                while (names.hasNext()) {
                    String next = names.next();
                    // A name listed by several specs gets one entry, and each spec appends its
                    // data. Example: spec A (data "x", names n1,n2) and spec B (data null, names
                    // n1) give n1→["x"] and n2→["x"]. A null data string still registers the name,
                    // with an empty list.
                    if (!hashMap.containsKey(next)) {
                        hashMap.put(next, new ArrayList());
                    }
                    if (data != null) {
                        ((List) hashMap.get(next)).add(data);
                    }
                }
            }
        }
        // The same empty JSONObject is passed to every load call below.
        JSONObject jSONObject = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String adapterName = (String) entry.getKey();
            try {
                CallbackHolder2 callbackHolder = runner.adapterLoader.load(adapterName, jSONObject);
                // A null holder or an empty wrapper means the name is skipped silently, with no
                // log line.
                if (callbackHolder != null) {
                    AdapterWrapper adapterWrapper = (AdapterWrapper) callbackHolder.adapter;
                    if (!adapterWrapper.isEmpty()) {
                        MediationBannerAdapterService mediationBannerAdapterService = adapterWrapper.adapter;
                        boolean supported;
                        try {
                            // Any throwable from the adapter is wrapped in FieldFormatException,
                            // so the catch at the end of the entry handles it and only this
                            // adapter is skipped.
                            supported = mediationBannerAdapterService.supportsInitialization();
                        } catch (Throwable th) {
                            throw new FieldFormatException(th);
                        }
                        if (supported) {
                            AdListenerProxy listener = (AdListenerProxy) callbackHolder.listener;
                            List list = (List) entry.getValue();
                            Context context = runner.context;
                            try {
                                // The adapter receives a fresh AdRequestInfo built from the
                                // runner's context, the holder's listener, and the data strings
                                // collected for its name.
                                mediationBannerAdapterService.initialize(new AdRequestInfo(context), listener, list);
                            } catch (Throwable th2) {
                                throw new FieldFormatException(th2);
                            }
                            android.util.Log.d("Ads", "Initialized rewarded video mediation adapter " + adapterName);
                        }
                    }
                }
            } catch (FieldFormatException e) {
                // Catches both wrapped adapter failures and any FieldFormatException thrown by
                // load(), keeping the loop going for the remaining names.
                android.util.Log.w("Ads", "Failed to initialize rewarded video mediation adapter \"" + adapterName + "\"", e);
            }
        }
    }

    /**
     * Kind 26. Reads initializer_settings.config from the JSON text in second and starts one
     * adapter per key there. Each adapter gets a result future bounded by a timeout, a status
     * record, parsed per-format settings, and a creation task on the background executor. All
     * timeout futures are then combined, so the overall result is reported once every adapter has
     * finished or timed out.
     */
    private void initAdaptersFromConfig() {
        SignalSource2 initializer = (SignalSource2) ((VideoInfoCallback) this.first).owner;
        String config = (String) this.second;
        // Overall trace record for the whole run. It is sent by the notifier on success or by the
        // catch block on parse failure.
        ResultBuilder resultBuilder = AtomicHelperBase.newResultBuilder(initializer.traceContext, 5);
        resultBuilder.begin();
        try {
            ArrayList arrayList = new ArrayList();
            // Throws JSONException when the text is not JSON or either nested object is missing.
            // Control then jumps to the catch at the end with no futures combined.
            JSONObject jSONObject = new JSONObject(config).getJSONObject("initializer_settings").getJSONObject("config");
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String adapterName = keys.next();
                // Per-adapter trace record. Both callbacks created below share it with the lock,
                // start time and result future, so they report against the same record.
                ResultBuilder adapterResult = AtomicHelperBase.newResultBuilder(initializer.traceContext, 5);
                adapterResult.begin();
                adapterResult.setAdapterName(adapterName);
                Object lock = new Object();
                SettableFuture resultFuture = SettableFuture.create();
                // Guava's withTimeout returns a future that fails with TimeoutException if
                // resultFuture is not completed within the configured number of seconds,
                // cancelling resultFuture in that case. The scheduler provides the timer.
                com.google.common.util.concurrent.ListenableFuture timeoutFuture = com.google.common.util.concurrent.Futures.withTimeout(resultFuture, (Long) AdConfigKeys.get(AdConfigKeys.adapterInitTimeoutSeconds), TimeUnit.SECONDS, initializer.scheduler);
                initializer.statusTracker.markStarted(adapterName);
                initializer.initReporter.onAdapterStarted(adapterName);
                com.google.android.gms.common.util.DefaultClock.getInstance().getClass();
                // The start time is taken once, before either callback is created, so the timeout
                // path and the adapter callback measure from the same instant.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The listener runs on the callback executor when the timeout future completes,
                // whether by a result, a failure or the timeout.
                timeoutFuture.addListener(new TimeoutCallback(elapsedRealtime, lock, adapterName, resultFuture, initializer, adapterResult), initializer.callbackExecutor);
                // Only the timeout-bounded future is collected, so the combined future below
                // always waits at most the timeout per adapter.
                arrayList.add(timeoutFuture);
                AdapterCallback adapterCallback = new AdapterCallback(elapsedRealtime, lock, adapterName, resultFuture, initializer, adapterResult);
                // The adapter's own entry, if any, holds a "data" array of objects, each with a
                // "format" string and a "data" object of settings.
                JSONObject optJSONObject = jSONObject.optJSONObject(adapterName);
                ArrayList arrayList2 = new ArrayList();
                if (optJSONObject != null) {
                    try {
                        JSONArray jSONArray = optJSONObject.getJSONArray("data");
                        for (int i = 0; i < jSONArray.length(); i++) {
                            JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                            // A missing format becomes "". Every settings value is read with
                            // optString, so numbers and nested objects arrive as their string
                            // form.
                            String optString = jSONObject2.optString("format", "");
                            JSONObject optJSONObject2 = jSONObject2.optJSONObject("data");
                            Bundle bundle = new Bundle();
                            if (optJSONObject2 != null) {
                                Iterator<String> dataKeys = optJSONObject2.keys();
                                while (dataKeys.hasNext()) {
                                    String dataKey = dataKeys.next();
                                    bundle.putString(dataKey, optJSONObject2.optString(dataKey, ""));
                                }
                            }
                            // One format entry per array element. If element 2 of 3 is not an
                            // object, the JSONException stops parsing there and only element 1 is
                            // kept.
                            arrayList2.add(new zzblz(optString, bundle));
                        }
                    } catch (JSONException unused) {
                    }
                }
                // Status is recorded before the adapter is created, so a creation failure below
                // reports against an existing entry.
                initializer.updateStatus(adapterName, 0, "", false);
                try {
                    // Creation happens on the calling thread. Only the initialization work is
                    // handed to the background executor.
                    initializer.backgroundExecutor.execute(new AdapterInitRunnable(initializer, adapterName, adapterCallback, initializer.adapterFactory.createAdapter(adapterName, new JSONObject()), arrayList2, 2));
                } catch (FieldFormatException e) {
                    try {
                        // The exception message is appended only when the error-details flag is
                        // on. Otherwise the fixed text is used, e.g. "Failed to create Adapter."
                        adapterCallback.onInitializationFailed((Boolean) AdConfigKeys.get(AdConfigKeys.adapterErrorDetailsEnabled) ? "Failed to create Adapter. " + e.getMessage() : "Failed to create Adapter.");
                    } catch (RemoteException e2) {
                        // A RemoteException from the failure callback is only logged, and the loop
                        // continues with the next adapter.
                        android.util.Log.e("Ads", "", e2);
                    }
                }
            }
            // Snapshot of all timeout futures, one per config key, including adapters whose
            // creation failed.
            com.google.common.collect.ImmutableList futures = com.google.common.collect.ImmutableList.copyOf(arrayList);
            ResultNotifier notifier = new ResultNotifier(6, initializer, resultBuilder);
            Executor executor = initializer.callbackExecutor;
            CombinedResultFuture combined = new CombinedResultFuture(futures, false, false);
            // The completion task is attached before start(), so it is in place when the combined
            // future begins tracking its inputs.
            combined.task = new CombinedCompletionTask(combined, notifier, executor);
            combined.start();
        } catch (JSONException e3) {
            // Reached when the config text cannot be parsed or lacks initializer_settings.config.
            android.util.Log.e("Ads", "Malformed CLD response", e3);
            initializer.initReporter.onInitFailed("MalformedJson");
            StatusTracker statusTracker = initializer.statusTracker;
            // Holds the tracker's monitor while building and appending the event, since its events
            // list is shared.
            synchronized (statusTracker) {
                // The tracking event is added only when the flag is on. The status future failure
                // and the ping below happen either way.
                if (((Boolean) AdConfigKeys.get(AdConfigKeys.adapterInitTrackingEnabled)).booleanValue()) {
                    HashMap params = statusTracker.baseParams();
                    params.put("action", "aaia");
                    params.put("aair", "MalformedJson");
                    statusTracker.events.add(params);
                }
            }
            // Fails the shared status future with the parse error, so anything waiting on it sees
            // the exception.
            initializer.statusFuture.fail(e3);
            android.util.Log.e("Ads", "AdapterInitializer.updateAdapterStatus", e3);
            CuiPingTask page = initializer.pingTask;
            // The overall record is finished here as a failure and sent right away. The success
            // path sends it through the notifier instead.
            resultBuilder.setError(e3);
            resultBuilder.setSuccess(false);
            page.send(resultBuilder.build());
        }
    }

    /**
     * Every kind reaches the default branch, so the text is always Object.toString().
     */
    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
        }
    }

    /**
     * Dispatches on kind. Each branch casts first and second and returns. Kinds 22 and 26 delegate
     * to the private methods above. Kinds 3 and 10 are handled by runMoved() instead.
     */
    @Override // java.lang.Runnable
    public void run() {
        // Loop index used only by kind 6. Being local, it starts at 0 again on every pass,
        // including when kind 6 re-posts itself.
        int i = 0;
        switch (this.kind) {
            case 16:
                AsyncHolder asyncHolder = (AsyncHolder) this.first;
                ServiceClient2 serviceClient = (ServiceClient2) this.second;
                try {
                    // Binds the remote service. The same request is sent in both branches, and
                    // only the transaction code (2 or 1) depends on isAlternateApi().
                    BinderProxyBase2 service = (ServiceProxy) serviceClient.getService();
                    boolean alternateApi = serviceClient.isAlternateApi();
                    zzbax request = (zzbax) asyncHolder.request;
                    zzbau cacheEntry;
                    if (alternateApi) {
                        Parcel requestParcel = service.obtainRequest();
                        ParcelUtils2.writeParcelable(requestParcel, request);
                        Parcel replyParcel = service.transactAndRead(2, requestParcel);
                        cacheEntry = (zzbau) ParcelUtils2.readParcelable(replyParcel, zzbau.CREATOR);
                        // The reply parcel is recycled once the entry has been read from it.
                        replyParcel.recycle();
                    } else {
                        Parcel requestParcel = service.obtainRequest();
                        ParcelUtils2.writeParcelable(requestParcel, request);
                        Parcel replyParcel = service.transactAndRead(1, requestParcel);
                        cacheEntry = (zzbau) ParcelUtils2.readParcelable(replyParcel, zzbau.CREATOR);
                        replyParcel.recycle();
                    }
                    // When j() returns false, the callback fails with "No entry contents." and the
                    // client is disconnected before returning.
                    if (!cacheEntry.j()) {
                        ((CacheCallback) asyncHolder.callback).fail(new RuntimeException("No entry contents."));
                        ResultData.disconnectClient((ResultData) asyncHolder.client);
                        return;
                    }
                    CacheInputStream cacheInputStream = new CacheInputStream(asyncHolder, cacheEntry.h());
                    // One byte is read to detect an empty stream. -1 raises IOException, which the
                    // catch below turns into a failure plus disconnect.
                    int read = cacheInputStream.read();
                    if (read == -1) {
                        throw new IOException("Unable to read from cache.");
                    }
                    // Pushes the probe byte back, so the consumer reads the stream from its first
                    // byte.
                    cacheInputStream.unread(read);
                    SettableFuture cacheCallback = (SettableFuture) asyncHolder.callback;
                    boolean entryFlag;
                    // Fields b and d are read under the entry's monitor. The result carries the
                    // stream plus four values read from cacheEntry.
                    synchronized (cacheEntry) {
                        entryFlag = cacheEntry.b;
                    }
                    boolean entryPending = cacheEntry.p();
                    long entryTime;
                    synchronized (cacheEntry) {
                        entryTime = cacheEntry.d;
                    }
                    boolean entryState = cacheEntry.k();
                    // On success the client is not disconnected here, and the stream is built with
                    // asyncHolder.
                    cacheCallback.set(new CacheResult(cacheInputStream, entryFlag, entryPending, entryTime, entryState));
                    return;
                } catch (IOException | RemoteException e) {
                    // Both binder errors and the empty-stream IOException end here: the failure is
                    // logged, the callback fails, and the client is disconnected.
                    android.util.Log.e("Ads", "Unable to obtain a cache service instance.", e);
                    ((CacheCallback) asyncHolder.callback).fail(e);
                    ResultData.disconnectClient((ResultData) asyncHolder.client);
                    return;
                }
            // Kind 1 removes the lifecycle callbacks in second from the Application in first.
            case 1:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this.second);
                return;
            case 2:
                // Kind 2 enqueues first into the holder's queue. put() may block until the queue
                // accepts it.
                QueueHolder queueHolder = (QueueHolder) this.second;
                try {
                    queueHolder.queue.put((QueuedItem) this.first);
                    return;
                } catch (InterruptedException unused) {
                    // On interruption the item is not enqueued, and the interrupt flag is restored
                    // for code further up the stack.
                    Thread.currentThread().interrupt();
                    return;
                }
            // Kind 4 fades in each pending addition, taking each view to full alpha.
            case 4:
                RecyclerAnimator defaultItemAnimator = (RecyclerAnimator) this.second;
                ArrayList adds = (ArrayList) this.first;
                Iterator additions = adds.iterator();
                while (additions.hasNext()) {
                    androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = (androidx.recyclerview.widget.RecyclerView.ViewHolder) additions.next();
                    defaultItemAnimator.getClass();
                    View view = viewHolder.itemView;
                    ViewPropertyAnimator animate = view.animate();
                    // The holder is recorded as animating before the animation starts, so the
                    // listener can find it when the animation ends.
                    defaultItemAnimator.addAnimations.add(viewHolder);
                    animate.alpha(1.0f).setDuration(defaultItemAnimator.c).setListener(new AnimationListener(defaultItemAnimator, viewHolder, view, animate)).start();
                }
                // The batch is emptied only after the loop, then the batch list itself is dropped
                // from the animator's list of pending batches.
                adds.clear();
                defaultItemAnimator.additionsList.remove(adds);
                return;
            // Kind 5 calls e() on the object in first only when its b collection is non-empty.
            case 5:
                androidx.fragment.app.h pendingOps = (androidx.fragment.app.h) this.first;
                if (!pendingOps.b.isEmpty()) {
                    pendingOps.e();
                    return;
                }
                return;
            // Kind 7 adds the session binder to the bundles queued for it, then hands the platform
            // token to the browser service.
            case 7:
                SessionHolder sessionHolder = (SessionHolder) this.second;
                MediaSessionCompat.Token token = (MediaSessionCompat.Token) this.first;
                ArrayList pendingExtras = (ArrayList) sessionHolder.pendingExtras;
                if (!pendingExtras.isEmpty()) {
                    IInterface sessionInterface = token.getExtraBinder();
                    // Without an extra binder the bundles are left unchanged. They are still
                    // cleared below, so they are never filled later.
                    if (sessionInterface != null) {
                        for (Bundle bundle : (ArrayList<Bundle>) pendingExtras) {
                            bundle.putBinder("extra_session_binder", sessionInterface.asBinder());
                        }
                    }
                    pendingExtras.clear();
                }
                MediaBrowserService browserService = (SessionBrowserService) sessionHolder.service;
                browserService.getClass();
                // The token is set on the service in every case, whether or not any bundles were
                // pending.
                browserService.setSessionToken((android.media.session.MediaSession.Token) token.getToken());
                return;
            // Kind 8 passes the event in first to the observer of the observable in second.
            case 8:
                ((ModeObservable) this.second).observer.onModeEvent((ModeEvent) this.first);
                return;
            // Kind 11 marks the task cancelled, then removes it from the priority queue. remove()
            // only helps while the task is still queued, and the flag stays with it if it was
            // already taken.
            case 11:
                ((SerialTask) this.first).cancelled = true;
                ((java.util.concurrent.PriorityBlockingQueue) this.second).remove((SerialTask) this.first);
                return;
            // Kind 12 fills the params in first from the page tracker and submits them. It needs a
            // recorded page load and throws otherwise.
            case 12:
                TrackerHolder trackerHolder = (TrackerHolder) this.second;
                SonifyCursorParams adBreak = (SonifyCursorParams) this.first;
                PageTracker controller = trackerHolder.tracker;
                if (trackerHolder.pageLoadTracked) {
                    controller.getClass();
                    // Fixed values "0" for wc and "1" for t are put only if those keys are absent
                    // or not valid, following the method's name.
                    adBreak.putIfAbsentValid("wc", String.valueOf(String.valueOf(0)));
                    adBreak.putIfAbsentValid("t", "1");
                    HashMap counts = controller.counts;
                    for (String key : (Set<String>) counts.keySet()) {
                        // Only positive counters are copied. Counts {a:3, b:0} add only a.
                        if (((Integer) counts.get(key)).intValue() > 0) {
                            adBreak.putRounded((Integer) counts.get(key), key);
                        }
                    }
                    trackerHolder.sink.submit(adBreak);
                    return;
                }
                throw new RuntimeFailure("Before calling this, page load should be ctracked first.", 0);
            // Kind 13 handles a sign-in reply. The client is disconnected on every path, and a
            // failure is reported with the first ConnectionResult that did not succeed.
            case 13:
                GmsSignInClient connectionTracker = (GmsSignInClient) this.second;
                zak sucessTask = (zak) this.first;
                connectionTracker.getClass();
                ConnectionResult connectionResult = sucessTask.b;
                if (connectionResult.isSuccess()) {
                    zay resolveAccountResponse = sucessTask.c;
                    // The account response must be non-null once the outer result succeeded.
                    AppUtils.checkNotNullReference(resolveAccountResponse);
                    ConnectionResult receiver = resolveAccountResponse.c;
                    if (receiver.isSuccess()) {
                        SignInCallbacks callbacks = connectionTracker.callbacks;
                        IBinder accountBinder = resolveAccountResponse.b;
                        // A null binder gives a null accessor, which leads to the failure branch
                        // below.
                        IAccountAccessor accountAccessor = accountBinder == null ? null : IAccountAccessor.Stub.asInterface(accountBinder);
                        Set set = connectionTracker.scopes;
                        callbacks.getClass();
                        // With both accessor and scopes present they are stored on the callbacks.
                        // The remote service is requested now only if the service is already
                        // connected.
                        if (accountAccessor != null && set != null) {
                            callbacks.accountAccessor = accountAccessor;
                            callbacks.scopes = set;
                            if (callbacks.serviceConnected) {
                                callbacks.client.getRemoteService(accountAccessor, set);
                            }
                        } else {
                            new Exception();
                            // A missing accessor or missing scopes is reported as a failed sign-in
                            // with a new ConnectionResult of code 4.
                            callbacks.onSignInFailed(new ConnectionResult(4, null, null));
                        }
                    } else {
                        String valueOf = String.valueOf(receiver);
                        new Exception();
                        "Sign-in succeeded with resolve account failure: ".concat(valueOf);
                        // The account-resolution result, not the outer one, is passed on. This
                        // path disconnects and returns itself.
                        connectionTracker.callbacks.onSignInFailed(receiver);
                        connectionTracker.client.disconnect();
                        return;
                    }
                } else {
                    // The outer failure is passed on unchanged, then the client is disconnected
                    // below.
                    connectionTracker.callbacks.onSignInFailed(connectionResult);
                }
                connectionTracker.client.disconnect();
                return;
            // Kind 14 sends analytics event 1020 for the media holder. The event time is computed
            // from the queue's reading period.
            case 14:
                MultiTaskHandler taskHandler = (MultiTaskHandler) this.first;
                MediaHolder mediaHolder = (MediaHolder) this.second;
                synchronized (mediaHolder) {
                }
                int sdkVersion = androidx.media3.common.util.Util.SDK_INT;
                PlayerAnalyticsCollector analyticsCollector = ((PlayerHolder) taskHandler.playerHolder).player.analyticsCollector;
                SnapshotState eventTime = analyticsCollector.eventTimeFor((MediaLoadData) analyticsCollector.queueTracker.readingPeriod);
                analyticsCollector.sendEvent(eventTime, 1020, new UtilityHelper(eventTime, mediaHolder));
                return;
            // Kind 15 fires a pending timer at most once.
            case 15:
                WorkerHolder workerHolder = (WorkerHolder) this.first;
                workerHolder.checkInitialized();
                // While the flag supplier is enabled the task only re-posts itself to the worker's
                // scheduler, and the timer is left untouched on this pass.
                if (FlagSupplier.isEnabled()) {
                    workerHolder.scheduler().post(this);
                    return;
                }
                TimerState timerState = (TimerState) this.second;
                boolean wasScheduled = timerState.startTime != 0;
                // startTime is cleared before firing, with 0 meaning nothing is pending. With
                // startTime 1200 the timer is reset to 0 and fires once; a second run sees 0 and
                // does nothing.
                timerState.startTime = 0L;
                if (wasScheduled) {
                    timerState.fire();
                    return;
                }
                return;
            // Kind 17 subscribes to the bus with a listener bound to the holder's reference. The
            // null check throws before subscribing if the reference is null.
            case 17:
                AtomicHolder atomicHolder = (AtomicHolder) this.first;
                MessageBus appSpecific = (MessageBus) this.second;
                AtomicReference ref = atomicHolder.ref;
                Objects.requireNonNull(ref);
                appSpecific.subscribe(new ReferenceListener(ref, 6), new ErrorListener(8));
                return;
            // Kind 18 runs the script in second on the WebView in first.
            case 18:
                WebView webView = (WebView) this.first;
                String script = (String) this.second;
                boolean evaluateSupported;
                // Support is probed once per process and cached in a static Boolean under the
                // class lock. The first WebView to arrive decides it for all later calls.
                synchronized (JavascriptEvalSupport.class) {
                    if (JavascriptEvalSupport.evaluateSupported == null) {
                        try {
                            webView.evaluateJavascript("(function(){})()", null);
                            JavascriptEvalSupport.evaluateSupported = Boolean.TRUE;
                        } catch (IllegalStateException unused3) {
                            JavascriptEvalSupport.evaluateSupported = Boolean.FALSE;
                        }
                    }
                    evaluateSupported = JavascriptEvalSupport.evaluateSupported.booleanValue();
                }
                if (evaluateSupported) {
                    webView.evaluateJavascript(script, null);
                    return;
                } else {
                    // Fallback path: "f()" is loaded as the URL "javascript:f()". No result is
                    // returned on either path.
                    webView.loadUrl("javascript:".concat(script));
                    return;
                }
            // Kind 19 adds the bitmap in second as a PNG image to the holder's message builder.
            case 19:
                ImageHolder imageHolder = (ImageHolder) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                imageHolder.getClass();
                LiteralBytes emptyBytes = DefaultConfig2.EMPTY;
                ByteArrayStream outputStream = new ByteArrayStream();
                // PNG is lossless, so Android ignores the quality argument of 0.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);
                // Building and attaching the image happen under the holder's lock, so concurrent
                // tasks do not interleave changes to the same container builder.
                synchronized (imageHolder.lock) {
                    MessageBuilder containerBuilder = imageHolder.builder;
                    MessageBuilder imageBuilder = ProtoMessage.newBuilder();
                    DefaultConfig2 imageBytes = outputStream.toBytes();
                    // copyOnWrite precedes each change to the builder's instance, so a message
                    // already built from it is not altered.
                    imageBuilder.copyOnWrite();
                    ProtoMessage.setData((ProtoMessage) imageBuilder.instance, imageBytes);
                    imageBuilder.copyOnWrite();
                    ProtoMessage.applyFormat((ProtoMessage) imageBuilder.instance);
                    imageBuilder.copyOnWrite();
                    ProtoMessage.applyOrigin((ProtoMessage) imageBuilder.instance);
                    ProtoMessage image = (ProtoMessage) imageBuilder.build();
                    containerBuilder.copyOnWrite();
                    ProtoContainer.addImage((ProtoContainer) containerBuilder.instance, image);
                }
                return;
            // Kind 20 reports a player error with the text in second. With no event sink the
            // message is dropped.
            case 20:
                SecondaryListenerHost listenerHost = (SecondaryListenerHost) this.first;
                String message = (String) this.second;
                EventSink eventSink = listenerHost.eventSink;
                if (eventSink != null) {
                    // Arguments are the event name, then key/value pairs: "what" with a fixed text
                    // and "extra" with the message.
                    eventSink.dispatch("error", "what", "ExoPlayerAdapter error", "extra", message);
                }
                return;
            // Kind 21 hands the string in second to the receiver in first.
            case 21:
                ((ValueReceiver) this.first).receive((String) this.second);
                return;
            case 22:
                initRewardedAdapters();
                return;
            case 23:
                AttributionTask attributionTask = (AttributionTask) this.first;
                Throwable error = (Throwable) this.second;
                // The flag picks the reporter and its tag. A new reporter is created on every run
                // and stored in the matching field of the task.
                boolean fullReporting = (Boolean) AdConfigKeys.get(AdConfigKeys.attributionFullReportingEnabled);
                Context taskContext = attributionTask.context;
                if (fullReporting) {
                    (attributionTask.fullReporter = AdExceptionReporter.forFullReporting(taskContext)).report("AttributionReporting.getUpdatedUrlAndRegisterSource", error);
                    return;
                }
                (attributionTask.sampledReporter = AdExceptionReporter.forSampledReporting(taskContext)).report("AttributionReportingSampled.getUpdatedUrlAndRegisterSource", error);
                return;
            // Kind 24 applies the object in first to the value in second.
            case 24:
                Applicable listenerPair = (Applicable) this.first;
                Object obj2 = this.second;
                try {
                    listenerPair.apply(obj2);
                    return;
                } catch (Throwable th2) {
                    android.util.Log.e("Ads", "EventEmitter.notify", th2);
                    android.util.Log.e("Ads", "Event emitter exception.", th2);
                    return;
                }
            // Kind 25 passes the string to the dispatcher's listener.
            case 25:
                ((EventDispatcher) this.first).listener.onEvent((String) this.second);
                return;
            case 26:
                initAdaptersFromConfig();
                return;
            case 27:
                TaskHolder taskHolder = (TaskHolder) this.first;
                ResultPublisher.publish(((TargetHolder) this.second).target, taskHolder.getResult());
                // Kind 27 publishes the task holder's result to the target held by second.
                return;
            // Kind 28 registers the view in second as a NOT_VISIBLE obstruction.
            case 28:
                RankingContext rankingContext = (RankingContext) this.first;
                AdObstructionReason adObstructionReason = AdObstructionReason.NOT_VISIBLE;
                View obstructionView = (View) this.second;
                for (AdConfig adConfig : (Collection<AdConfig>) ((HashMap) rankingContext.configs).values()) {
                    // Finished configs are skipped. The registry below receives the obstruction
                    // even when no config is unfinished.
                    if (!adConfig.finished) {
                        adConfig.tracker.addObstruction(obstructionView, adObstructionReason);
                    }
                }
                ((FriendlyObstructionRegistry) rankingContext.registry).addObstruction(obstructionView, adObstructionReason);
                return;
            case 6:
                ItemAnimationState moveInfo = (ItemAnimationState) this.first;
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = moveInfo.viewHolder;
                SettingsItemTouchHelper touchHelper = (SettingsItemTouchHelper) this.second;
                RecyclerView recyclerView = touchHelper.recyclerView;
                // The task proceeds only with a RecyclerView, a move that was not overridden, and
                // a holder that still has an adapter position (-1 means none). If itemAnimator.isRunning()
                // is true, or any recover animation has not yet ended, the task re-posts itself
                // and checks again on a later pass.
                if (recyclerView != null && recyclerView.isAttachedToWindow() && !moveInfo.overridden && holder.getAbsoluteAdapterPosition() != -1) {
                    androidx.recyclerview.widget.RecyclerView.ItemAnimator itemAnimator = touchHelper.recyclerView.getItemAnimator();
                    if (itemAnimator == null || !itemAnimator.isRunning()) {
                        ArrayList animations = touchHelper.recoverAnimations;
                        int size = animations.size();
                        while (true) {
                            if (i >= size) {
                                // every pending animation has ended
                                touchHelper.callback.getClass();
                                holder.getClass();
                                return;
                            }
                            if (!((ItemAnimationState) animations.get(i)).ended) {
                                break;
                            }
                            i++;
                        }
                    }
                    // Posting the same instance makes run() repeat the checks later, with the loop
                    // index starting from 0 again.
                    touchHelper.recyclerView.post(this);
                    return;
                }
                return;
            // Any kind without a case here lands in this branch. The error parcel in second is
            // delivered to onAdFailed of the sink reached through first's delegate chain.
            default:
                ((ResultSink) ((PrimitiveSet) ((SessionHolder) ((ColorCutQuantizer) this.first).delegate).listenerHolder).tail).onAdFailed((AdErrorParcel) this.second);
                return;
        }
    }

    /**
     * Payload order is swapped relative to the parameters: obj is stored as second and obj2 as
     * first. Callers pass them in that order.
     */
    public AdapterInitTaskLibraryKinds(Object obj, Object obj2, boolean z, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Generic form: the payloads are kept in parameter order.
     */
    public AdapterInitTaskLibraryKinds(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Always kind 6, with the move state as first and the touch helper as second, matching the
     * casts in that branch.
     */
    public AdapterInitTaskLibraryKinds(SettingsItemTouchHelper touchHelper, ItemAnimationState moveInfo, int i) {
        this.kind = 6;
        this.second = (Object) touchHelper;
        this.first = (Object) moveInfo;
    }

    /**
     * Always kind 3. runMoved() reads first as the notification item and second as the Context.
     */
    public AdapterInitTaskLibraryKinds(WrapperHolder2 wrapperHolder2, NotificationItem notificationItem, Context context) {
        this.kind = 3;
        this.first = notificationItem;
        this.second = context;
    }

    // Moved from AdapterInitTask: run() kinds 3 (notification row insert; its only creator is
    // WrapperHolder2LibraryKinds) and 10 (the player SDK's web-view player events), which no code creates.
    public void runMoved() {
        // Same dispatch on kind as run(), covering only kinds 3 and 10. Any other kind returns
        // without doing anything.
        switch (this.kind) {
            case 3:
                NotificationItem notificationItem = (NotificationItem) this.first;
                // One row with a single notification_message column is inserted through the
                // context's content resolver. The returned Uri is not used.
                ContentValues contentValues = new ContentValues();
                contentValues.put("notification_message", notificationItem.message);
                ((Context) this.second).getContentResolver().insert(NotificationUris.CONTENT_URI, contentValues);
                return;
            case 10:
                SlikeDMWebView slikeDMWebView = (SlikeDMWebView) this.second;
                String query = (String) this.first;
                // The whole query is decoded before splitting, so an encoded "&" or "=" inside a
                // value also acts as a separator. Example: "event=play&time=1" becomes
                // {event:"play", time:"1"}.
                String[] split = URLDecoder.decode(query).split("&");
                HashMap hashMap = new HashMap();
                for (String pair : split) {
                    String[] parts = pair.split("=");
                    // A pair with no "=" maps its key to null. A pair with more than one "="
                    // splits into three or more parts and is dropped. A repeated key keeps its
                    // last value.
                    if (parts.length == 1) {
                        hashMap.put(parts[0], null);
                    } else if (parts.length == 2) {
                        hashMap.put(parts[0], parts[1]);
                    }
                }
                String event = (String) hashMap.get("event");
                // A query without an event key is ignored entirely, and onEventHandled() is not
                // called.
                if (event != null) {
                    event.equals("timeupdate");
                    // 65535 marks no match. A matching hash alone does not pick an index: equals()
                    // must confirm the name, so an unlisted string with the same hash stays at
                    // 65535.
                    char eventIndex = 65535;
                    switch (event.hashCode()) {
                        case -1243955382:
                            if (event.equals("volumechange")) {
                                eventIndex = 0;
                                break;
                            }
                            break;
                        case -1001078227:
                            if (event.equals("progress")) {
                                eventIndex = 1;
                                break;
                            }
                            break;
                        case -906224361:
                            if (event.equals("seeked")) {
                                eventIndex = 2;
                                break;
                            }
                            break;
                        case -680732305:
                            if (event.equals("qualitychange")) {
                                eventIndex = 3;
                                break;
                            }
                            break;
                        case -517080602:
                            if (event.equals("controlschange")) {
                                eventIndex = 4;
                                break;
                            }
                            break;
                        case -348043035:
                            if (event.equals("gesture_end")) {
                                eventIndex = 5;
                                break;
                            }
                            break;
                        case -118958540:
                            if (event.equals("loadedmetadata")) {
                                eventIndex = 6;
                                break;
                            }
                            break;
                        case 100571:
                            if (event.equals("end")) {
                                eventIndex = 7;
                                break;
                            }
                            break;
                        case 3443508:
                            if (event.equals("play")) {
                                eventIndex = '\b';
                                break;
                            }
                            break;
                        case 106440182:
                            if (event.equals("pause")) {
                                eventIndex = '\t';
                                break;
                            }
                            break;
                        case 109757538:
                            if (event.equals("start")) {
                                eventIndex = '\n';
                                break;
                            }
                            break;
                        case 168288836:
                            if (event.equals("durationchange")) {
                                eventIndex = 11;
                                break;
                            }
                            break;
                        case 551201260:
                            if (event.equals("gesture_start")) {
                                eventIndex = '\f';
                                break;
                            }
                            break;
                        case 848216034:
                            if (event.equals("menu_did_hide")) {
                                eventIndex = '\r';
                                break;
                            }
                            break;
                        case 848543133:
                            if (event.equals("menu_did_show")) {
                                eventIndex = 14;
                                break;
                            }
                            break;
                        case 984522697:
                            if (event.equals("apiready")) {
                                eventIndex = 15;
                                break;
                            }
                            break;
                        case 1333270295:
                            if (event.equals("video_end")) {
                                eventIndex = 16;
                                break;
                            }
                            break;
                        case 1762557398:
                            if (event.equals("timeupdate")) {
                                eventIndex = 17;
                                break;
                            }
                            break;
                        case 1971820138:
                            if (event.equals("seeking")) {
                                eventIndex = 18;
                                break;
                            }
                            break;
                        case 2005444679:
                            if (event.equals("fullscreen_toggle_requested")) {
                                eventIndex = 19;
                                break;
                            }
                            break;
                    }
                    // The char escapes are indices 8 to 13: '\b'=8 play, '\t'=9 pause, '\n'=10
                    // start, '\f'=12 gesture_start, '\r'=13 menu_did_hide. Indices 7 (end), 16
                    // (video_end), 19 (fullscreen toggle) and 65535 change no field here.
                    switch (eventIndex) {
                        case 0:
                            // parseFloat throws NullPointerException when the key is absent and
                            // NumberFormatException when the value is not a number. Either
                            // propagates out of runMoved().
                            slikeDMWebView.volume = Float.parseFloat((String) hashMap.get("volume"));
                            slikeDMWebView.handler.removeCallbacks(null);
                            break;
                        case 1:
                            slikeDMWebView.bufferedTime = Float.parseFloat((String) hashMap.get("time"));
                            break;
                        // seeked, seeking and timeupdate all set the current time from the "time"
                        // value.
                        case 2:
                        case 18:
                        case 17:
                            slikeDMWebView.currentTime = Float.parseFloat((String) hashMap.get("time"));
                            break;
                        case 3:
                            slikeDMWebView.quality = (String) hashMap.get("quality");
                            break;
                        case 4:
                            slikeDMWebView.handler.removeCallbacks(null);
                            break;
                        case 5:
                        case '\r':
                            slikeDMWebView.userInteracting = false;
                            break;
                        case 6:
                            slikeDMWebView.metadataLoaded = true;
                            break;
                        case '\b':
                            slikeDMWebView.paused = false;
                            slikeDMWebView.playing = true;
                            break;
                        case '\t':
                            slikeDMWebView.paused = true;
                            slikeDMWebView.playing = false;
                            break;
                        case '\n':
                            slikeDMWebView.handler.removeCallbacks(null);
                            break;
                        case 11:
                            slikeDMWebView.duration = Float.parseFloat((String) hashMap.get("duration"));
                            break;
                        case '\f':
                        case 14:
                            slikeDMWebView.userInteracting = true;
                            break;
                        case 15:
                            slikeDMWebView.apiReady = true;
                            break;
                    }
                    // The session is notified only when a listener is set and its session still
                    // has a web view. This second switch matches the raw event name, so it also
                    // handles names missing from the first switch, such as ad_start, ad_play,
                    // error and video_start.
                    ConnectionListener listenerRef = slikeDMWebView.eventListener;
                    if (listenerRef != null) {
                        DmVideoPlayer session = ((ConnectionListener) listenerRef).session;
                        SlikeDMWebView sessionWebView = session.webView;
                        if (sessionWebView != null) {
                            switch (event) {
                                case "ad_start":
                                    // With a pending play request the ad is shown. Otherwise
                                    // playback is paused and a reset runs 500 ms later on a
                                    // handler that is created on first need.
                                    if (session.playRequested) {
                                        session.showAd();
                                        break;
                                    }
                                    sessionWebView.setPlayWhenReady(false);
                                    if (session.handler == null) {
                                        // The no-argument Handler binds to the current thread's
                                        // Looper.
                                        session.handler = new Handler();
                                    }
                                    session.handler.postDelayed(new ResetRunnable(session, 1), 500L);
                                    break;
                                case "ad_play":
                                    session.notifyPlayerEvent(30);
                                    // For each state event the session notifies the code first,
                                    // then stores the same code as its state.
                                    session.state = 30;
                                    break;
                                case "progress":
                                    session.notifyPlayerEvent(5);
                                    session.state = 5;
                                    break;
                                case "seeked":
                                    session.notifyPlayerEvent(11);
                                    session.state = 11;
                                    break;
                                case "play": {
                                    // adOnPlay shows the ad instead. Otherwise play is reported,
                                    // tracked and written to the media item only when the current
                                    // playback mode is neither remote nor external.
                                    if (session.adOnPlay) {
                                        session.showAd();
                                        break;
                                    }
                                    PlaybackMode mode = PlaybackModes.current;
                                    if (!(mode instanceof RemotePlaybackMode) && !(mode instanceof ExternalPlaybackMode)) {
                                        session.notifyPlayerEvent(6);
                                        session.state = 6;
                                        ConfigEntry configEntry = ConfigEntries.defaultEntry;
                                        Analytics3.track("1");
                                        session.mediaItem.updateStatus("");
                                    }
                                    break;
                                }
                                case "error": {
                                    // A generic error with code 400 is passed to the controller's
                                    // onAdError. Nothing is reported if no controller is set.
                                    in.slike.player.v3core.utils.SAException playerError = new in.slike.player.v3core.utils.SAException(ResourceHelper.getString(R.string.slk_something_went_wrong), 400);
                                    VideoPlayerController playerController = session.listener;
                                    if (playerController != null) {
                                        playerController.onAdError(session.mediaItem, playerError);
                                    }
                                    break;
                                }
                                case "pause":
                                    session.notifyPlayerEvent(7);
                                    session.state = 7;
                                    break;
                                case "durationchange":
                                    // The web view's duration is multiplied by 1000, so 12.5 is
                                    // stored as 12500.
                                    session.durationMs = (long) (sessionWebView.getDuration() * 1000.0d);
                                    break;
                                case "apiready":
                                    session.notifyPlayerEvent(2);
                                    session.state = 2;
                                    // The load time is taken only while stallStartTime is 0. With
                                    // lastUpdateTime 1000 and a current time of 1800 it stores
                                    // 800, so later apiready events skip this block.
                                    if (session.stallStartTime == 0L) {
                                        long loadTime = session.stallStartTime = (int) (System.currentTimeMillis() - session.lastUpdateTime);
                                        session.lastUpdateTime = 0L;
                                        VideoPlayerController playerController = session.listener;
                                        if (playerController != null) {
                                            playerController.stats.loadTimeMs = (int) loadTime;
                                        }
                                    }
                                    break;
                                case "video_end":
                                    if (session.playRequested) {
                                        session.showAd();
                                        break;
                                    }
                                    sessionWebView.setPlayWhenReady(false);
                                    if (session.handler == null) {
                                        session.handler = new Handler();
                                    }
                                    session.handler.postDelayed(new ResetRunnable(session, 2), 500L);
                                    break;
                                case "video_start":
                                    // The first video_start only raises the counter from 0 to 1.
                                    // Each later one (count 1→2 and so on) starts a new controller
                                    // session.
                                    if (session.reloadCount > 0) {
                                        VideoPlayerController playerController = session.listener;
                                        if (playerController != null) {
                                            playerController.startSession();
                                        }
                                    }
                                    session.reloadCount++;
                                    break;
                                case "timeupdate":
                                    session.positionMs = sessionWebView.getPosition();
                                    break;
                                case "seeking":
                                    session.state = 10;
                                    break;
                                case "fullscreen_toggle_requested":
                                    // Toggles the flag and notifies 19 on leaving or 18 on
                                    // entering. The button is then set to the new flag, so on
                                    // entering it is set twice.
                                    if (session.fullscreen) {
                                        session.fullscreen = false;
                                        session.notifyPlayerEvent(19);
                                    } else {
                                        session.fullscreen = true;
                                        sessionWebView.setFullscreenButton(true);
                                        session.notifyPlayerEvent(18);
                                    }
                                    session.webView.setFullscreenButton(session.fullscreen);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    // Called once for every named event, whether or not either switch matched it.
                    slikeDMWebView.onEventHandled();
                }
                return;
        }
    }

    public AdapterInitTask(WrapperHolder2 wrapperHolder2, NotificationItem notificationItem, Context context) {
        this.kind = 3;
        this.first = notificationItem;
        this.second = context;
    }
}
