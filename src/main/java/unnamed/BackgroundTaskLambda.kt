/*
 * Runs one background task chosen by `variant`, casting `target` to the type that branch needs.
 * Variants 0 and 9 notify a callback and return `Unit`. Variants 1 and 3 return stored integer
 * preferences. Variant 8 reports a click ratio, resets its counters and returns a worker success
 * result. Any other value, such as 2, 4 to 7, or 10 and above, starts a subscription detail
 * request. A `target` of the wrong type fails with `ClassCastException` at the branch's cast.
 */
package unnamed

import android.webkit.CacheManager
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

class BackgroundTaskLambda(val target: Any?, val variant: Int) {
    operator fun invoke(): Any? {
        return when (this.variant) {
            0 -> run {
                val target = this.target as com.et.reader.ads.listeners.Interfaces.AdProviderListeners;
                // Reports a fixed timeout message as the ad failure.
                target.onAdFailed("Amazon Ad Request Timeout");
                Unit
            }
            1 -> run {
                val target = this.target as BaseActivity;
                // Returns the saved night-mode setting. If none is saved, it falls back to
                // `AppUtilities.getDefaultNightMode()`.
                AppUtilities.getUserInt(target, "PREFERENCE_KEY_NIGHT_MODE", AppUtilities.getDefaultNightMode())
            }
            3 -> run {
                val target = (this.target as UserPrefsStore).holder
                // Locks the holder so concurrent reads through this branch run one at a time. The
                // read returns 0 when the key is unset.
                synchronized(target) {
                    val THEME_PREFERENCE_KEY = "SETTINGS_THEME_NEW";
                    return@run AppContextProvider.getApplicationContext().getSharedPreferences(THEME_PREFERENCE_KEY, Context.MODE_MULTI_PROCESS).getInt("SETTINGS_THEME_NEW", 0)
                }
            }
            8 -> run {
                var target = this.target as TopNewsImpressionRationWorker;
                var TOP_NEWS_VIEW_COUNT = AppUtils.getIntPreference(target.applicationContext, "TOP_NEWS_PAGE_OPEN_COUNT", 0);
                // This guard prevents a division by zero. When there are no page opens, nothing is
                // reported and neither counter is reset.
                if (TOP_NEWS_VIEW_COUNT > 0) {
                    var CONTENT_CLICK_COUNT = AppUtils.getIntPreference(target.applicationContext, "TOP_NEWS_PAGE_ITEM_CLICK_COUNT", 0);

                    GoogleAnalyticsManager.getInstance();
                    // clicks per thousand page opens
                    var CTN = ((CONTENT_CLICK_COUNT*1000)/TOP_NEWS_VIEW_COUNT);

                    var category = "Top News";
                    var screen = "Impression Home";
                    GoogleAnalyticsManager.getInstance().trackUserTiming(screen, CTN.toLong(), category, Utils.getNetworkType());
                    // Both counters are reset after reporting, so the next run measures only
                    // activity that happens afterwards.
                    AppUtils.setIntPreference(target.applicationContext, "TOP_NEWS_PAGE_OPEN_COUNT", 0);
                    AppUtils.setIntPreference(target.applicationContext, "TOP_NEWS_PAGE_ITEM_CLICK_COUNT", 0);
                }
                // The worker reports success whether or not anything was sent.
                androidx.work.ListenableWorker.Result.success()
            }
            9 -> run {
                val target = this.target as BillingClientStatusCallback;
                target.onSuccess()
                Unit
            }
            else -> run {
                var MySubscriptionInteractor = `in`.til.subscription.common.SubscriptionApiHelper.planDetailsRepository
                var PRODUCT_FETCH_METHOD = `in`.til.subscription.common.SubscriptionUrls.getGrowthAnalyticsUrl()
                var MySubscriptionDetailCallback = this.target as MySubscriptionDetailCallback;

                // If no subscription config is set, the callback fails at once with a generic
                // message.
                if (SubscriptionSdk.getSubscriptionConfig() != null) {
                    var context = SubscriptionSdk.getSubscriptionConfig()?.context!!;
                    var sessionToken = OauthResponseModel.getOrLoadInstance(context).sessionToken;
                    // An empty session token for a logged-in user means a token is requested
                    // first. The token callback receives the repository, the detail callback and
                    // the analytics URL.
                    if (TextUtils.isEmpty(sessionToken) && SubscriptionSdk.isUserLoggedIn()) {
                        var SubscriptionTokenCallback = `in`.til.subscription.model.repo.SubscriptionTokenCallback(0, MySubscriptionInteractor, MySubscriptionDetailCallback, PRODUCT_FETCH_METHOD)

                        MySubscriptionInteractor.requestToken(SubscriptionTokenCallback)
                    } else {
                        var context = SubscriptionSdk.getSubscriptionConfig()?.context
                        // Invoices are requested only when a context exists and an active network
                        // is reported. Otherwise the callback fails with "No Internet Connection".
                        if ((context != null) && (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).getActiveNetworkInfo() != null) {
                            // The request URL gets the group-user flag appended, and the pay
                            // headers are built with `true`.
                            var validateProduct = `in`.til.subscription.model.repo.SubscriptionUrlRepository.appendGroupUserFlag(PRODUCT_FETCH_METHOD)
                            var header = `in`.til.subscription.common.SubscriptionApiHelper.buildPayHeaders(true)
                            // The response arrives asynchronously through
                            // `SubscriptionApiCallback`, which wraps the detail callback. This
                            // method returns `Unit` before any result comes back.
                            SubscriptionApiWebService.subscriptionApiService.getSubscriptionInvoices(validateProduct, header as Map<String?, String?>).enqueue(SubscriptionApiCallback(MySubscriptionDetailCallback, 4) as retrofit2.Callback<List<`in`.til.subscription.model.pojo.SubscriptionPlan?>?>)
                        } else {
                            MySubscriptionDetailCallback.onFailure(Exception("No Internet Connection"))
                        }
                    }
                } else {
                    MySubscriptionDetailCallback.onFailure(Exception("Oops! Something went wrong.Please try again?"))
                }

                Unit
            }
        }
    }
}
