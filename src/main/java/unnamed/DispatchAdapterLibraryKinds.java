/*
 * DispatchAdapterLibraryKinds: the kinds 0, 3, 6, 8, 13, 14, 18, 21, 27 of DispatchAdapter, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DispatchAdapter; not built (build/library-kinds.txt, README).
 */
package unnamed;

import in.til.ui.subscription.model.pojo.EventTracker;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.et.reader.util.Utility;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import com.et.reader.ETApp;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResult;

import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.fragments.TabbedFragment;
import com.et.reader.fragments.login.LoginBaseFragment;
import com.et.reader.models.MessageConfigData;
import com.et.reader.splash.model.SplashScreenManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.functions.Function1;

/**
 * Each instance is one callback object that fits many single-method interfaces: `target` holds the
 * object the callback acts on and `type` picks a branch in the methods that switch on it. Every
 * method casts `target` to the class it expects. If an instance is built with a target of the
 * wrong class for the interface it is later called through, it fails with a ClassCastException at
 * call time, not at construction.
 */
public final class DispatchAdapterLibraryKinds implements ObjectProvider, InsetsConsumer, InitCallback, ResultContinuation, Holder, Consumer2, Transformer2, TaskContinuation, StringCallback, SuccessCallback, OnCompleteListener, Supplier2, TaskThen, ValueConsumer, RequestBodyConverter, Supplier3, com.seldelix.library.callbacks.TrackerCreatedListener {
    /**
     * Read by the methods that switch on it: newInstance, accept (and invoke through it), onEvent,
     * clearDroppedEvents and onComplete. All other methods ignore it, so any value works for them.
     */
    public final int type;
    /**
     * Untyped on purpose. The same field holds a Constructor, a Class, a DAO, an activity and so
     * on, depending on which callback role the instance plays.
     */
    public final Object target;

