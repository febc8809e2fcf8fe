/*
 * Lazily builds a single OkHttpClient, Retrofit and SubscriptionApiService, caches them in static
 * fields, and reuses any field that is already set. The client stacks the User-Agent and
 * response-cache interceptors as application interceptors, and the no-cache header interceptor as
 * a network interceptor, over a 5 MB disk cache. The Retrofit base URL comes from the core SDK
 * config.
 */
package in.til.ui.subscription.model.network;

import android.content.Context;

import in.til.subscription.common.SubscriptionInterceptor;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUrls;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Singleton provider for the subscription API service.
 */
public abstract class RetrofitProvider {

    public static Retrofit retrofit = null;
    public static OkHttpClient okHttpClient = null;
    public static SubscriptionApiService apiService = null;

    /**
     * Synchronized, so concurrent first calls build only one set of objects; ctx is used only when
     * the client is first built.
     */
    public static final synchronized SubscriptionApiService getApiService(Context ctx) {
        if (apiService == null) {
            if (okHttpClient == null) {
                Cache okHttpCache = new Cache(Objects.requireNonNull(ctx.getCacheDir()), 5 * 1024 * 1024); // 5 MB Cache

                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Application interceptors run in the order added: User-Agent first, then type 1,
                // which sees the response on its way back. Type 0, as a network interceptor, runs
                // only when a request actually reaches the network.
                builder.addInterceptor(new NetworkInterceptor(2));
                builder.addInterceptor(new NetworkInterceptor(1));
                builder.addNetworkInterceptor(new NetworkInterceptor(0));

                final SubscriptionUISdk sdk = SubscriptionUISdk.INSTANCE;

                // Logging is read only when the client is built, so toggling it later does not
                // change the cached client.
                if (sdk.getEnableLogging()) {
                    builder.addInterceptor(new SubscriptionInterceptor(1));
                }

                if (sdk.getEnableLogging()) {
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
                    builder.addNetworkInterceptor(loggingInterceptor); // Debug network logs
                }

                builder.cache(okHttpCache);

                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // 9000 ms, or 9 seconds, for each of connect, read and write.
                builder.connectTimeout(9_000L, timeUnit);
                builder.readTimeout(9_000L, timeUnit);
                builder.writeTimeout(9_000L, timeUnit);

                okHttpClient = builder.build();
            }
            if (retrofit == null) {
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

                // Needs the core SDK helper's sdkConfig to be available on the first call.
                retrofitBuilder.baseUrl(SubscriptionUrls.getSubscriptionBffUrl(SubscriptionUISdk.INSTANCE.getCoreSdkHelper().sdkConfig));

                OkHttpClient client2 = okHttpClient;
                Objects.requireNonNull(client2, "client == null");
                retrofitBuilder.client(client2);

                retrofitBuilder.addConverterFactory(GsonConverterFactory.create());

                retrofit = retrofitBuilder.build();
            }
            apiService = retrofit.create(SubscriptionApiService.class);
        }
        return apiService;
    }
}
