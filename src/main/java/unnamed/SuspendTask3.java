/*
 * Single coroutine lambda class whose mode field selects one of several app tasks, each run on the
 * object held in arg0. create and invoke build a fresh instance with the same mode and argument.
 * invokeSuspend then does all its work synchronously once the resume result is checked. It returns
 * an Integer, a User, a worker result, null or Unit. Any Throwable raised inside is rethrown
 * unchanged, checked or not, through rethrowUnchecked.
 */
package unnamed;

import com.et.reader.util.RemoteConfigHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import org.apache.http.HttpRequest;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.comscore.Analytics;
import com.et.reader.activities.BaseActivity;
import com.et.reader.application.ETApplication;
import com.et.reader.framework.TopNewsImpressionRationWorker;
import com.et.reader.sso.library.models.User;

import in.til.core.TilSDK;
import in.til.subscription.common.SubscriptionApiHelper;
import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.common.SubscriptionUrls;
import in.til.subscription.interfaces.BillingClientStatusCallback;
import in.til.subscription.interfaces.MySubscriptionDetailCallback;
import in.til.subscription.interfaces.SubscriptionSDKCallback;
import in.til.subscription.model.network.SubscriptionApiInterface;
import in.til.subscription.model.network.SubscriptionApiWebService;
import in.til.subscription.model.pojo.OauthResponseModel;
import in.til.subscription.model.repo.SubscriptionTokenCallback;
import in.til.subscription.model.repo.SubscriptionUrlRepository;
import in.til.subscription.model.repo.TokenRepository;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendTask3 extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Modes with their own branches are 1 to 4 and 7 to 9; every method sends any other mode to
     * the branch used for mode 10.
     */
    public final int mode;

    public final Object arg0;

    public SuspendTask3(Object note, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode=mode;
        this.arg0=note;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        int mode = this.mode;
        Object obj = this.arg0;
        switch (mode) {
            case 1:return new SuspendTask3((BaseActivity) obj, continuation, 1);
            case 2:return new SuspendTask3((SharedScope) obj, continuation, 2);
            case 3:return new SuspendTask3((UserPrefsStore) obj, continuation, 3);
            case 4:return new SuspendTask3((ETApplication) obj, continuation, 4);
            case 7:return new SuspendTask3((SsoSessionManager) obj, continuation, 7);
            case 8:return new SuspendTask3((TopNewsImpressionRationWorker) obj, continuation, 8);
            case 9:return new SuspendTask3((MySubscriptionDetailCallback) obj, continuation, 9);
            default:return new SuspendTask3((BillingClientStatusCallback) obj, continuation, 10);
        }
    }

    @Override
    public Object invoke(Object scopeArg, Object continuationArg) {
        // invoke uses the scope only for its cast to ContextProvider; for modes 9 and 10 it builds
        // the new instance directly, which matches what create would return for them.
        int mode = this.mode;
        Object obj = this.arg0;
        ContextProvider scope = (ContextProvider) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (mode) {
            case 1: return ((SuspendTask3) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2: return ((SuspendTask3) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3: return ((SuspendTask3) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4: return ((SuspendTask3) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 7: return  ((SuspendTask3) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 8: return  ((SuspendTask3) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 9: return  new SuspendTask3((MySubscriptionDetailCallback)obj, continuation, 9).invokeSuspend(Unit.INSTANCE);
            default: return  new SuspendTask3((BillingClientStatusCallback)obj, continuation, 10).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.mode) {
                case 1: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // throwOnFailure rethrows the exception when the resume result is a failure.
                    // Mode 1 returns the stored night-mode setting as an Integer, falling back to
                    // the default day-night mode.
                    ResultKt.throwOnFailure(result);
                    SharedPreferences prefs = AppPreferences.prefs;
                    return new Integer(com.et.reader.util.Utils.getIntFromUserSettingsPreferences(((BaseActivity) this.arg0), "PREFERENCE_KEY_NIGHT_MODE", com.et.reader.util.Utils.getDefaultDayNightMode()));
                }
                case 2: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    FeedConfigRepository repository = FeedConfigRepository.shared;
                    // Mode 2 does nothing unless the config manager's analytics flag is on. It
                    // then reports foreground entry. If the scope is already enabled and the flag
                    // is still on, it also reports active use; if the scope is not enabled, it
                    // calls launchWork.
                    boolean load = AppConfigManager.getInstance().isComScoreEnabled();
                    if (load) {
                        SharedPreferences prefs = AppPreferences.prefs;
                        Analytics.notifyEnterForeground();
                        if (((SharedScope)this.arg0).enabled) {
                            if (AppConfigManager.getInstance().isComScoreEnabled()) {
                                ((SharedScope)this.arg0).enabled = true;
                                Analytics.notifyUxActive();
                            }
                        } else {
                            ((SharedScope)this.arg0).launchWork();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Mode 3 reads the theme setting while holding the store's holder lock, and
                    // returns 0 when the key is absent.
                    synchronized (((UserPrefsStore)this.arg0).holder) {
                        ETApplication application = ETApplication.instance;
                        SharedPreferences themePrefs = AppContextHolder.getContext().getSharedPreferences("SETTINGS_THEME_NEW",4);
                        int theme = themePrefs.getInt("SETTINGS_THEME_NEW",0);
                        return new Integer(theme);
                    }
                }
                case 4: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Mode 4 sets up app-wide services. Resource strings load only while siteId is
                    // still null. The SSO SDK is initialized when no SDK instance exists or when
                    // its initialization check returns false.
                    boolean configInitialized = RemoteConfigHelper.INSTANCE.getFetchCompleted();
                    SsoSessionManager ssoManager = SsoSessionManager.holder.getInstance();
                    ETApplication application = (ETApplication)this.arg0;
                    if(ThemeAndResourceUtils.siteId==null){
                        ThemeAndResourceUtils.loadResourceStrings(application);
                    }
                    if (TilSDK.with() == null) {
                        ssoManager.initSdk();
                    } else if (!TilSDK.with().nSSOcheckIfSdkInitialized(new ThrowHelper(ssoManager))) {
                        ssoManager.initSdk();
                    }

                    okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                    ApiInterceptor interceptor = new ApiInterceptor(2);
                    builder.addInterceptor(interceptor);
                    okhttp3.OkHttpClient client = builder.build();
                    // Replacing Glide's GlideUrl-to-InputStream loader routes later image fetches
                    // through this OkHttp client, so its ApiInterceptor sees each image request.
                    com.bumptech.glide.Glide.get(application).getRegistry().replace(com.bumptech.glide.load.model.GlideUrl.class, java.io.InputStream.class, new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(client));
                    return Unit.INSTANCE;
                }
                case 7: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    FeedConfigRepository repository = FeedConfigRepository.shared;
                    AppConfigManager.getInstance().getClass();
                    // Mode 7 creates the shared UserPrefsStore on first use, then deserializes the
                    // body stored under current_user.
                    if (UserPrefsStore.instance == null) {
                        UserPrefsStore.instance = new UserPrefsStore();
                    }

                    UserPrefsStore helper = UserPrefsStore.instance;
                    helper.getClass();
                    User user = null;
                    Object stored = BaseHelper.Companion.readObjectFromString(helper.fetchBody("current_user"));
                    boolean b = stored instanceof User;
                    // Anything that does not deserialize to a User, including null, makes this
                    // mode return null.
                    if(b){
                        user=(User)stored;
                    }
                    return user;
                }
                case 8: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    SharedPreferences prefs = AppPreferences.prefs;
                    TopNewsImpressionRationWorker worker = (TopNewsImpressionRationWorker)this.arg0;
                    int openCount = com.et.reader.util.Utils.getIntPreferences(worker.getApplicationContext(), "TOP_NEWS_PAGE_OPEN_COUNT", 0);
                    // Mode 8 reports clicks per thousand page opens only when there was at least
                    // one open, which also keeps the division away from zero. With no opens,
                    // nothing is reported or reset.
                    if (openCount > 0) {
                        int clickCount = com.et.reader.util.Utils.getIntPreferences(worker.getApplicationContext(), "TOP_NEWS_PAGE_ITEM_CLICK_COUNT", 0);
                        // Example: 3 clicks over 40 opens gives 3 * 1000 / 40 = 75, and integer
                        // division drops any remainder.
                        int ratio = clickCount * 1000 / openCount;
                        com.et.reader.manager.GoogleAnalyticsManager tracker = com.et.reader.manager.GoogleAnalyticsManager.getInstance();
                        String networkType = com.et.reader.util.Utils.getNetworkType();
                        tracker.getClass();
                        tracker.trackUserTiming("Impression Home", ratio, "Top News", networkType);
                        // Both counters go back to 0 after reporting, so each run covers only the
                        // opens and clicks since the previous report; every path returns success.
                        com.et.reader.util.Utils.writeToPreferences(worker.getApplicationContext(), "TOP_NEWS_PAGE_OPEN_COUNT", 0);
                        com.et.reader.util.Utils.writeToPreferences(worker.getApplicationContext(), "TOP_NEWS_PAGE_ITEM_CLICK_COUNT", 0);
                    }

                    return androidx.work.ListenableWorker.Result.success();
                }
                case 9: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    TokenRepository repository = SubscriptionApiHelper.planDetailsRepository;
                    String growthAnalyticsUrl = SubscriptionUrls.getGrowthAnalyticsUrl();
                    SubscriptionSDKCallback sdk = (MySubscriptionDetailCallback)this.arg0;
                    repository.getClass();
                    Context appContext = null;

                    // Mode 9 ends in one of three ways. A missing SDK config fails at once. A
                    // logged-in user with an empty session token first requests a token. Otherwise
                    // the invoice request goes out if a network is active.
                    SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
                    if(config!=null) {
                        OauthResponseModel.Companion companion = OauthResponseModel.Companion;
                        Context context1=null;
                        config = SubscriptionSdk.getSubscriptionConfig();
                        if(config!=null){
                            context1 = config.getContext();
                        }
                        context1.getClass();
                        // The token request is skipped when a session token exists or when the
                        // user is not logged in; the token callback gets the repository, the
                        // caller's callback and the growth analytics URL so it can continue.
                        if (!TextUtils.isEmpty(companion.getOrLoadInstance(context1).getSessionToken()) || !SubscriptionSdk.isUserLoggedIn()) {
                            config = SubscriptionSdk.getSubscriptionConfig();
                            Context context = appContext;
                            if (config != null) {
                                context = config.getContext();
                            }

                            if (context != null) {
                                Object connectivityService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
                                connectivityService.getClass();
                                // The invoice request is enqueued only when a network connection
                                // is active, and its response goes to a SubscriptionApiCallback
                                // built from the caller's callback and 4.
                                if(((ConnectivityManager) connectivityService).getActiveNetworkInfo()!=null){
                                    SubscriptionApiInterface service = SubscriptionApiWebService.getSubscriptionApiService();
                                    service.getClass();
                                    service.getSubscriptionInvoices(SubscriptionUrlRepository.appendGroupUserFlag(growthAnalyticsUrl), SubscriptionApiHelper.buildPayHeaders(true)).enqueue(new SubscriptionApiCallback(sdk, 4));
                                    return Unit.INSTANCE;
                                }
                            }

                            // Reached when the config has no context or when no network is active,
                            // so both cases report the same failure.
                            sdk.onFailure(new Exception("No Internet Connection"));
                        } else {
                            repository.requestToken(new SubscriptionTokenCallback(0, repository, sdk, growthAnalyticsUrl));
                        }
                    }else {
                        sdk.onFailure(new Exception("Oops! Something went wrong.Please try again?"));
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((BillingClientStatusCallback)this.arg0).onSuccess();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked throws the original Throwable itself, so checked exceptions escape
            // without being declared; this outer throw never completes and only closes the
            // method's control flow.
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
