/*
 * One OkHttp interceptor class whose behaviour is chosen by the type given to its constructor.
 * Type 0 adds a no-cache request header when the UI SDK is ready and its core helper has
 * disableCache set. Type 1 rewrites the Cache-Control header of successful responses from a
 * per-URL max age in minutes. Any other type adds a User-Agent header. Each call reads the
 * SubscriptionUISdk singleton afresh, so a change to disableCache applies to the next request.
 */
package in.til.ui.subscription.model.network;

import android.net.ConnectivityManager;

import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class NetworkInterceptor implements Interceptor {

    // 0: no-cache request header and logging, 1: Cache-Control on responses, otherwise: User-Agent header
    public final int type;

    public NetworkInterceptor(int type) {
        this.type = type;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.type) {
            case 0: {
                Request request = chain.request();
                SubscriptionUISdk sdk = SubscriptionUISdk.INSTANCE;
                Request newRequest;
                // The && short-circuits, so getCoreSdkHelper is read only once the SDK is ready;
                // otherwise the request passes through untouched.
                if (sdk.isSdkReady() && sdk.getCoreSdkHelper().disableCache) {
                    ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
                    sdk.getEnableLogging();
                    // addHeader appends rather than replaces, so any Cache-Control value already
                    // on the request stays beside this one.
                    newRequest = request.newBuilder().addHeader("Cache-Control", "no-cache").build();
                } else {
                    newRequest = request;
                }
                if (sdk.getEnableLogging()) {
                    Objects.toString(request);
                    ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
                    sdk.getEnableLogging();
                    // Both the logging and the non-logging paths call proceed exactly once with
                    // the same request and return that response unaltered.
                    Response proceed = chain.proceed(newRequest);
                    Response response2 = proceed.networkResponse();
                    if (response2 != null) {
                        Objects.toString(response2);
                        sdk.getEnableLogging();
                    } else {
                        Response response3 = proceed.cacheResponse();
                        if (response3 != null) {
                            Objects.toString(response3);
                            sdk.getEnableLogging();
                        }
                    }
                    return proceed;
                }
                return chain.proceed(newRequest);
            }
            case 1: {
                CacheControl forceNetwork;
                Request request2 = chain.request();
                SubscriptionUISdk sdk2 = SubscriptionUISdk.INSTANCE;
                // Computed once so the request side and the response side of this call use the
                // same cache decision.
                boolean z = sdk2.isSdkReady() && sdk2.getCoreSdkHelper().disableCache;
                Request.Builder newBuilder = request2.newBuilder();
                if (z) {
                    // noCache plus noStore stops the cache from serving a stored copy and from
                    // storing this one.
                    newBuilder.cacheControl(new CacheControl.Builder().noCache().noStore().build());
                    ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
                    sdk2.getEnableLogging();
                }
                Response proceed2 = chain.proceed(newBuilder.build());
                Request request3 = proceed2.request();
                Object url = request3.url();
                ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
                sdk2.getEnableLogging();
                // Only HTTP 200 responses whose final request URL (after any redirects) has a
                // positive getMaxAge are rewritten; all others are returned as received.
                if (proceed2.code() != 200 || SubscriptionUtils2.getMaxAge(request3.url()) <= 0) {
                    forceNetwork = null;
                } else {
                    sdk2.getEnableLogging();
                    int cacheDurationForUrl = SubscriptionUtils2.getMaxAge(request3.url());
                    boolean noCache;
                    int maxAgeSeconds;
                    // With caching disabled, maxAgeSeconds of -1 skips maxAge below, so the header
                    // becomes just "no-cache, no-store".
                    if (z) {
                        sdk2.getEnableLogging();
                        noCache = true;
                        maxAgeSeconds = -1;
                    } else {
                        TimeUnit unit = TimeUnit.MINUTES;
                        if (cacheDurationForUrl < 0) {
                            throw new IllegalArgumentException("maxAge < 0: " + cacheDurationForUrl);
                        }
                        // The per-URL value is in minutes: getMaxAge 5 gives 300 seconds and the
                        // header "max-age=300"; values over Integer.MAX_VALUE seconds are clamped.
                        long toSeconds = unit.toSeconds(cacheDurationForUrl);
                        maxAgeSeconds = toSeconds > 2147483647L ? Integer.MAX_VALUE : (int) toSeconds;
                        noCache = false;
                    }
                    CacheControl.Builder cacheControlBuilder = new CacheControl.Builder();
                    if (noCache) {
                        cacheControlBuilder.noCache().noStore();
                    }
                    if (maxAgeSeconds >= 0) {
                        cacheControlBuilder.maxAge(maxAgeSeconds, TimeUnit.SECONDS);
                    }
                    forceNetwork = cacheControlBuilder.build();
                    Response.Builder newBuilder2 = proceed2.newBuilder();
                    String cacheControl = forceNetwork.toString();
                    // Removing first ensures the response carries a single Cache-Control value,
                    // the one built here.
                    newBuilder2.removeHeader("Cache-Control");
                    newBuilder2.header("Cache-Control", cacheControl);
                    return newBuilder2.build();
                }
                return proceed2;
            }
            default: {
                Request.Builder newBuilder3 = chain.request().newBuilder();
                SubscriptionConfig subscriptionConfig = SubscriptionSdk.getSubscriptionConfig();
                // With no subscription config, getUserAgent receives a null context.
                newBuilder3.addHeader("User-Agent", SubscriptionUtils2.getUserAgent(subscriptionConfig != null ? subscriptionConfig.getContext() : null));
                return chain.proceed(newBuilder3.build());
            }
        }
    }
}
