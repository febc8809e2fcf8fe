/*
 * TaskRunnable6LibraryKinds: the kinds 0, 1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 16, 18, 19, 22, 23, 25, 26, 27, 28 and the default branch of TaskRunnable6, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from TaskRunnable6; not built (build/library-kinds.txt, README).
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.facebook.FacebookException;
import com.et.reader.analytics.AnalyticsScreenViewModel;

import com.et.reader.util.Utility;
import com.google.android.gms.tasks.Tasks;

import in.slike.player.v3core.utils.SAException;

import com.facebook.internal.AttributionIdentifiers;
import android.icu.impl.CacheValue;
import com.facebook.GraphResponse;
import org.apache.http.HttpRequest;
import android.car.occupantconnection.Payload;

import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.et.fonts.FontFactory;
import com.et.reader.activities.R;
import com.et.reader.fragments.TabbedFragment;
import com.et.reader.fragments.TabbedFragment$preparePager$1;
import com.et.reader.fragments.TabbedFragment$preparePager$1$showForYouCoachMark$1$1;
import com.et.reader.models.CheckFeedItems;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.seldelix.entity.Response;
import com.seldelix.entity.notifications.response.GrxPayLoadResponse;

import in.til.core.TilSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance carries one kind in taskType and two untyped slots, and run() casts payload and
 * argument to the types that kind expects, so a pair built for one kind and run as another fails
 * with ClassCastException only when run() executes.
 */
public final class TaskRunnable6LibraryKinds implements Runnable {
   /**
    * Selects the branch in run(); a value with no case of its own, such as 6, 14 or 15, falls to
    * the default branch.
    */
   public final int taskType;
   public final Object payload;
   public final Object argument;

   /**
    * Stores the three values without checks; all casting and null handling is left to run().
    */
   public TaskRunnable6LibraryKinds(int type, Object payload, Object argument) {
      this.taskType = type;
      this.payload = payload;
      this.argument = argument;
   }


    /**
     * Runs only while SessionManager.components is null, so a second call returns at once. Once
     * components has been assigned, a later exception only sets initState to 1; the guard above
     * then stops any retry.
     */
    private final void initSeldeLix() {
        // Payload must be a Context; if it is null the NullPointerException comes from
        // getApplicationContext inside the try, so it only sets initState to 1.
        Context applicationContext = (Context) this.payload;
        // The ETApplication start passes its tracker callback (MultiHandler); SessionManager.initSdk
        // passes the caller's SeldeLixSdkInitListener instead.
        MultiHandler multiHandler = this.argument instanceof MultiHandler ? (MultiHandler) this.argument : null;
        try {
            // An existing components graph returns here before initState is touched, so a second
            // call leaves the state of the first unchanged.
            if (SessionManager.components != null) {
                return;
            }
            Context context5 = applicationContext.getApplicationContext();
            SessionManager.components = new AppComponent(new AnalyticsTracker(19), context5);
            SessionManager seldeLixManager = SessionManager.INSTANCE;
            Context appContext = applicationContext.getApplicationContext();
            // If the application context is not an Application, null is passed to
            // MultiTaskFunction as is.
            Application application = appContext instanceof Application ? (Application) appContext : null;
            // runWhenInitialised is called while holding the SessionManager monitor, the same lock
            // taken again at 119 for the fetch.
            synchronized (seldeLixManager) {
                seldeLixManager.runWhenInitialised(new MultiTaskFunction(application, 13));
            }
            AppComponent components = SessionManager.components;
            // The static handles are filled in this order from the graph just built; each step
            // reads SessionManager.components again rather than a local copy.
            SessionManager.grxPushProcessor = components.createRoot();
            AppComponent components2 = SessionManager.components;
            SessionManager.grxUserManager = components2.workerRouter;
            AppComponent components3 = SessionManager.components;
            UserUuidProvider syncController = (UserUuidProvider) components3.syncController.get();
            AppComponent components4 = SessionManager.components;
            SessionManager.grxStore = new CodedWriter((ConfigOptions) components4.settingsStore.get());
            AppComponent components5 = SessionManager.components;
            SessionTracker inAppSessionTracker = (SessionTracker) components5.reminderScheduler.get();
            SessionManager.grxSession = inAppSessionTracker;
            AppComponent components6 = SessionManager.components;
            EventSink3 eventBus = (EventSink3) components6.eventBus.get();
            // A fresh single-thread executor is created on every successful start; BackgroundTask2
            // runs there while this method carries on without waiting for it.
            Executors.newSingleThreadExecutor().execute(new BackgroundTask2(applicationContext, 1));
            // initialised and initState are set before either callback path, so a listener or
            // fetch sees the SDK already marked ready.
            SessionManager.initialised = true;
            SessionManager.initState = 3;
            // A SeldeLixSdkInitListener argument gets only onSdkInitialized and no fetch; any
            // other argument takes the fetch path, with multiHandler null when the argument was
            // not a MultiHandler either.
            if (this.argument instanceof com.seldelix.library.callbacks.SeldeLixSdkInitListener) {
                ((com.seldelix.library.callbacks.SeldeLixSdkInitListener) this.argument).onSdkInitialized();
            } else {
            DispatchAdapter dispatchAdapter = new DispatchAdapter(multiHandler, 17);
            synchronized (seldeLixManager) {
                // checkInitialised runs under the same lock just before the fetch is queued.
                SessionManager.INSTANCE.checkInitialised();
                seldeLixManager.runWhenInitialised(new FetchOnExecutorTask("YOUR_SELDELIX_PROJECT_ID", "News", dispatchAdapter));
            }
            }
            // Reached on both branches, so pendingQueue gets TRUE once per successful start, after
            // the listener or the fetch is queued.
            SessionManager.pendingQueue.onNext(Boolean.TRUE);
        } catch (Exception exception) {
            SessionManager.initState = 1;
            exception.printStackTrace();
        }
    }

