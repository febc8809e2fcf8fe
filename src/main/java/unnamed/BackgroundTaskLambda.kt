package unnamed

import android.webkit.CacheManager
import org.apache.http.impl.client.HttpClientBuilder
import android.net.NetworkRequest
import com.bumptech.glide.request.RequestOptions
import org.apache.http.client.ResponseHandler

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils

import com.comscore.Analytics
import com.et.markets.traderecos.TradeRecoSdk
import com.et.networking.NetworkSDK
import com.et.reader.activities.BaseActivity
import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager
import com.et.reader.framework.TopNewsImpressionRationWorker
import com.et.reader.sso.library.models.User

import `in`.til.core.TilSDK
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.BillingClientStatusCallback
import `in`.til.subscription.interfaces.MySubscriptionDetailCallback
import `in`.til.subscription.model.network.SubscriptionApiWebService
import `in`.til.subscription.model.pojo.OauthResponseModel

import java.net.URLDecoder
import java.util.Objects
import com.et.reader.manager.GoogleAnalyticsManager
import com.et.reader.util.Utils

/**
 * Runs one of several tasks chosen by variant; target must have that variant's type, or the cast
 * throws ClassCastException.
 */
class BackgroundTaskLambda(val target: Any?, val variant: Int) {
    operator fun invoke(): Any? {
        return when (this.variant) {
            0 -> run {
                val target = this.target as com.et.reader.ads.listeners.Interfaces.AdProviderListeners;
                // Reports an ad timeout through the listener's failure path.
                target.onAdFailed("Amazon Ad Request Timeout");
                Unit
            }
            1 -> run {
                val target = this.target as BaseActivity;
                // Falls back to the default night mode when no preference is stored.
                AppUtilities.getUserInt(target, "PREFERENCE_KEY_NIGHT_MODE", AppUtilities.getDefaultNightMode())
            }
            2 -> run {
                // Foreground and activity are reported only while tracking is enabled.
                if (RootFeedManager.getInstance().isComScoreEnabled()) {
                    Analytics.notifyEnterForeground()

                    var context = this.target as AnalyticsSession;
                    if(context.isActive) {
                        val user = RootFeedManager.getInstance().isComScoreEnabled();
                        if (user) {
                            context.isActive = true;
                            Analytics.notifyUxActive();
                        }
                    } else {
                        // An inactive session is started rather than marked active.
                        context.start()
                    }
                }

                Unit
            }
            3 -> run {
                val target = (this.target as UserPrefsStore).holder
                // Holds the cache lock so the theme read does not overlap other holders of it; an
                // unset theme reads as 0.
                synchronized(target) {
                    val THEME_PREFERENCE_KEY = "SETTINGS_THEME_NEW";
                    return@run AppContextProvider.getApplicationContext().getSharedPreferences(THEME_PREFERENCE_KEY, Context.MODE_MULTI_PROCESS).getInt("SETTINGS_THEME_NEW", 0)
                }
            }
            4 -> run {
                val target = this.target as ETApplication;

                NetworkSDK.initCronetProvider(target);
                TradeRecoSdk.initContextProvider(target, false);

                var ckc1 = AppSession.Companion.getInstance();
                // Initialisation runs only once; later calls reuse the existing instance.
                if(AppInitializer.instance == null) {
                    AppInitializer.init(target);
                }

                // SSO is initialised when the SDK is absent or reports itself not yet initialised.
                if(TilSDK.with() == null) {
                    ckc1.initSso();
                } else {
                    if (!TilSDK.with().nSSOcheckIfSdkInitialized(BindingErrorReporter(ckc1))) {
                        ckc1.initSso();
                    }
                }

                // Image loading is routed through an HTTP client with the added interceptor.
                var request = okhttp3.OkHttpClient.Builder()
                request.addInterceptor(ApiInterceptor(2))
                var client = request.build()
                com.bumptech.glide.Glide.get(target as android.content.Context).registry.replace(com.bumptech.glide.load.model.GlideUrl::class.java, java.io.InputStream::class.java, com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(client))
                Unit
            }
            5 -> run {
                var key = this.target as String;
                var method = HttpMethod.GET;

                var request = SlikeRequest(key, method);
                var callback = CampaignHolder(request, 26);

                var option = AppConfig.instance.getSettings().requestOption;
                (request.timeoutConfig as TimeoutConfig).timeoutMillis = option;

                // The queue is created lazily, so it exists before the first enqueue.
                if(BaseHelper.instance == null) {
                    BaseHelper.instance = DependencyHolder(Objects.requireNonNull(StringResources.getInstance()), 12)
                }
                BaseHelper.instance!!.sendRequest(callback, 2);

                request.listener = ResponseHandler(22);

                ""
            }
            6 -> run {
                val str = this.target as CoroutineStateHolder;
                // Plus signs decode to spaces; a malformed percent escape throws
                // IllegalArgumentException.
                var decode = URLDecoder.decode(str.value as String, "UTF-8")
                decode
            }
            7 -> run {
                RootFeedManager.getInstance()
                if(UserPrefsStore.instance == null) {
                    UserPrefsStore.instance = UserPrefsStore()
                }

                var user2 = UserPrefsStore.instance.getString("current_user");
                val userObject = TraceNames.deserialize(user2);
                // Yields null when the stored value does not deserialize to a User.
                userObject as? User
            }
            8 -> run {
                var target = this.target as TopNewsImpressionRationWorker;
                var TOP_NEWS_VIEW_COUNT = AppUtils.getIntPreference(target.applicationContext, "TOP_NEWS_PAGE_OPEN_COUNT", 0);
                // Skips reporting when there are no page opens, which also avoids dividing by
                // zero.
                if (TOP_NEWS_VIEW_COUNT > 0) {
                    var CONTENT_CLICK_COUNT = AppUtils.getIntPreference(target.applicationContext, "TOP_NEWS_PAGE_ITEM_CLICK_COUNT", 0);

                    GoogleAnalyticsManager.getInstance();
                    // clicks per thousand page opens
                    var CTN = ((CONTENT_CLICK_COUNT*1000)/TOP_NEWS_VIEW_COUNT);

                    var category = "Top News";
                    var screen = "Impression Home";
                    GoogleAnalyticsManager.getInstance().trackUserTiming(screen, CTN.toLong(), category, Utils.getNetworkType());
                    // Both counters reset after reporting, so each report covers only the period
                    // since the last one.
                    AppUtils.setIntPreference(target.applicationContext, "TOP_NEWS_PAGE_OPEN_COUNT", 0);
                    AppUtils.setIntPreference(target.applicationContext, "TOP_NEWS_PAGE_ITEM_CLICK_COUNT", 0);
                }
                androidx.work.ListenableWorker.Result.success()
            }
            9 -> run {
                val target = this.target as BillingClientStatusCallback;
                target.onSuccess()
                Unit
            }
            else -> run {
                var MySubscriptionInteractor = SubscriptionApiHelper.interactor
                var PRODUCT_FETCH_METHOD = ConfigProvider.getProductId()
                var MySubscriptionDetailCallback = this.target as MySubscriptionDetailCallback;

                if (SubscriptionSdk.getSubscriptionConfig() != null) {
                    var context = SubscriptionSdk.getSubscriptionConfig()?.context!!;
                    var sessionToken = OauthResponseModel.a(context).m();
                    // A logged-in user without a session token fetches a token first; the product
                    // is then handled by that callback.
                    if (TextUtils.isEmpty(sessionToken) && SubscriptionSdk.isUserLoggedIn()) {
                        var SubscriptionTokenCallback = SubscriptionTokenCallback(3, MySubscriptionInteractor, MySubscriptionDetailCallback, PRODUCT_FETCH_METHOD)

                        MySubscriptionInteractor.fetchToken(SubscriptionTokenCallback)
                    } else {
                        var context = SubscriptionSdk.getSubscriptionConfig()?.context
                        // The product request is sent only with a context and an active network;
                        // otherwise the callback fails.
                        if ((context != null) && (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).getActiveNetworkInfo() != null) {
                            var validateProduct = ExtensionRequestManager.buildRequest(PRODUCT_FETCH_METHOD)
                            var header = SubscriptionApiHelper.getHeaders(true)
                            SubscriptionApiWebService.a().q(validateProduct, header).t(SubscriptionApiCallback(MySubscriptionDetailCallback, 4))
                        } else {
                            MySubscriptionDetailCallback.onFailure(Exception("No Internet Connection"))
                        }
                    }
                } else {
                    // Without a subscription config the callback always receives a failure.
                    MySubscriptionDetailCallback.onFailure(Exception("Oops! Something went wrong.Please try again?"))
                }

                Unit
            }
        }
    }
}
