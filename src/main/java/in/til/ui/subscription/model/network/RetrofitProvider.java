package in.til.ui.subscription.model.network;

import android.content.Context;

import in.til.subscription.common.SubscriptionInterceptor;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUrls;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.Annotations;
import unnamed.ClientBuilder;
import unnamed.DiskCacheWrapper;
import unnamed.GsonConverterFactory;
import unnamed.HttpClient;
import unnamed.LoggingInterceptor;
import unnamed.TabLayoutStyler;
import unnamed.TimeoutUtils;

/**
 * Singleton provider for the subscription API service.
 */
public abstract class RetrofitProvider {

    public static Annotations retrofit = null;
    public static HttpClient okHttpClient = null;
    public static SubscriptionApi apiService = null;

    /**
     * Builds the client, Retrofit instance and API service lazily and reuses each after the first
     * call. ctx is read only when the client is first built.
     */
    public static final SubscriptionApi getApiService(Context ctx) {
        if (apiService == null) {
            if (okHttpClient == null) {
                // 5 * 1024 * 1024 = 5,242,880 bytes in the app cache directory. requireNonNull
                // fails fast if there is none.
                DiskCacheWrapper okHttpCache = new DiskCacheWrapper(Objects.requireNonNull(ctx.getCacheDir()), 5 * 1024 * 1024); // 5 MB Cache

                ClientBuilder builder = new ClientBuilder();
                // Interceptors see the request in the order they are added: the User-Agent one
                // first, then the cache header one.
                builder.interceptors.add(new NetworkInterceptor(2));
                builder.interceptors.add(new NetworkInterceptor(1));
                builder.networkInterceptors.add(new NetworkInterceptor(0));

                final SubscriptionUISdk sdk = SubscriptionUISdk.INSTANCE;

                if (sdk.getEnableLogging()) {
                    builder.interceptors.add(new SubscriptionInterceptor(1));
                }

                if (sdk.getEnableLogging()) {
                    LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
                    loggingInterceptor.level = 4;
                    builder.networkInterceptors.add(loggingInterceptor); // Debug network logs
                }

                builder.cache = okHttpCache;

                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Connect, read and write timeouts are all 9 seconds.
                builder.connectTimeout(9_000L, timeUnit);
                builder.readTimeout = TimeoutUtils.checkDuration(9_000L, timeUnit);
                builder.writeTimeout = TimeoutUtils.checkDuration(9_000L, timeUnit);

                okHttpClient = new HttpClient(builder);
            }
            if (retrofit == null) {
                TabLayoutStyler retrofitBuilder = new TabLayoutStyler(19);

                // The base URL is read only once. Later changes to sdkConfig do not reach the
                // cached Retrofit instance.
                retrofitBuilder.baseUrl(SubscriptionUrls.getSubscriptionUrl(SubscriptionUISdk.INSTANCE.getCoreSdkHelper().sdkConfig));

                HttpClient client2 = okHttpClient;
                Objects.requireNonNull(client2, "client == null");
                retrofitBuilder.client = client2;

                ((ArrayList) retrofitBuilder.converterFactories).add(GsonConverterFactory.create());

                retrofit = retrofitBuilder.build();
            }
            apiService = (SubscriptionApi) retrofit.create(SubscriptionApi.class);
        }
        return apiService;
    }
}
