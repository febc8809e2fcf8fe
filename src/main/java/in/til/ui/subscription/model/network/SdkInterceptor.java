/*
 * OkHttp interceptor whose work is chosen by the mode given at construction. Modes 0 and 1 first
 * check whether the SDK is ready and its core helper has disableCache set. When they are, mode 1
 * also asks for no-store. Mode 1 turns a 200 response whose URL has a positive configured max age,
 * in minutes, into a cacheable one by rewriting its Cache-Control. This is what lets the disk
 * cache built in ApiServiceProvider keep that response.
 */
package in.til.ui.subscription.model.network;

import android.content.Context;
import android.net.ConnectivityManager;

import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.Checks;

public final class SdkInterceptor implements Interceptor {
    /**
     * Read on every call; any value other than 0 and 1 falls to the User-Agent branch.
     */
    public final int mode;

    public SdkInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        int mode = this.mode;
        Context context = null;
        switch (mode) {
            // Request side: asks the server not to serve a cached copy when the SDK bypasses the cache
            case 0: {
                Interceptor.Chain realChain = chain;
                Request request = realChain.request();
                SubscriptionUISdk manager = SubscriptionUISdk.INSTANCE;
                // The short-circuit keeps getCoreSdkHelper from being reached before isSdkReady is
                // true.
                boolean isCacheDisabled = manager.isSdkReady() && manager.getCoreSdkHelper().disableCache;
                if (isCacheDisabled) {
                    ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
                    Request.Builder requestBuilder = request.newBuilder();
                    // header replaces any Cache-Control the caller set instead of adding a second
                    // one.
                    requestBuilder.header("Cache-Control", "no-cache");
                    request = requestBuilder.build();
                }
                Response response;
                // Both branches proceed with the same request and return the same response; the
                // logging branch only reads more of it.
                if (manager.getEnableLogging()) {
                    Objects.toString(request);
                    ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
                    response = realChain.proceed(request);
                    Response sourceResponse;
                    // A response may carry a network response, a cache response or both (a
                    // conditional GET); the network one is checked first.
                    if ((sourceResponse = response.networkResponse()) != null) {
                        Objects.toString(sourceResponse);
                    } else if ((sourceResponse = response.cacheResponse()) != null) {
                        Objects.toString(sourceResponse);
                    }
                } else {
                    response = realChain.proceed(request);
                }
                return response;
            }
            // Network side: rewrites the response's Cache-Control from the max age configured for its URL
            case 1: {
                Interceptor.Chain realChain = chain;
                Request request = realChain.request();
                SubscriptionUISdk subscriptionSdkManager = SubscriptionUISdk.INSTANCE;

                boolean isCacheDisabled = subscriptionSdkManager.isSdkReady() && subscriptionSdkManager.getCoreSdkHelper().disableCache;
                Request.Builder builder = request.newBuilder();
                if (isCacheDisabled) {
                    // Replaces the Cache-Control header of the request sent on, so the server is
                    // asked for neither a cached nor a stored copy.
                    CacheControl cacheControl = new CacheControl.Builder().noCache().noStore().build();
                    builder.cacheControl(cacheControl);
                    ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
                }
                Request finalRequest = builder.build();

                // In this network-interceptor position, the response rewritten below is the one
                // OkHttp's cache stores.
                Response response = realChain.proceed(finalRequest);
                Request responseRequest = response.request();
                HttpUrl url = responseRequest.url();
                ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
                // Only a 200 whose URL has a max age above zero is rewritten; other codes, or an
                // age of zero or less, keep the server's headers.
                if (response.code() == 200 && SubscriptionUtils2.getMaxAge(url) > 0) {
                    int maxAge = SubscriptionUtils2.getMaxAge(responseRequest.url());
                    CacheControl cacheControl;
                    // With the cache disabled, the stored header becomes no-cache, no-store even
                    // though the URL has a max age.
                    if (isCacheDisabled) {
                        cacheControl = new CacheControl.Builder().noCache().noStore().build();
                    } else {
                        if (maxAge < 0) {
                            Checks.fail(maxAge + "maxAge < 0: ");
                            return null;
                        }
                        // Minutes are turned into seconds and capped at Integer.MAX_VALUE. For
                        // example, maxAge 30 gives 1800 seconds, and toString below yields
                        // max-age=1800.
                        cacheControl = new CacheControl.Builder().maxAge((TimeUnit.MINUTES.toSeconds(maxAge)) > Integer.parseInt(String.valueOf(Integer.MAX_VALUE)) ? Integer.MAX_VALUE : (int) TimeUnit.MINUTES.toSeconds(maxAge), TimeUnit.SECONDS).build();
                    }
                    Response.Builder responseBuilder = response.newBuilder();
                    String cacheHeader = cacheControl.toString();
                    // Replace any Cache-Control header of the response
                    // Name and value are validated here because the value is added with
                    // addLenient; removeAll first leaves exactly one Cache-Control header.
                    responseBuilder.removeHeader("Cache-Control");
                    responseBuilder.header("Cache-Control", cacheHeader);
                    response = responseBuilder.build();
                }
                return response;
            }
            // Adds the User-Agent header
            default: {
                Interceptor.Chain realChain = chain;
                Request.Builder builder = realChain.request().newBuilder();
                // context stays null when the core SDK has no config, and that null is what
                // getUserAgent receives.
                SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
                if (config != null) {
                    context = config.getContext();
                }
                // As a network interceptor this runs after OkHttp has added its default
                // User-Agent, and header overwrites that value.
                builder.header("User-Agent", SubscriptionUtils2.getUserAgent(context));
                return realChain.proceed(builder.build());
            }
        }
    }
}