    /**
     * No check ties `target` to `type`. For example, `(listener3, 22)` is valid only because
     * onEvent's default branch expects a Listener3.
     */
    public DispatchAdapterLibraryKinds(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object newInstance() {
        // Type 6 treats `target` as a no-argument Constructor to invoke. Every other type treats
        // it as a Class and hands it to the shared InstanceCreators instance.
        switch (this.type) {
            case 6: {
                final Constructor constructor = (Constructor) this.target;
                Object invoke = null;
                try {
                    // A null argument array is accepted by reflection for a constructor with zero
                    // parameters, the same as an empty array.
                    invoke = constructor.newInstance((Object[]) null);
                }
                catch (final InstantiationException ex) {
                    // InstantiationException (for example, from an abstract class) is wrapped as
                    // is, with the constructor's readable signature in the message.
                    throw new RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor) + "' with no args", ex);
                }
                catch (final InvocationTargetException ex2) {
                    // Only the constructor body's own exception is kept as the cause. The
                    // reflective InvocationTargetException wrapper is dropped, so stack traces
                    // point at the real failure.
                    throw new RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor) + "' with no args", ex2.getCause());
                }
                catch (final IllegalAccessException ex3) {
                    final AbstractMemberCache memberCache = FieldNameHelper.memberCache;
                    // An access failure is reported as a JsonIOException rather than a plain
                    // RuntimeException, so callers that catch the JSON exception type also see
                    // this case.
                    throw new com.google.gson.JsonIOException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", ex3);
                }
                return invoke;
            }
            default: {
                final Class clazz = (Class) this.target;
                try {
                    // Any exception from the creator, checked or not, is rewrapped below. The
                    // message then names the class and suggests remedies instead of exposing a
                    // bare reflective error.
                    return InstanceCreators.instance.create(clazz);
                }
                catch (final Exception cause) {
                    throw new RuntimeException("Unable to create instance of " + clazz + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", cause);
                }
            }
        }
    }

    @Override
    public final void accept(final Object o) {
        // Types 0, 3, 18 and 21 forward to a LambdaDispatcher, and 13 and 14 to a
        // ResponseCallback3. Any other type expects a Kotlin Function1. Each branch passes `o`
        // through unchanged and returns.
        switch (this.type) {
            case 0: {
                ((LambdaDispatcher) this.target).invoke(o);
                return;
            }
            case 3: {
                ((LambdaDispatcher) this.target).invoke(o);
                return;
            }
            case 13: {
                ((ResponseCallback3) this.target).invoke(o);
                return;
            }
            case 14: {
                ((ResponseCallback3) this.target).invoke(o);
                return;
            }
            case 18: {
                ((LambdaDispatcher) this.target).invoke(o);
                return;
            }
            case 21: {
                ((LambdaDispatcher) this.target).invoke(o);
                return;
            }
            default: {
                // The default branch also catches type values that other methods use, such as 6, 8
                // or 27. Such an instance can only be accepted if its target really is a
                // Function1.
                final Function1 evictionListener = (Function1) this.target;
                final int initMarker = TabbedFragment.initMarker;
                evictionListener.invoke(o);
                return;
            }
        }
    }

    /**
     * Consumer2 (listener-set event) entry: the same dispatch as accept.
     */
    @Override
    public final void invoke(final Object listener) {
        // Routing through accept keeps the event-listener entry point and the consumer entry point
        // on one type switch, so a new type needs handling in one place only.
        accept(listener);
    }

    @Override
    public final void onTraceComplete(final AdRequestConfig streamConfig, final in.slike.player.v3core.utils.SAException adError2) {
        // Called when a trace finishes. Only a successful result (no error and a non-null config)
        // has any effect. Otherwise nothing is stored, timed or logged, and `stopped` keeps its
        // earlier value.
        final ReadTimer readTimer = (ReadTimer) this.target;
        if (adError2 == null && streamConfig != null) {
            final VideoSdkConfig config = VideoSdkProvider.config;
            // The new config is published on the shared VideoSdkProvider config before the timing
            // is written into it, so later readers of that shared object see the fresh stream
            // config.
            config.streamConfig = streamConfig;
            // Elapsed time since the timer started. For example, a start of 1000 ms and a callback
            // at 1350 ms give a lastLoadTime of 350.
            streamConfig.lastLoadTime = System.currentTimeMillis() - readTimer.startTimeMillis;
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            // The same elapsed value is logged under two keys. With the example above, both "pfc"
            // and "LTCFG" map to "350".
            hashMap.put("pfc", String.valueOf(streamConfig.lastLoadTime));
            hashMap.put("LTCFG", String.valueOf(streamConfig.lastLoadTime));
            ScopeLauncher.launchPage(400);
            Analytics3.logEvent(hashMap);
            // Set last, after the page launch and the event log, so the flag changes only once the
            // successful trace is fully recorded.
            config.stopped = true;
        }
    }

    @Override
    public final void onEvent(final EventFilter eventFilter) {
        // Type 8 stores the delivered component into a config's reference. Every other type
        // registers a Listener3 with the "firebase" namespace handler of the delivered component.
        switch (this.type) {
            default: {
                final Listener3 listener3 = (Listener3) this.target;
                // The delivered value must be a PlatformComponent that is also a
                // NamespaceRegistry. The handler for the "firebase" namespace carries the listener
                // set, the task provider and the executor used below.
                final TabLayoutStyler handler = ((NamespaceRegistry) (PlatformComponent) eventFilter.get()).forNamespace("firebase").handler;
                ((Set) handler.listeners).add(listener3);
                final Task task = ((TaskProvider) handler.provider).getTask();
                // The ChainTask runs on the handler's own executor. It receives the handler, the
                // task and the listener, so it can act on that listener once the provider's task
                // succeeds.
                task.addOnSuccessListener((Executor) handler.executor, new ChainTask(handler, task, listener3, 3));
                Log.isLoggable("FirebaseCrashlytics", 3);
                return;
            }
            case 8: {
                final ParentAwareConfig parentAwareConfig = (ParentAwareConfig) this.target;
                Log.isLoggable("FirebaseCrashlytics", 3);
                // Publishes the delivered config through the atomic `parentRef`, so other threads
                // reading the reference see it without extra locking.
                parentAwareConfig.parentRef.set((ParentAwareConfig) eventFilter.get());
                return;
            }
        }
    }

    @Override
    public final Object clearDroppedEvents() {
        // The default branch resets dropped-event bookkeeping. Type 27 reads it back. Both run
        // inside a database transaction on the DAO's database.
        switch (this.type) {
            default: {
                final PlayerHolder3 playerHolder3 = (PlayerHolder3) this.target;
                // The default branch expects a PlayerHolder3 whose `store` field holds the
                // EventStoreDao.
                final EventStoreDao eventStoreDao = (EventStoreDao) playerHolder3.store;
                final SQLiteDatabase database = eventStoreDao.getDatabase();
                database.beginTransaction();
                try {
                    // Both statements run in one transaction: every row of log_event_dropped is
                    // removed and the upload timestamp is set. The transaction is marked
                    // successful only after both succeed, so a failure in either leaves the table
                    // and the timestamp as they were.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The DAO clock's current time is concatenated into the SQL as a number, so
                    // this statement always writes a fresh timestamp.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStoreDao.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                }
                finally {
                    // The transaction ends in finally whether or not the statements threw. Without
                    // it, the database would stay inside an open transaction.
                    database.endTransaction();
                }
                // This branch is used only for its side effect, so it returns null.
                return null;
            }
            case 27: {
                final EventStoreDao eventStoreDao2 = (EventStoreDao) this.target;
                eventStoreDao2.getClass();
                final int noSelection = Vectorizable.NO_SELECTION;
                final ServiceHub serviceHub = new ServiceHub(7, false);
                serviceHub.source = null;
                serviceHub.sink = new ArrayList();
                serviceHub.delegate = null;
                serviceHub.extra = "";
                final HashMap hashMap = new HashMap();
                final SQLiteDatabase database2 = eventStoreDao2.getDatabase();
                database2.beginTransaction();
                try {
                    // Every row's log source, reason and dropped count is read through withCursor.
                    // The ContextualCallback of kind 16 gets the empty map and ServiceHub built
                    // above to fill while it walks the cursor, and its result is returned.
                    final Vectorizable vectorizable = (Vectorizable) EventStoreDao.withCursor(database2.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new ContextualCallback(eventStoreDao2, hashMap, serviceHub, 16));
                    // The transaction is marked successful just before returning. The finally
                    // block still ends it after the result has been computed.
                    database2.setTransactionSuccessful();
                    return vectorizable;
                }
                finally {
                    database2.endTransaction();
                }
            }
        }
    }

    @Override
    public final boolean shouldShowSplash() {
        // The result is exactly whatever isApiCallPending reports for the target
        // SplashScreenManager. This adapter adds no logic of its own.
        return SplashScreenManager.isApiCallPending((SplashScreenManager) this.target);
    }

    @Override
    public final void onLoginResult(final Object o) {
        // `o` must be an ActivityResult, or the cast throws. The result's data Intent, which may
        // be null, is passed to the fragment's hint handler.
        final LoginBaseFragment loginBaseFragment = (LoginBaseFragment) this.target;
        final int modeDefault = LoginBaseFragment.MODE_DEFAULT;
        loginBaseFragment.onHintReceived(((ActivityResult) o).getData());
    }

    @Override
    public final void onValue(final String s) {
        // Receives a Google Play receipt string for the target activity.
        final ETActivity etActivity = (ETActivity) this.target;
        final int initMarker = ETActivity.initMarker;
        // TextUtils.isEmpty is true for both null and "", so a null receipt takes the
        // empty-receipt branch and never reaches the subscription lookup.
        if (!TextUtils.isEmpty(s)) {
            final SharedPreferences prefs = AppPreferences.prefs;
            AppUtilities.logTrackingEvent("ETActivity", "Received Google Play receipt, checking subscription status");
            s.getClass();
            final FeedConfigRepository shared = FeedConfigRepository.shared;
            AppConfigManager2.getInstance().getClass();
            // The guest subscription status is fetched with the repository's country code and the
            // receipt. The Config callback of kind 10 keeps a reference to the activity so it can
            // act on the reply.
            SubscriptionUISdk.fetchGuestUserSubscriptionStatus(FeedConfigRepository.getCountryCode(), s, new Config(etActivity, 10));
        }
        else {
            final SharedPreferences prefs2 = AppPreferences.prefs;
            // For an empty receipt, only the tracking event is logged. No lookup starts.
            AppUtilities.logTrackingEvent("ETActivity", "Empty Google Play receipt received");
        }
    }

    @Override
    public final Object get() {
        final com.bumptech.glide.Glide glide = (com.bumptech.glide.Glide) this.target;
        // Each call builds a new GlideWrapper around the same Glide instance. Nothing is cached
        // here.
        return new GlideWrapper(glide);
    }

    @Override
    public final Task then(final Object o) {
        final TaskHolder taskHolder = (TaskHolder) this.target;
        // The cast makes the continuation fail if the previous result is not a ConfigResult.
        // Otherwise the value itself is not used.
        final ConfigResult configResult = (ConfigResult) o;
        // Returns an already-completed task holding the target, so the next step in the chain runs
        // without waiting.
        return com.google.android.gms.tasks.Tasks.forResult(taskHolder);
    }

    /**
     * Builds the whole crash-reporting stack from the component container: build identifiers,
     * settings loading, the crash handler and the final setup step. It returns a CrashReporter3,
     * or null when package info cannot be read or a required build ID is missing.
     */
    @Override
    public final Object transform(final BookmarksViewModel bookmarksViewModel) {
        final CrashlyticsRegistrar crashlyticsRegistrar = (CrashlyticsRegistrar) this.target;
        final int initMarker = CrashlyticsRegistrar.d;
        // Start time for the 16 ms duration check at the end of the method.
        final long currentTimeMillis = System.currentTimeMillis();
        final ComponentContainer componentContainer = (ComponentContainer) bookmarksViewModel.get(ComponentContainer.class);
        final ComponentProvider componentProvider = (ComponentProvider) bookmarksViewModel.get(ComponentProvider.class);
        final DeferredProvider nativeDeferred = bookmarksViewModel.getDeferred(ParentAwareConfig.class);
        final DeferredProvider analyticsDeferred = bookmarksViewModel.getDeferred(AnalyticsComponent.class);
        final DeferredProvider platformDeferred = bookmarksViewModel.getDeferred(PlatformComponent.class);
        final ExecutorService executorService = (ExecutorService) bookmarksViewModel.getService(crashlyticsRegistrar.a);
        final ExecutorService executorService2 = (ExecutorService) bookmarksViewModel.getService(crashlyticsRegistrar.b);
        final ExecutorService executorService3 = (ExecutorService) bookmarksViewModel.getService(crashlyticsRegistrar.c);
        // The container is checked before its context and options are read, here and again before
        // the app ID is read.
        componentContainer.ensureAlive();
        final Context context = componentContainer.context;
        final String packageName = context.getPackageName();
        final DependencyHolder appHelper = new DependencyHolder(executorService, executorService2);
        final CyriVexSdk cyriVexSdk = new CyriVexSdk(context);
        final LazyViewModel lazyViewModel = new LazyViewModel(componentContainer);
        final BuildInfo buildInfo = new BuildInfo(context, packageName, componentProvider, lazyViewModel);
        final ParentAwareConfig parentAwareConfig = new ParentAwareConfig(nativeDeferred);
        final ListenerHolder3 listenerHolder3 = new ListenerHolder3(analyticsDeferred);
        final SubscriberEntry subscriberEntry = new SubscriberEntry(lazyViewModel, cyriVexSdk);
        final SessionSubscriberSource subscriberSource = SessionSubscriberSource.INSTANCE;
        final MonitoringType crashlytics = MonitoringType.CRASHLYTICS;
        final SessionSubscriberSource subscriberSource2 = SessionSubscriberSource.INSTANCE;
        final Dependency dependency = SessionSubscriberSource.getDependency(crashlytics);
        // The Crashlytics subscriber is registered only if none exists yet. A later call keeps the
        // first subscriber and does not unlock the dependency's mutex a second time.
        if (dependency.getSubscriber() != null) {
            crashlytics.toString();
        }
        else {
            dependency.setSubscriber(subscriberEntry);
            crashlytics.toString();
            // Unlocking the mutex after setting the subscriber lets code that waits on this
            // dependency go on, now that a subscriber is present.
            dependency.getMutex().unlock(null);
        }
        final ClickListenerHelper clickListenerHelper = new ClickListenerHelper(platformDeferred, 25);
        final CrashlyticsListener analyticsListener = new CrashlyticsListener(listenerHolder3);
        final CrashlyticsListener breadcrumbListener = new CrashlyticsListener(listenerHolder3);
        // Gathers every collaborator into one context object. Later steps read the markers, the
        // core, the workers and the file store back from it.
        final CrashHandlerContext crashHandlerContext = new CrashHandlerContext(componentContainer, buildInfo, parentAwareConfig, lazyViewModel, analyticsListener, breadcrumbListener, cyriVexSdk, subscriberEntry, clickListenerHelper, appHelper);
        final DependencyHolder workers = crashHandlerContext.workers;
        componentContainer.ensureAlive();
        final String appId = componentContainer.options.applicationId;
        // Looks up the mapping-file ID under the current key first, then the older key. A result
        // of 0 means "not found", so the string stays null when neither key exists.
        int q = CoroutineLauncher.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
        if (q == 0) {
            q = CoroutineLauncher.getResourceId(context, "com.crashlytics.android.build_id", "string");
        }
        String string;
        if (q != 0) {
            string = context.getResources().getString(q);
        }
        else {
            string = null;
        }
        final ArrayList list = new ArrayList();
        final int libsId = CoroutineLauncher.getResourceId(context, "com.google.firebase.crashlytics.build_ids_lib", "array");
        final int archsId = CoroutineLauncher.getResourceId(context, "com.google.firebase.crashlytics.build_ids_arch", "array");
        final int buildIdsId = CoroutineLauncher.getResourceId(context, "com.google.firebase.crashlytics.build_ids_build_id", "array");
        // Build IDs are collected only when all three arrays exist and have equal lengths. For
        // example, 2 libraries, 2 architectures and 2 IDs give 2 BuildId entries. With 3
        // architectures, none are added and the list stays empty.
        if (libsId != 0 && archsId != 0 && buildIdsId != 0) {
            final String[] stringArray = context.getResources().getStringArray(libsId);
            final String[] stringArray2 = context.getResources().getStringArray(archsId);
            final String[] stringArray3 = context.getResources().getStringArray(buildIdsId);
            if (stringArray.length == stringArray3.length && stringArray2.length == stringArray3.length) {
                for (int i = 0; i < stringArray3.length; ++i) {
                    // Entries are paired by index across the three arrays.
                    list.add(new BuildId(stringArray[i], stringArray2[i], stringArray3[i]));
                }
            }
            else {
                String.format("Lengths did not match: %d %d %d", Integer.valueOf(stringArray.length), Integer.valueOf(stringArray2.length), Integer.valueOf(stringArray3.length));
                Log.isLoggable("FirebaseCrashlytics", 3);
            }
        }
        else {
            String.format("Could not find resources: %d %d %d", Integer.valueOf(libsId), Integer.valueOf(archsId), Integer.valueOf(buildIdsId));
            Log.isLoggable("FirebaseCrashlytics", 3);
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
        for (final BuildId buildId : (ArrayList<BuildId>) list) {
            buildId.getClass();
            Log.isLoggable("FirebaseCrashlytics", 3);
        }
        final AdLoader3 adLoader3 = new AdLoader3(context, 6);
        // Stays null unless the labelled block runs to its end. Every early exit from that block
        // therefore makes the method return null.
        CrashReporter3 crashReporter3 = null;
    initialization:
        {
            AppSettings appSettings;
            try {
                // Reading the package's version data can fail with NameNotFoundException. The
                // break then skips all remaining setup, so no handler is installed and null is
                // returned.
                appSettings = AppSettings.create(context, buildInfo, appId, string, list, adLoader3);
            }
            catch (final PackageManager.NameNotFoundException ex) {
                break initialization;
            }
            Log.isLoggable("FirebaseCrashlytics", 2);
            final AnalyticsManager analyticsManager = new AnalyticsManager();
            final String versionCode = appSettings.versionCode;
            final String versionName = appSettings.versionName;
            final String installerPackage = buildInfo.getInstallerPackageName();
            final AnalyticsTracker3 analyticsTracker3 = new AnalyticsTracker3(29);
            final ReferrerCallback referrerCallback = new ReferrerCallback(analyticsTracker3, 0);
            final AbstractTextSizeSetter textSizeSetter = new AbstractTextSizeSetter(cyriVexSdk);
            final Locale locale = Locale.US;
            // The settings endpoint is built from the app ID alone, between a fixed prefix and
            // "/settings".
            final String settingsUrl = StringFormatter.concat("https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/", appId, "/settings");
            final Logger7 logger7 = new Logger7(settingsUrl, analyticsManager);
            final String manufacturer = Build.MANUFACTURER;
            final String filter = BuildInfo.FILTER_REGEX;
            // The device model is "manufacturer/model", with every match of the filter regex
            // removed from each part first.
            final String deviceModel = manufacturer.replaceAll(filter, "") + "/" + Build.MODEL.replaceAll(filter, "");
            final String osBuildVersion = Build.VERSION.INCREMENTAL.replaceAll(filter, "");
            final String osDisplayVersion = Build.VERSION.RELEASE.replaceAll(filter, "");
            // The same mapping-file lookup as above, repeated so this value feeds the instance
            // hash.
            int j = CoroutineLauncher.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
            if (j == 0) {
                j = CoroutineLauncher.getResourceId(context, "com.crashlytics.android.build_id", "string");
            }
            String string2;
            if (j != 0) {
                string2 = context.getResources().getString(j);
            }
            else {
                string2 = null;
            }
            final String[] array2 = { string2, appId, versionName, versionCode };
            final ArrayList<String> list2 = new ArrayList<String>();
            // Only non-null parts are used, each with "-" removed and lowercased in Locale.US, so
            // the hash does not change with the device language.
            for (int k = 0; k < 4; ++k) {
                final String s3 = array2[k];
                if (s3 != null) {
                    list2.add(s3.replace("-", "").toLowerCase(Locale.US));
                }
            }
            // Sorting makes the hash independent of field order. For example, an app ID "1:ab-c",
            // version name "2.0" and version code "20" with no mapping ID become "1:abc", "2.0"
            // and "20", which concatenate to "1:abc2.020".
            Collections.sort(list2);
            final StringBuilder sb = new StringBuilder();
            for (final String part : list2) {
                sb.append(part);
            }
            final String string3 = sb.toString();
            String instanceHash;
            // When every part is null, the joined string is empty and no hash is computed, so the
            // instance ID is null.
            if (string3.length() > 0) {
                instanceHash = CoroutineLauncher.hash(string3);
            }
            else {
                instanceHash = null;
            }
            final int deliveryId = AppContextProvider2.getId(AppContextProvider2.fromInstaller(installerPackage));
            final AppIdentity appIdentity = new AppIdentity(appId, deviceModel, osBuildVersion, osDisplayVersion, buildInfo, instanceHash, versionName, versionCode, deliveryId);
            final PlayerHolder3 playerHolder3 = new PlayerHolder3(context, appIdentity, analyticsTracker3, referrerCallback, textSizeSetter, logger7, lazyViewModel);
            final AtomicReference storeRef = (AtomicReference) playerHolder3.store;
            final AtomicReference settingsRef = (AtomicReference) playerHolder3.settingsRef;
            SettingsResult cached;
            Task task;
            // The cached settings are used directly only when the stored instance identifier
            // equals this build's instance ID and loadCached(1) returns a value. The task is then
            // already complete.
            if (((Context) playerHolder3.context).getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).getString("existing_instance_identifier", "").equals(((AppIdentity) playerHolder3.identity).instanceId) && (cached = playerHolder3.loadCached(1)) != null) {
                settingsRef.set(cached);
                ((TaskCompletion) storeRef.get()).trySetResult(cached);
                task = com.google.android.gms.tasks.Tasks.forResult(null);
            }
            else {
                // Otherwise, settings from loadCached(3) are still published if present, so
                // readers have values while the combined task runs.
                final SettingsResult fallback = playerHolder3.loadCached(3);
                if (fallback != null) {
                    settingsRef.set(fallback);
                    ((TaskCompletion) storeRef.get()).trySetResult(fallback);
                }
                final LazyViewModel gate = (LazyViewModel) playerHolder3.gate;
                final ContinuationTask enabledTask = ((TaskCompletion) gate.enabledSource).task;
                ContinuationTask explicitTask;
                // The explicit source is read under the gate's lock, and the enabled source
                // without it. Both tasks are then combined and continued on the common worker.
                synchronized (gate.lock) {
                    explicitTask = ((TaskCompletion) gate.explicitSource).task;
                }
                task = BaseModel.combine(enabledTask, explicitTask).p((CrashlyticsWorker) appHelper.commonWorker, new AdLoader3(playerHolder3, appHelper, false, 17));
            }
            // A failure handler is attached on the third executor, so an error in settings loading
            // is handled there instead of going unobserved.
            task.d(executorService3, new FailureHandler(21));
            final TimeUnit seconds = TimeUnit.SECONDS;
            final CyriVexSdk fileStore = crashHandlerContext.fileStore;
            final Context appContext = crashHandlerContext.context;
            // Defaults to requiring a build ID. A bool resource takes precedence over a string
            // resource of the same name. Boolean.parseBoolean gives true only for "true", in any
            // case.
            boolean requireBuildId = true;
            if (appContext != null) {
                final Resources resources = appContext.getResources();
                if (resources != null) {
                    final int boolId = CoroutineLauncher.getResourceId(appContext, "com.crashlytics.RequireBuildId", "bool");
                    if (boolId > 0) {
                        requireBuildId = resources.getBoolean(boolId);
                    }
                    else {
                        final int stringId = CoroutineLauncher.getResourceId(appContext, "com.crashlytics.RequireBuildId", "string");
                        if (stringId > 0) {
                            requireBuildId = Boolean.parseBoolean(appContext.getString(stringId));
                        }
                    }
                }
            }
            final String buildIdValue = appSettings.buildId;
            if (!requireBuildId) {
                Log.isLoggable("FirebaseCrashlytics", 2);
            }
            else if (TextUtils.isEmpty(buildIdValue)) {
                com.google.firebase.crashlytics.internal.Logger.getLogger().e("The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin");
                return null;
            }
            // One session ID is made here and shared by the component config and the session task
            // queued on the worker.
            final String sessionId = new TimeBasedId().value;
        finishInitialization:
            {
                // the remaining setup runs on the worker unless an initialization marker exists and the network is usable
            finishInBackground:
                {
                    try {
                        crashHandlerContext.crashMarker = new Interactor(3, "crash_marker", fileStore);
                        crashHandlerContext.initializationMarker = new Interactor(3, "initialization_marker", fileStore);
                        final ComponentConfig componentConfig = new ComponentConfig(sessionId, fileStore, workers);
                        final MultiRoleHolder multiRoleHolder = new MultiRoleHolder(fileStore);
                        final MultiRoleHolder multiRoleHolder2 = new MultiRoleHolder(new StackTraceFilter[] { new LogicMatcher(27) });
                        final ClickListenerHelper remoteConfigHelper = crashHandlerContext.remoteConfigHelper;
                        remoteConfigHelper.getClass();
                        final Listener3 listener3 = new Listener3(componentConfig);
                        ((DeferredProvider) remoteConfigHelper.value).whenAvailable(new DispatchAdapterLibraryKinds(listener3, 22));
                        final ComponentConfig reportingConfig = ComponentConfig.create(crashHandlerContext.context, crashHandlerContext.buildInfo, crashHandlerContext.fileStore, appSettings, multiRoleHolder, componentConfig, multiRoleHolder2, playerHolder3, crashHandlerContext.nativeConfig, crashHandlerContext.subscriberEntry, crashHandlerContext.workers);
                        crashHandlerContext.core = new CrashlyticsCore(crashHandlerContext.context, crashHandlerContext.buildInfo, crashHandlerContext.arbiter, crashHandlerContext.fileStore, crashHandlerContext.crashMarker, appSettings, componentConfig, multiRoleHolder, reportingConfig, crashHandlerContext.analyticsListener, crashHandlerContext.breadcrumbListener, crashHandlerContext.subscriberEntry, crashHandlerContext.workers);
                        final Interactor initializationMarker = crashHandlerContext.initializationMarker;
                        final CyriVexSdk markerStore = (CyriVexSdk) initializationMarker.store;
                        final String markerName = (String) initializationMarker.fileName;
                        markerStore.getClass();
                        final File rootDir = (File) markerStore.rootDir;
                        // The marker file is checked on this thread before the initializer task is
                        // submitted, so the value reflects the file's state before that task runs.
                        final boolean markerExists = new File(rootDir, markerName).exists();
                        final Future submit = ((CrashlyticsWorker) workers.commonWorker).getExecutor().submit(new CrashInitializer(crashHandlerContext, 1));
                    checkPreviousCrash:
                        {
                            Boolean didCrash;
                            try {
                                // Waits at most 3 seconds. Any failure, including a timeout or an
                                // interruption, abandons only this check, and setup goes on.
                                didCrash = (Boolean) submit.get(3L, seconds);
                            }
                            catch (final Exception getError) {
                                break checkPreviousCrash;
                            }
                            Boolean.TRUE.equals(didCrash);
                        }
                        final CrashlyticsCore core = crashHandlerContext.core;
                        // The current default handler is captured and handed to the new
                        // CrashSession, which is installed in its place below.
                        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                        ((java.util.concurrent.Executor) core.workers.commonWorker).execute(new TaskRunnable6(8, core, sessionId));
                        final AbstractTextSizeSetter crashListener = new AbstractTextSizeSetter(core, 15);
                        final ParentAwareConfig coreNativeConfig = core.nativeConfig;
                        Thread.setDefaultUncaughtExceptionHandler(core.crashHandler = new CrashSession(crashListener, playerHolder3, defaultHandler, coreNativeConfig));
                        // Without an initialization marker, the final step is deferred to the
                        // background worker.
                        if (!markerExists) {
                            break finishInBackground;
                        }
                        // A result of 0 means the permission is granted, so only then is
                        // connectivity checked. Without the permission, the check is skipped and
                        // the final step waits in the foreground.
                        if (appContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                            final NetworkInfo activeNetworkInfo = ((ConnectivityManager) appContext.getSystemService("connectivity")).getActiveNetworkInfo();
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                                break finishInBackground;
                            }
                        }
                        Log.isLoggable("FirebaseCrashlytics", 3);
                        // Runs the final step on the worker and waits up to 3 seconds. A timeout
                        // or a failure of the task is ignored, so the method still returns a
                        // reporter.
                        final Future<?> submit2 = ((CrashlyticsWorker) workers.commonWorker).getExecutor().submit(new DispatchRunnable10(16, crashHandlerContext, playerHolder3));
                        Log.isLoggable("FirebaseCrashlytics", 3);
                        try {
                            submit2.get(3L, seconds);
                        }
                        catch (final InterruptedException interrupted) {
                            // Restores the interrupt flag, so callers further up can still see
                            // that the thread was interrupted.
                            Thread.currentThread().interrupt();
                        }
                        catch (final ExecutionException | TimeoutException waitError) {
                        }
                    }
                    catch (final Exception setupError) {
                        // Any exception during setup discards the core. The break after this catch
                        // still runs, so a reporter is still created, though around a context
                        // without a core.
                        crashHandlerContext.core = null;
                    }
                    // Skips the background step. The two paths are exclusive: either the
                    // foreground wait above ran, or the background task below is queued.
                    break finishInitialization;
                }
                Log.isLoggable("FirebaseCrashlytics", 3);
                ((java.util.concurrent.Executor) workers.commonWorker).execute(new TaskRunnable6(9, crashHandlerContext, playerHolder3));
            }
            crashReporter3 = new CrashReporter3(crashHandlerContext);
        }
        // Measures the whole setup. For example, a start at 1000 ms and an end at 1020 ms give 20
        // ms, which is over the 16 ms limit and is logged.
        if (System.currentTimeMillis() - currentTimeMillis > 16L) {
            Log.isLoggable("FirebaseCrashlytics", 3);
        }
        return crashReporter3;
    }

    @Override
    public final void onTrackerCreated(final com.seldelix.growthrxcontroller.Tracker tracker) {
        // The target is a MultiHandler whose owner is the campaign manager. The tracker is stored
        // even when null, and the session holder is set to true either way.
        final SeldeLixCampaignManager combinedTrackerManager = (SeldeLixCampaignManager) ((MultiHandler) this.target).owner;
        combinedTrackerManager.tracker = tracker;
        combinedTrackerManager.sessionHolder.setValue(Boolean.TRUE);
        // This reads the field just assigned, so it tests the tracker that was passed in.
        if (combinedTrackerManager.tracker == null) {
            final Utility instance = Utility.INSTANCE;
            boolean booleanValueOrDefault = false;
            try {
                // Any exception from the remote config lookup is swallowed and leaves the flag
                // false. A null tracker is reported only when the flag is explicitly true.
                booleanValueOrDefault = com.et.reader.util.RemoteConfigHelper.getInstance().getBooleanValue("pass_null_tracker_event", false);
            }
            catch (final Exception ex) {}
            if (booleanValueOrDefault) {
                final AnalyticsTracker2 analyticsTracker = AnalyticsTracker2.getInstance();
                final AnalyticsEvent2 event = new AnalyticsEvent2("Error", "Grx Initialization", "Tracker is null", null, null, null, null, null);
                analyticsTracker.getClass();
                AnalyticsTracker2.dispatch(event, AnalyticsTarget.GA);
            }
        }
        final SeldeLixCampaignManager instance2 = SeldeLixCampaignManager.getInstance();
        final ETApplication application = ETApplication.instance;
        // The steps from here on run whether or not a tracker arrived: in-app messaging, rich
        // push, session-level tracking and the referral refresh.
        instance2.registerInAppMessaging(AppContextHolder.getApplication().getApplicationContext());
        final SeldeLixCampaignManager instance4 = SeldeLixCampaignManager.getInstance();
        final Context applicationContext = AppContextHolder.getApplication().getApplicationContext();
        instance4.getClass();
        SeldeLixCampaignManager.registerForRichPush(applicationContext);
        AnalyticsTracker2.getInstance().trackSessionLevelData(AppContextHolder.getApplication().getApplicationContext(), true);
        final MessageConfigData config = MessageConfigHolder.config;
        ReferralTracker.refresh();
    }

    public final TransportResponse uploadEvents(final CacheEntryWriter cacheEntryWriter) throws IOException {
        final CctBackend cctBackend = (CctBackend) this.target;
        // The request URL comes from the writer's `holder` field, the API key from `store` and the
        // batch from `payload`.
        final URL url = (URL) cacheEntryWriter.holder;
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
            String.format("Making request to: %s", url);
        }
        // POSTs a gzip-compressed JSON batch with a 30-second connect timeout and the backend's
        // read timeout.
        final HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(cctBackend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so 301, 302 and 307 reach the code below and
        // are returned with their Location URL.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        final String s = (String) cacheEntryWriter.store;
        // The API key header is sent only when a key is present.
        if (s != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", s);
        }
        // Closing the gzip stream writes its trailer before the response is read. The resources
        // close in reverse order, gzip first.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            final ClickListenerHelper clickListenerHelper = cctBackend.encoder;
            final BatchedLogRequest batchedLogRequest = (BatchedLogRequest) cacheEntryWriter.payload;
            final BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            final TypeAdapterRegistry typeAdapterRegistry = (TypeAdapterRegistry) clickListenerHelper.value;
            // The JSON writer is built from the encoder registry's object encoders, value
            // encoders, fallback encoder and null-handling setting.
            final JsonWriter2 jsonWriter = new JsonWriter2(bufferedWriter, typeAdapterRegistry.objectEncoders, typeAdapterRegistry.valueEncoders, typeAdapterRegistry.fallbackEncoder, typeAdapterRegistry.ignoreNullValues);
            jsonWriter.write(batchedLogRequest);
            jsonWriter.finish();
            // Pushes the buffered JSON into the gzip stream before it closes. Without the flush,
            // part of the batch could stay in the writer's buffer.
            jsonWriter.writer.flush();
        }
        catch (final ConnectException | UnknownHostException ex) {
            Log.isLoggable("TRuntime." + "CctTransportBackend", 6);
            return new TransportResponse(500, null, 0L);
        }
        catch (final AppRuntimeException2 | IOException ex) {
            Log.isLoggable("TRuntime." + "CctTransportBackend", 6);
            return new TransportResponse(400, null, 0L);
        }
        // The status is read only after the request body has been fully sent and closed.
        final int responseCode = httpURLConnection.getResponseCode();
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
            String.format("Status Code: %d", responseCode);
        }
        AppScopeHolder.logHeader("CctTransportBackend", httpURLConnection.getHeaderField("Content-Type"), "Content-Type: %s");
        AppScopeHolder.logHeader("CctTransportBackend", httpURLConnection.getHeaderField("Content-Encoding"), "Content-Encoding: %s");
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                // Any status other than 200 and the three redirect codes is returned as is, with
                // no URL and a wait of 0.
                return new TransportResponse(responseCode, null, 0L);
            }
            try (InputStream inputStream2 = httpURLConnection.getInputStream();
                 InputStream inputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream2) : inputStream2) {
                final long waitMillis = RetryDelayResponse.parse(new BufferedReader(new InputStreamReader(inputStream))).waitMillis;
                return new TransportResponse(responseCode, null, waitMillis);
            }
        }
        final String headerField = httpURLConnection.getHeaderField("Location");
        // A redirect without a Location header makes the URL constructor throw
        // MalformedURLException, which leaves this method as an IOException.
        return new TransportResponse(responseCode, new URL(headerField), 0L);
    }

    @Override
    public final Object convert(final Object o) {
        final RequestBodyConverter requestBodyConverter = (RequestBodyConverter) this.target;
        final BaseResource baseResource = (BaseResource) o;
        // A null resource, or one of size 0, yields null without calling the target converter. Any
        // other resource is delegated to it.
        if (baseResource != null && baseResource.getSize() != 0L) {
            return requestBodyConverter.convert(baseResource);
        }
        return null;
    }

    @Override
    public final void onComplete(final Task task) {
        switch (this.type) {
            default: {
                ((CompletionHolder) this.target).source.trySetResult(null);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(final Object o) {
        ((LambdaDispatcher) this.target).invoke(o);
    }

    @Override
    public final Object then(final Task task) {
        ((Runnable) this.target).run();
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(final View view, final androidx.core.view.WindowInsetsCompat windowInsets) {
        // Applies window insets to the target activity: it pads the view, keeps a tagged
        // status-bar view in the decor view in step with visibility and subscription color, and
        // sets the status bar icon style.
        final HostActivity activity = (HostActivity) this.target;
        view.getClass();
        final androidx.core.view.WindowInsetsCompat impl = windowInsets;
        final boolean visible = impl.isVisible(1);
        final androidx.core.graphics.Insets insetsForType = impl.getInsets(647);
        insetsForType.getClass();
        final int top = insetsForType.top;
        // The height is recorded before any view is created, because the new status-bar view below
        // takes its height from this field. It is 0 while the bar is hidden.
        activity.statusBarHeight = (visible ? top : 0);
        // The left, right and bottom insets are always applied. The top padding is applied only
        // while the status bar is visible.
        view.setPadding(insetsForType.left, !visible ? 0 : top, insetsForType.right, insetsForType.bottom);
        final View decorView = activity.getWindow().getDecorView();
        decorView.getClass();
        // The tag lets later inset passes find the view made on an earlier pass instead of adding
        // another one.
        final View viewWithTag = ((ViewGroup) decorView).findViewWithTag("custom-status-bar-view");
        if (viewWithTag != null) {
            if (visible) {
                viewWithTag.setVisibility(View.VISIBLE);
                viewWithTag.setBackgroundColor(ETApp.isUserSubscribed() ? activity.getColor(R.color.color_ffded4_352a2a) : activity.getColor(R.color.color_status_bg));
            }
            else {
                // INVISIBLE hides the view but keeps its place in the layout.
                viewWithTag.setVisibility(View.INVISIBLE);
            }
        }
        else if (visible) {
            final View decorView2 = activity.getWindow().getDecorView();
            decorView2.getClass();
            final ViewGroup viewGroup2 = (ViewGroup) decorView2;
            final Context context = activity.getWindow().getContext();
            context.getClass();
            final View view2 = new View(context);
            view2.setTag("custom-status-bar-view");
            // A width of -1 is MATCH_PARENT, so the bar spans the decor view at the recorded
            // status-bar height.
            view2.setLayoutParams(new ViewGroup.LayoutParams(-1, activity.statusBarHeight));
            view2.setBackgroundColor(ETApp.isUserSubscribed() ? activity.getColor(R.color.color_ffded4_352a2a) : activity.getColor(R.color.color_status_bg));
            viewGroup2.addView(view2);
        }
        final Window window = activity.getWindow();
        final View decorView3 = activity.getWindow().getDecorView();
        final TypedWrapper typedWrapper = new TypedWrapper(decorView3);
        final int sdkInt = Build.VERSION.SDK_INT;
        androidx.core.view.WindowInsetsControllerCompat obj;
        if (sdkInt >= 35) {
            obj = new androidx.core.view.WindowInsetsControllerCompat(window, decorView3);
        }
        else if (sdkInt >= 30) {
            obj = new androidx.core.view.WindowInsetsControllerCompat(window, decorView3);
        }
        else {
            obj = new androidx.core.view.WindowInsetsControllerCompat(window, decorView3);
        }
        final SharedPreferences prefs = AppPreferences.prefs;
        // A light status-bar appearance, meaning dark icons, is requested only when the host is
        // not in the night theme.
        obj.setAppearanceLightStatusBars(!AppUtilities.isNightTheme(activity.getHostContext()));
        // The same insets object is returned, so the insets pass on to child views.
        return windowInsets;
    }

    // Moved from DispatchAdapter: onComplete's default (task completion), which no code creates;
    // its trace timing, splash check, guest receipt lookup and request-body converter roles were
    // already here.
    public final void onCompleteDefault(final Task task) {
        ((CompletionHolder) this.target).source.trySetResult(null);
    }
}
