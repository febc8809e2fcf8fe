/*
 * Runs one of several unrelated jobs chosen by taskType, casting payload and argument to whatever
 * that job expects: consent-gated analytics sending (14 and 15), tracking and player config setup
 * (6), SDK initialisation (17), push payload parsing (18), list load-more (20), ad row sizing (21)
 * and a coach mark (24). A caller must pair each type with matching objects, or run throws
 * ClassCastException. The analytics jobs share the static queues in EventQueue, holding events
 * back until consent can be judged and then flushing or clearing them. Other jobs write static
 * state on SessionManager, SendCodeHelper, ApiKeyState and FeatureFlags.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.analytics.AnalyticsScreenViewModel;

import com.et.reader.util.Utility;
import com.et.reader.util.RemoteConfigHelper;

import in.slike.player.v3core.utils.SAException;

import org.apache.http.HttpRequest;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.et.fonts.FontFactory;
import com.et.reader.activities.R;
import com.et.reader.fragments.TabbedFragment;
import com.et.reader.fragments.CoachMarkCallbacks;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.et.reader.models.CheckFeedItems;


import com.google.firebase.messaging.RemoteMessage;
import com.seldelix.entity.Response;
import com.seldelix.entity.notifications.response.GrxPayLoadResponse;
import kotlin.text.Charsets;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;



public final class TaskRunnable6 implements Runnable {
   /**
    * Selects the case in run; payload and argument have no fixed type and are cast inside the
    * chosen case.
    */
   public final int taskType;
   public final Object payload;
   public final Object argument;

   public TaskRunnable6(int type, Object payload, Object argument) {
      this.taskType = type;
      this.payload = payload;
      this.argument = argument;
   }

   /**
    * Fixed to type 6; the context parameter is not kept, since that case reads its context from
    * TrackingUtils.
    */
   public TaskRunnable6(StreamLoader payload, Context context, InitCallback argument) {
      this.taskType = 6;
      this.payload = payload;
      this.argument = argument;
   }

    /**
     * Runs only while SessionManager.components is null, so a second call returns at once. Once
     * components has been assigned, a later exception only sets initState to 1; the guard above
     * then stops any retry.
     */
    private final void initSeldeLix() {
        // Case 17 needs payload to be a Context; argument decides how completion is reported.
        Context applicationContext = (Context) this.payload;
        // The ETApplication start passes its tracker callback (MultiHandler); SessionManager.initSdk
        // passes the caller's SeldeLixSdkInitListener instead.
        MultiHandler multiHandler = this.argument instanceof MultiHandler ? (MultiHandler) this.argument : null;
        try {
            if (SessionManager.components != null) {
                return;
            }
            Context context5 = applicationContext.getApplicationContext();
            SessionManager.components = new AppComponent(new AnalyticsTracker(19), context5);
            SessionManager seldeLixManager = SessionManager.INSTANCE;
            Context appContext = applicationContext.getApplicationContext();
            // If the application context is not an Application, null is handed to
            // MultiTaskFunction instead of failing here.
            Application application = appContext instanceof Application ? (Application) appContext : null;
            // Both runWhenInitialised calls in this method are made while holding the
            // SessionManager.INSTANCE monitor.
            synchronized (seldeLixManager) {
                seldeLixManager.runWhenInitialised(new MultiTaskFunction(application, 13));
            }
            AppComponent components = SessionManager.components;
            // Each step re-reads SessionManager.components, assigned above, to publish the push
            // processor, user manager, store and session tracker as static SessionManager fields.
            SessionManager.grxPushProcessor = components.pushProcessor();
            AppComponent components2 = SessionManager.components;
            SessionManager.grxUserManager = components2.intentWrapper;
            AppComponent components3 = SessionManager.components;
            UserUuidProvider syncController = (UserUuidProvider) components3.coordinatorProvider.get();
            AppComponent components4 = SessionManager.components;
            SessionManager.grxStore = new CodedWriter((ConfigOptions) components4.preferencesProvider.get());
            AppComponent components5 = SessionManager.components;
            SessionTracker inAppSessionTracker = (SessionTracker) components5.feedProvider.get();
            SessionManager.grxSession = inAppSessionTracker;
            AppComponent components6 = SessionManager.components;
            EventSink3 eventBus = (EventSink3) components6.adapterProvider.get();
            // BackgroundTask2 runs on a separate single-thread executor, so initialisation carries
            // on without waiting for it.
            Executors.newSingleThreadExecutor().execute(new BackgroundTask2(applicationContext, 1));
            // The flags are set before anyone is notified; if anything after this throws, the
            // catch sets initState to 1 while initialised stays true.
            SessionManager.initialised = true;
            SessionManager.initState = 3;
            // An SDK init listener is told directly; any other argument leads to a fetch queued on
            // initialisation, with multiHandler null when argument is not a MultiHandler.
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
            // Emitted on both branches, after the listener call or the fetch registration.
            SessionManager.pendingQueue.onNext(Boolean.TRUE);
        } catch (Exception exception) {
            // The exception is printed and not rethrown, so the caller of run sees no failure.
            SessionManager.initState = 1;
            exception.printStackTrace();
        }
    }

    @Override
    public final void run() {
        // Types other than 6, 14, 15, 17, 18, 20, 21 and 24 match no case and return at once.
        switch (this.taskType) {
            case 14: {
                // Case 14 sends a GA4 event. Example: with no location response, a telephony
                // country of US and no purpose-17 consent, the event is queued; with country IN or
                // a location response present, it goes on to the CMP and GDPR checks.
                com.et.reader.analytics.GaModel ga4Event = (com.et.reader.analytics.GaModel) this.payload;
                com.et.reader.analytics.impl.GATrackerImpl task = (com.et.reader.analytics.impl.GATrackerImpl) this.argument;
                // Any exception from the checks or the sending is swallowed, so the current event
                // is dropped without notice.
                try {
                    // The country code is read twice; an empty code and any code other than IN
                    // count as outside, and a lower-case in passes because the comparison ignores
                    // case.
                    if (AppConfigManager.getInstance().getLocationResponse() == null && (Utility.getCountryCodeFromTelephonyManager().length() <= 0 || !"IN".equalsIgnoreCase(Utility.getCountryCodeFromTelephonyManager()))) {
                        MultiRoleHolder.getInstance();
                        if (!MultiRoleHolder.hasConsentPurpose17()) {
                            com.et.reader.analytics.EventQueue.gaModelQueue.add(ga4Event);
                            return;
                        }
                    }
                    MultiRoleHolder.getInstance();
                    // With cmpEnabled on, queued events are flushed and the event sent without
                    // looking at GDPR or CCPA.
                    if (RemoteConfigHelper.getBooleanValue("cmpEnabled")) {
                        LambdaInvoker invoker = new LambdaInvoker(task, 22);
                        ConcurrentLinkedQueue queue = com.et.reader.analytics.EventQueue.gaModelQueue;
                        // poll can return null if another thread empties the queue between isEmpty
                        // and poll, hence the null check.
                        while (!queue.isEmpty()) {
                            com.et.reader.analytics.GaModel queued = (com.et.reader.analytics.GaModel) queue.poll();
                            if (queued != null) {
                                invoker.invoke(queued);
                            }
                        }
                        // The new event is sent only after the backlog, so events leave oldest
                        // first.
                        task.sendEvent(ga4Event);
                        return;
                    }
                    // Where GDPR applies and CMP is off, the backlog is cleared and this event is
                    // dropped.
                    if (!MultiRoleHolder.gdprApplies) {
                        if (MultiRoleHolder.ccpaApplies) {
                            // CCPA applying without CCPA being enabled clears the backlog and
                            // drops this event as well.
                            if (!Utility.INSTANCE.isCCPAEnabled()) {
                                com.et.reader.analytics.EventQueue.gaModelQueue.clear();
                                return;
                            }
                        }
                        // Same flush as the CMP branch, but through a LambdaInvoker built with 21
                        // instead of 22.
                        LambdaInvoker invoker = new LambdaInvoker(task, 21);
                        ConcurrentLinkedQueue queue = com.et.reader.analytics.EventQueue.gaModelQueue;
                        while (!queue.isEmpty()) {
                            com.et.reader.analytics.GaModel queued = (com.et.reader.analytics.GaModel) queue.poll();
                            if (queued != null) {
                                invoker.invoke(queued);
                            }
                        }
                        task.sendEvent(ga4Event);
                        return;
                    }
                    com.et.reader.analytics.EventQueue.gaModelQueue.clear();
                } catch (Exception exception) {
                }
                return;
            }
            case 15: {
                // Case 15 handles screen views the same way on screenViewQueue, except that the
                // only reason to queue is a missing location response; country code and purpose-17
                // consent are not checked.
                AnalyticsScreenViewModel ga3Event = (AnalyticsScreenViewModel) this.payload;
                com.et.reader.analytics.impl.GATrackerImpl task = (com.et.reader.analytics.impl.GATrackerImpl) this.argument;
                try {
                    if (AppConfigManager.getInstance().getLocationResponse() != null) {
                        MultiRoleHolder.getInstance();
                        if (RemoteConfigHelper.getBooleanValue("cmpEnabled")) {
                            LambdaInvoker invoker = new LambdaInvoker(task, 20);
                            ConcurrentLinkedQueue queue = com.et.reader.analytics.EventQueue.screenViewQueue;
                            while (!queue.isEmpty()) {
                                AnalyticsScreenViewModel queued = (AnalyticsScreenViewModel) queue.poll();
                                if (queued != null) {
                                    invoker.invoke(queued);
                                }
                            }
                            task.sendScreenView(ga3Event);
                            return;
                        }
                        if (!MultiRoleHolder.gdprApplies) {
                            if (MultiRoleHolder.ccpaApplies) {
                                if (!Utility.INSTANCE.isCCPAEnabled()) {
                                    com.et.reader.analytics.EventQueue.screenViewQueue.clear();
                                    return;
                                }
                            }
                            LambdaInvoker invoker = new LambdaInvoker(task, 19);
                            ConcurrentLinkedQueue queue = com.et.reader.analytics.EventQueue.screenViewQueue;
                            while (!queue.isEmpty()) {
                                AnalyticsScreenViewModel queued = (AnalyticsScreenViewModel) queue.poll();
                                if (queued != null) {
                                    invoker.invoke(queued);
                                }
                            }
                            task.sendScreenView(ga3Event);
                            return;
                        }
                        // GDPR applying with CMP off clears the backlog and drops this screen
                        // view.
                        com.et.reader.analytics.EventQueue.screenViewQueue.clear();
                    } else {
                        // Held until a later screen view runs after the location response exists
                        // and then flushes or clears the queue.
                        com.et.reader.analytics.EventQueue.screenViewQueue.add(ga3Event);
                    }
                } catch (Exception exception) {
                }
                return;
            }
            case 6: {
                // Case 6 configures request tracking for a StreamLoader, decides whether player
                // config must be fetched, then reports back through the callback.
                StreamLoader loader = (StreamLoader) this.payload;
                InitCallback callback = (InitCallback) this.argument;
                String sLanguage = TrackingUtils.sLanguage;
                // lastRequestTime becomes the lts header value as text.
                String lastRequest = String.valueOf(loader.lastRequestTime);
                String apiKey = loader.getApiKey();
                StreamLoader streamLoader = PlayerRegistry.current;
                if (streamLoader != null) {
                    ModeState options = streamLoader.playbackOptions;
                    if (options != null) {
                        options.isAnyEnabled();
                    }
                }
                kotlinx.coroutines.CoroutineScope scope = ScopeLauncher.scope;
                // Both values must be non-null before SendCodeHelper is configured.
                Objects.requireNonNull(lastRequest);
                Objects.requireNonNull(apiKey);
                // SendCodeHelper is static; every run replaces its settings and builds a new
                // headers map, so headers from earlier runs are discarded.
                SendCodeHelper.url = "https://tracker.example/log/track";
                SendCodeHelper.lastRequest = lastRequest;
                SendCodeHelper.apiKey = apiKey;
                SendCodeHelper.enabled = true;
                SendCodeHelper.connectTimeout = 0;
                SendCodeHelper.readTimeout = 0;
                SendCodeHelper.headers = new HashMap<>();
                SendCodeHelper.headers.put("lts", SendCodeHelper.lastRequest);
                SendCodeHelper.headers.put("apikey", SendCodeHelper.apiKey);
                HashMap headers = SendCodeHelper.headers;
                String sdkName = TrackingUtils.sSdkName;
                // A null SDK name is normalised as an empty string instead of failing.
                headers.put("v", TalsanoUtils.normalizeVersion(sdkName == null ? "" : sdkName));
                SendCodeHelper.headers.put("av", TalsanoUtils.normalizeVersion(TrackingUtils.getVersionName()));
                String ua = TalsanoUtils.getUserAgent();
                Objects.requireNonNull(ua);
                try {
                    // An ExceptionInInitializerError from launching is ignored and setup
                    // continues.
                    CoroutineLauncher.launch(ScopeLauncher.scope, null, null, new PageRequest(ua, 300, null), 3);
                } catch (ExceptionInInitializerError e) {
                }
                // A fresh ApiKeyState is built per run; only its static lastKey and lastFetch
                // carry over between runs.
                ApiKeyState sessionManager = new ApiKeyState();
                sessionManager.apiKey = "";
                sessionManager.flag = false;
                String currentKey = loader.getApiKey();
                sessionManager.apiKey = currentKey;
                String lastApiKey = ApiKeyState.lastKey;
                SAException initError = null;
                // Player config is fetched again only for a new key or after an hour
                if (lastApiKey == null || !lastApiKey.equalsIgnoreCase(currentKey) || System.currentTimeMillis() - ApiKeyState.lastFetch >= 3600000L) {
                    // Example: lastKey abc with a current key ABC 30 minutes after the last fetch
                    // skips the fetch, as the match ignores case; the same key 3600000 ms (one
                    // hour) later fetches again. Both statics are stored before the key is
                    // checked, so a missing key yields SAException only on a run that passes this
                    // gate.
                    ApiKeyState.lastFetch = System.currentTimeMillis();
                    ApiKeyState.lastKey = currentKey;
                    Context appContext = TrackingUtils.getApplicationContext();
                    DispatchAdapter session2 = new DispatchAdapter(sessionManager, 2);
                    // isEmpty is true for null as well as an empty key, so both produce the 401
                    // SAException and no request.
                    if (TextUtils.isEmpty(sessionManager.apiKey)) {
                        initError = new SAException("Api key is missing.", 401);
                    } else {
                        sessionManager.lastTime = System.currentTimeMillis();
                        // The URL is the base URL, then the fixed player-config path, then the key
                        // and .json.
                        String appConfigUrl = CompatHelpers.concatFour(TrackingUtils.sBaseUrl, "feed/playerconfig/beta/r001/", sessionManager.apiKey, ".json");
                        SlikeRequest httpRequest = new SlikeRequest(appConfigUrl, HttpMethod.GET);
                        // The shared DependencyHolder is built lazily on first use; requireNonNull
                        // throws if TrackingUtils has no application context yet.
                        if (BaseHelper.instance == null) {
                            BaseHelper.instance = new DependencyHolder(Objects.requireNonNull(TrackingUtils.getApplicationContext()), 12);
                        }
                        DependencyHolder helper = BaseHelper.instance;
                        helper.sendRequest(new CampaignHolder(httpRequest, 26), 1);
                        // The player config response callback built here (SurveyTrackerHelper over the
                        // key state, context and session adapter) is in no file of the tree, and
                        // nothing reads the request's listener, so none is set:
                        // httpRequest.listener = new SurveyTrackerHelper(sessionManager, appContext, session2);
                    }
                }
                // The loader's config is created once if absent and its appName refreshed to the
                // key on every run; the callback then gets initError null unless a fetch run found
                // no key.
                if (loader.streamConfig == null) {
                    loader.streamConfig = new AdRequestConfig();
                }
                loader.streamConfig.appName = loader.getApiKey();
                callback.onComplete(loader.streamConfig, initError);
                return;
            }
            case 17:
                initSeldeLix();
                return;
            case 18: {
                // Case 18 parses the push payload under the message key into GrxPayLoadResponse
                // and passes handler, message and result to DispatchTask on success or to
                // DispatchRunnable4 on failure, both through runAndWait.
                PushNotificationHandler handler = (PushNotificationHandler) this.payload;
                RemoteMessage message = (RemoteMessage) this.argument;
                ProviderHolder3 provider = handler.config.holder;
                Response result;
                // A missing key and a null value are both treated as absent, giving the Rich
                // Message key failure.
                if (((androidx.collection.ArrayMap) message.getData()).containsKey("message") && ((androidx.collection.ArrayMap) message.getData()).get("message") != null) {
                    Object object = ((androidx.collection.ArrayMap) message.getData()).get("message");
                    String payloadJson = (String) object;
                    MoshiJsonParser parser = provider.delegate;
                    // The JSON text is encoded as UTF-8 bytes before the parser reads it.
                    byte[] bytes = payloadJson.getBytes(Charsets.UTF_8);
                    result = parser.fromBytes(GrxPayLoadResponse.class, bytes);
                    // Any unsuccessful parse result is replaced by one fixed failure message.
                    if (!result.isSuccessful()) {
                        result = new Response.Failure<>(new Exception("Push payload json parsing failed"));
                    }
                } else {
                    result = new Response.Failure<>(new Exception("Rich Message key is empty"));
                }
                if (result.isSuccessful()) {
                    PushNotificationHandler.runAndWait(new DispatchTask(handler, message, result, 21));
                } else {
                    PushNotificationHandler.runAndWait(new DispatchRunnable4(23, handler, message));
                }
                return;
            }
            case 20: {
                NewsListView videoListView = (NewsListView) this.payload;
                String query = (String) this.argument;
                // Case 20 appends a loading row and requests more data only when the list is
                // non-empty and its last entry is not already a LoadMoreAdapter row, so repeated
                // runs do not stack loading rows; an empty list does nothing.
                if (!videoListView.itemList.isEmpty() && !(((ListEntry) kotlin.collections.CollectionsKt.last(videoListView.itemList)).callback instanceof LoadMoreAdapter)) {
                    ListEntry loadingEntry = videoListView.createLoadingItem(videoListView.context);
                    videoListView.itemList.add(loadingEntry);
                    // After the add, size minus one is the new row's index, e.g. a list of 10
                    // entries notifies position 10.
                    videoListView.adapter.notifyItemInserted(videoListView.itemList.size() - 1);
                    videoListView.loadData(query, false, true, true);
                }
                return;
            }
            case 21: {
                RemoveAdsAdapter adapter = (RemoveAdsAdapter) this.payload;
                RemoveAdBinding binding = (RemoveAdBinding) this.argument;
                // Case 21: a cornerRadius of exactly 300 leaves the layout alone; 0 gives width
                // -1, which is ViewGroup.LayoutParams.MATCH_PARENT; any other value is converted
                // by dpToPxInt against the adapter's context and used as the width.
                if (adapter.cornerRadius != 300.0F) {
                    ViewGroup.LayoutParams params = binding.rootLayout.getLayoutParams();
                    float radius = adapter.cornerRadius;
                    int width;
                    if (radius == 0.0F) {
                        width = -1;
                    } else {
                        SharedPreferences pref = com.et.reader.util.Utils.getmSettings();
                        width = AppUtilities.dpToPxInt(radius, adapter.getContext());
                    }
                    params.width = width;
                    // The params are set back on the view so the changed width takes effect.
                    binding.rootLayout.setLayoutParams(params);
                }
                return;
            }
            case 24: {
                TabbedFragment tabbedFragment = (TabbedFragment) this.payload;
                com.et.reader.fragments.PreparePagerRunnable listener = (com.et.reader.fragments.PreparePagerRunnable) this.argument;
                // Case 24 shows the myNews coach mark only while the fragment is attached, the
                // target view exists and FeatureFlags.isAdsEnabled is false.
                if (tabbedFragment.getActivity() != null) {
                    View view = tabbedFragment.rootView;
                    if (view.findViewById(R.id.for_you_linear_layout) != null && !FeatureFlags.isAdsEnabled) {
                        Typeface montFontMedium = FontFactory.getFont(tabbedFragment.requireContext(), "fonts/Montserrat-Medium.ttf");
                        Typeface montFontBold = FontFactory.getFont(tabbedFragment.requireContext(), "fonts/Montserrat-Bold.ttf");
                        androidx.fragment.app.FragmentActivity activity = tabbedFragment.getActivity();
                        View rootView = tabbedFragment.rootView;
                        View attachingView = rootView.findViewById(R.id.for_you_linear_layout);
                        CheckFeedItems feedItems = AppConfigManager.getInstance().getCheckFeedItems();
                        // Title and description each fall back to a fixed text when the feed
                        // config, its ForYou entry or that field is missing or empty.
                        String foruTitle = feedItems != null && feedItems.getForYou() != null && !TextUtils.isEmpty(feedItems.getForYou().getCoachMarkTitle())
                                ? feedItems.getForYou().getCoachMarkTitle() : "Introducing myNews";
                        CheckFeedItems feedItems2 = AppConfigManager.getInstance().getCheckFeedItems();
                        TapTarget coachMark = TapTarget.forView(attachingView, foruTitle,
                                feedItems2 != null && feedItems2.getForYou() != null && !TextUtils.isEmpty(feedItems2.getForYou().getCoachMarkDesc())
                                ? feedItems2.getForYou().getCoachMarkDesc()
                                : "Choose topics you like & read stories that interest you");
                        // TapTarget options: a cancelable, shadowed, tinted, transparent target; the rest keep
                        // their defaults.
                        coachMark.cancelable(true);
                        coachMark.drawShadow(true);
                        coachMark.tintTarget(true);
                        coachMark.transparentTarget(true);
                        // Medium font for the title, bold for the description.
                        coachMark.titleTypeface(montFontMedium);
                        coachMark.descriptionTypeface(montFontBold);
                        TapTargetView.showFor(activity, coachMark, new CoachMarkCallbacks(listener, tabbedFragment));
                        // Setting the flag after showing stops later runs from showing the coach
                        // mark again while it stays true.
                        FeatureFlags.isAdsEnabled = true;
                    }
                }
                return;
            }
        }
    }
}