    @Override
    public final void run() {
        // Case order in the source has no effect: default sits before case 25 but still catches
        // only values that match no case.
        switch (this.taskType) {
            // Payload is an EventSender and argument a Payload; the whole branch is skipped once
            // CrashGuard holds EventQueue.class in crashedObjects.
            case 0: {
                EventSender sender = (EventSender) this.payload;
                Payload payload = (Payload) this.argument;
                if (!CrashGuard.crashedObjects.contains(EventQueue.class)) {
                    try {
                        Registry pool = EventQueue.instance;
                        // find and handle run under the pool's monitor, so two tasks adding to the
                        // same sender's record are handled one after the other.
                        synchronized (pool) {
                            EventRecord record = pool.find(sender);
                            if (record != null) {
                                record.handle(payload);
                            }
                        }
                        // With more than 100 queued events and an SDK status other than 2 the
                        // queue is flushed now with reason 5; e.g. 101 events at status 0 flush at
                        // once, while 50 events, or any count at status 2, only schedule a flush
                        // in 15 seconds if none is already pending.
                        if (AnalyticsTracker.getSdkStatus() != 2 && EventQueue.instance.count() > 100) {
                            EventQueue.flush(5);
                        } else if (EventQueue.pending == null) {
                            EventQueue.pending = EventQueue.executor.schedule(EventQueue.flushTask, 15L, TimeUnit.SECONDS);
                        }
                    } catch (Throwable error) {
                        CrashGuard.reportCrash(EventQueue.class, error);
                    }
                }
                return;
            }
            // Persists one record for its sender, behind the same crash check and reporting as
            // case 0.
            case 1: {
                EventSender sender = (EventSender) this.payload;
                EventRecord record = (EventRecord) this.argument;
                if (!CrashGuard.crashedObjects.contains(EventQueue.class)) {
                    try {
                        com.facebook.appevents.AppEventStore.persistEvents(sender, record);
                    } catch (Throwable error) {
                        CrashGuard.reportCrash(EventQueue.class, error);
                    }
                }
                return;
            }
            case 2: {
                Context context = (Context) this.payload;
                Interactor fb = (Interactor) this.argument;
                Bundle bundle = new Bundle();
                // The two arrays are parallel: entry i of kitNames is probed and, if present,
                // entry i of kitPrefs is set; both need at least 11 entries because the loop bound
                // is fixed at 11.
                String[] kitNames = new String[]{"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] kitPrefs = new String[]{"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                // Bitmask of the SDK kits found on the classpath
                int firedFlag = 0;
                for (int i3 = 0; i3 < 11; i3++) {
                    String kitClass = kitNames[i3];
                    String kitPrefName = kitPrefs[i3];
                    try {
                        // Class.forName loads and initialises the named class; a missing class
                        // leaves its bit clear and its key out of the bundle.
                        Class.forName(kitClass);
                        bundle.putInt(kitPrefName, 1);
                        // Bit i stands for entry i, so finding only the Core and Login classes
                        // gives 1 | 2 = 3.
                        firedFlag = firedFlag | (1 << i3);
                    } catch (ClassNotFoundException e) {
                    }
                }
                SharedPreferences prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
                int previousFiredFlag = prefs.getInt("kitsBitmask", 0);
                // The event is logged only when the mask changed since the last stored one; a
                // first run that finds no kits computes 0, which equals the default 0, so nothing
                // is stored or logged.
                if (previousFiredFlag != firedFlag) {
                    // apply() writes the new mask in the background, and logEvent is called
                    // without waiting for the write.
                    prefs.edit().putInt("kitsBitmask", firedFlag).apply();
                    fb.logEvent("fb_sdk_initialize", bundle);
                }
                return;
            }
            case 3:
                BackCallbackSource._access$addObserverForBackInvoker((BackCallbackSource) this.payload, (OnBackCallbackRegistry) this.argument);
                return;
            // provide may succeed only once: state must still be EMPTY, the listener is taken and
            // state replaced under the holder's lock, and the listener is called after the lock is
            // released.
            case 4: {
                BindingHolder2 holder = (BindingHolder2) this.payload;
                ValueProvider6 valueProvider = (ValueProvider6) this.argument;
                if (holder.state == BindingHolder2.EMPTY) {
                    Listener4 listener;
                    synchronized (holder) {
                        listener = holder.listener;
                        holder.listener = null;
                        holder.state = valueProvider;
                    }
                    listener.onEvent(valueProvider);
                } else {
                    // A second provide, seen as a state no longer EMPTY, goes to ThrowHelper with
                    // this message and the listener is not called.
                    ThrowHelper.throwIllegalStateMessage("provide() can be called only once.");
                }
                return;
            }
            // Under the collector's lock, a provider arriving while values is null is kept whole
            // in pending; once values exists, the provider's value is read at once and added
            // instead.
            case 5: {
                ValueCollector collector = (ValueCollector) this.payload;
                ValueProvider6 valueProvider = (ValueProvider6) this.argument;
                synchronized (collector) {
                    if (collector.values == null) {
                        collector.pending.add(valueProvider);
                    } else {
                        collector.values.add(valueProvider.get());
                    }
                }
                return;
            }
            // Each work item is judged against channel.value, read again on every pass; an
            // accepted value yields a ConstraintDelay sized by the constraint, otherwise
            // ConstraintsMet.INSTANCE.
            case 7: {
                List works = (List) this.payload;
                SessionChannel channel = (SessionChannel) this.argument;
                for (ReadyWork work : (Iterable<ReadyWork>) works) {
                    Object value = channel.value;
                    Constraint constraint = work.flow;
                    ConstraintResult result = constraint.accepts(value) ? new ConstraintDelay(constraint.size()) : ConstraintsMet.INSTANCE;
                    ApiScope scope = work.listener;
                    scope.onState(result);
                }
                return;
            }
            // Stores FALSE under the key passed in argument.
            case 8:
                ((CustomKeyStore) this.payload).setBoolean((String) this.argument, Boolean.FALSE);
                return;
            case 9:
                ((CrashHandlerContext) this.payload).handle((SharedState) this.argument);
                return;
            // Runs as the body of a thread from the factory: setThreadPriority and the optional
            // StrictMode policy apply to the calling thread, so they take effect before the
            // wrapped runnable starts.
            case 10: {
                PrefixedThreadFactory factory = (PrefixedThreadFactory) this.payload;
                Runnable runnable = (Runnable) this.argument;
                android.os.Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy strictPolicy = factory.threadPolicy;
                if (strictPolicy != null) {
                    StrictMode.setThreadPolicy(strictPolicy);
                }
                runnable.run();
                return;
            }
            // Opens the preferences lazily and only once; a null context leaves prefs null so a
            // later run can still set it.
            case 11: {
                PerfConfig perfSettings = (PerfConfig) this.payload;
                Context context = (Context) this.argument;
                if (perfSettings.prefs == null && context != null) {
                    perfSettings.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                }
                return;
            }
            case 12: {
                Context context = (Context) this.payload;
                String applicationId = (String) this.argument;
                InstallTracker tracker = InstallTracker.INSTANCE;
                // The install ping is skipped once CrashGuard has recorded InstallTracker.INSTANCE
                // as crashed.
                if (!CrashGuard.crashedObjects.contains(tracker)) {
                    try {
                        AttributionIdentifiers attributionIdentifiers = AttributionIdentifiers.getAttributionIdentifiers(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", Context.MODE_PRIVATE);
                        // The ping key is the application id with "ping" appended, e.g. "123"
                        // gives "123ping"; a null id throws from concat and ends in the Exception
                        // handler.
                        String pingKey = applicationId.concat("ping");
                        // 0 means no successful install ping has been stored for this id.
                        long ping = sharedPreferences.getLong(pingKey, 0L);
                        JSONObject installJson;
                        try {
                            installJson = com.facebook.appevents.internal.AppEventsLoggerUtility.getJSONObjectForGraphAPICall(com.facebook.appevents.internal.AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT, attributionIdentifiers, com.facebook.appevents.AppEventsLogger.getAnonymousAppDeviceGUID(context), com.facebook.FacebookSdk.getLimitEventAndDataUsage(context), context);
                        } catch (JSONException e) {
                            // The JSONException is wrapped in a FacebookException, which the outer
                            // Exception handler then takes.
                            throw new FacebookException("An error occurred while publishing install.", e);
                        }
                        String installReferrer = AnalyticsTracker.getInstallReferrer();
                        if (installReferrer != null) {
                            installJson.put("install_referrer", installReferrer);
                        }
                        // Gives the Graph path of the app's activities edge, e.g.
                        // "123/activities".
                        String graphPath = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                        String requestTag = com.facebook.GraphRequest.TAG;
                        com.facebook.GraphRequest request = com.facebook.GraphRequest.Companion.newPostRequest(null, graphPath, installJson, null);
                        // Short-circuit means the blocking request runs only when no ping is
                        // stored; the timestamp is written only when the response has no error, so
                        // a failed ping is tried again on a later run.
                        if (ping == 0L && request.executeAndWait().getError() == null) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putLong(pingKey, System.currentTimeMillis());
                            editor.apply();
                            Analytics2 logger = RequestLogger.logLimiter;
                            synchronized (InstallTracker.lock) {
                            }
                        }
                    } catch (Exception exception) {
                    } catch (Throwable error) {
                        // Only throwables that are not Exceptions reach here, since the Exception
                        // handler above comes first.
                        CrashGuard.reportCrash(tracker, error);
                    }
                }
                return;
            }
            // Tasks.await blocks this thread until the token task ends; it throws
            // IllegalStateException on the main thread, and that exception, like any failure of
            // the task, goes to setError.
            case 13: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.payload;
                TaskCompletion taskCompletionSource = (TaskCompletion) this.argument;
                try {
                    taskCompletionSource.setResult(Tasks.await(firebaseMessaging.getToken()));
                } catch (Exception exception) {
                    taskCompletionSource.setError(exception);
                }
                return;
            }
            // Each Pair holds a callback and its response; a null response makes requireNonNull
            // throw, which skips the remaining callbacks and the token refresh.
            case 16: {
                ArrayList callbacks = (ArrayList) this.payload;
                com.facebook.GraphRequestBatch batch = (com.facebook.GraphRequestBatch) this.argument;
                for (Pair next : (ArrayList<Pair>) callbacks) {
                    GraphCallback callback = (GraphCallback) next.first;
                    Object second = next.second;
                    Objects.requireNonNull(second);
                    callback.onCompleted((GraphResponse) second);
                }
                // Every callback registered on the batch is cast to TokenRefreshTask, so each is
                // expected to be of that type, and each refreshes with the whole batch.
                for (TokenRefreshTask refreshTask : (List<TokenRefreshTask>) (List) batch.getCallbacks()) {
                    refreshTask.refreshToken(batch);
                }
                return;
            }
            case 19: {
                JobService service = (JobInfoSchedulerService) this.payload;
                JobParameters jobParameters = (JobParameters) this.argument;
                // false tells the scheduler the job finished and need not be rescheduled.
                service.jobFinished(jobParameters, false);
                return;
            }
            // The track change is dropped when the request has no listener.
            case 22: {
                SlikeRequest request = (SlikeRequest) this.payload;
                FeedResponse track = (FeedResponse) this.argument;
                FeedResponseListener listener = (FeedResponseListener) request.listener;
                if (listener != null) {
                    listener.onTrackChanged(track);
                }
                return;
            }
            case 23: {
                androidx.fragment.app.h fragmentManager = (androidx.fragment.app.h) this.payload;
                androidx.fragment.app.g0 fragment = (androidx.fragment.app.g0) this.argument;
                fragmentManager.b.remove(fragment);
                fragmentManager.c.remove(fragment);
                return;
            }
            // Forwards the value to the builder's interactor with the fixed mode 3.
            case 26: {
                TabLayoutStyler builder = (TabLayoutStyler) this.payload;
                CacheValue value = (CacheValue) this.argument;
                ((Interactor) builder.interactor).submit(value, 3);
                return;
            }
            // finally starts the next queued task even when r throws, so one failure does not
            // stall the serial chain; the exception still propagates afterwards.
            case 27: {
                Runnable r = (Runnable) this.payload;
                SerialExecutor executor = (SerialExecutor) this.argument;
                try {
                    r.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
            case 28: {
                EventPublisher eventPublisher = (EventPublisher) this.payload;
                Pair eventPayload = (Pair) this.argument;
                eventPublisher.publish(eventPayload.first, eventPayload.second);
                return;
            }
            // Every unlisted taskType lands here, so payload must then be a ComponentConfig; the
            // cards are saved under the component's key in its FileStore2.
            default: {
                ComponentConfig component = (ComponentConfig) this.payload;
                List cards = (List) this.argument;
                ((FileStore2) component.store).save((String) component.key, cards);
                return;
            }
            // Passes the integrations map and the SDK to TilSDK.postInitializeIntegrations.
            case 25: {
                TilSDK sdk = (TilSDK) this.payload;
                TilSDK.postInitializeIntegrations((HashMap) this.argument, sdk);
                return;
            }
        }
    }
}
