/*
 * BackgroundTaskLambdaLibraryKinds: the kinds 2, 4, 5, 6 and 7 of BackgroundTaskLambda, which no code of
 * the project creates (its only creator, SubscriptionSdk.fetchMySubscriptionDetails, uses kind 10).
 * 2 (comScore foreground), 7 (stored current user) live in SuspendTask3 and ComscoreHelper; 4 is
 * the application start (ETApplication does its own); 5 is the player library's request queue;
 * 6 decodes a coroutine state holder's value. Moved here unchanged; not built (build/library-kinds.txt).
 */
package unnamed

import android.webkit.CacheManager
import org.apache.http.impl.client.HttpClientBuilder
import android.net.NetworkRequest
import com.bumptech.glide.request.RequestOptions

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
 * Runs one of several background jobs chosen by variant, on the object passed as target, and
 * returns that job's result. Kinds 2 and 4 act only for their side effects and return Unit, kind 5
 * returns an empty string, kind 6 returns the decoded text, kind 7 returns the stored user or
 * null, and any other variant returns null. The type target must have differs by kind. Each branch
 * casts it without a check, so a wrong pairing fails with a ClassCastException. Kind 7 ignores
 * target.
 */
class BackgroundTaskLambdaLibraryKinds(val target: Any?, val variant: Int) {
    operator fun invoke(): Any? {
        return when (this.variant) {
            // This runs only when the root feed enables comScore. It sends the foreground notice,
            // then either starts the session or, when the session is already active and the flag
            // still holds, marks it active and reports UX activity.
            2 -> run {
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
                        context.start()
                    }
                }

                Unit
            }
            4 -> run {
                // This is the application start. The networking and trade SDKs get the context
                // first. The app initializer is created only when none exists, SSO is set up next,
                // and Glide's HTTP loading is switched last.
                val target = this.target as ETApplication;

                NetworkSDK.initCronetProvider(target);
                TradeRecoSdk.initContextProvider(target, false);

                var ckc1 = AppSession.Companion.getInstance();
                if(AppInitializer.instance == null) {
                    AppInitializer.init(target);
                }

                // Either a missing core SDK instance or a false initialization check leads to
                // initSso, so this path calls it at most once.
                if(TilSDK.with() == null) {
                    ckc1.initSso();
                } else {
                    if (!TilSDK.with().nSSOcheckIfSdkInitialized(BindingErrorReporter(ckc1))) {
                        ckc1.initSso();
                    }
                }

                var request = okhttp3.OkHttpClient.Builder()
                request.addInterceptor(ApiInterceptor(2))
                var client = request.build()
                // Replacing the GlideUrl-to-InputStream loader makes Glide's URL fetches use the
                // OkHttp client built above, so ApiInterceptor sees image requests.
                com.bumptech.glide.Glide.get(target as android.content.Context).registry.replace(com.bumptech.glide.load.model.GlideUrl::class.java, java.io.InputStream::class.java, com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(client))
                Unit
            }
            5 -> run {
                // Target is the request key. A GET request is built, its timeout is taken from the
                // app settings, and it is sent through the shared BaseHelper, which is created on
                // first use.
                var key = this.target as String;
                var method = HttpMethod.GET;

                var request = SlikeRequest(key, method);
                var callback = CampaignHolder(request, 26);

                var option = AppConfig.instance.getSettings().requestOption;
                (request.timeoutConfig as TimeoutConfig).timeoutMillis = option;

                if(BaseHelper.instance == null) {
                    BaseHelper.instance = DependencyHolder(Objects.requireNonNull(StringResources.getInstance()), 12)
                }
                BaseHelper.instance!!.sendRequest(callback, 2);

                // The listener is attached after sendRequest has been called. The branch returns
                // an empty string, not the response.
                request.listener = ResponseHandler(22);

                ""
            }
            6 -> run {
                val str = this.target as CoroutineStateHolder;
                // The holder's value must be a String. UTF-8 decoding turns plus signs into spaces
                // and %XX escapes into characters, so "a%20b+c" becomes "a b c".
                var decode = URLDecoder.decode(str.value as String, "UTF-8")
                decode
            }
            7 -> run {
                RootFeedManager.getInstance()
                // The preference store is created lazily. Its "current_user" entry is deserialized
                // and returned only when the result is a User; otherwise the result is null.
                if(UserPrefsStore.instance == null) {
                    UserPrefsStore.instance = UserPrefsStore()
                }

                var user2 = UserPrefsStore.instance.getString("current_user");
                val userObject = TraceNames.deserialize(user2);
                userObject as? User
            }
            else -> null
        }
    }
}
