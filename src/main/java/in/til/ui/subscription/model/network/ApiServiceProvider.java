/*
 * Builds the Retrofit service for the subscription BFF once and hands that same instance to every
 * later caller. getApiService is synchronized, so concurrent first calls build only one client,
 * Retrofit and service. The three static fields are filled in that order, and each is reused if
 * already set. The client gets a disk cache in the context's cache directory, the three
 * SdkInterceptor stages, and timing and body logging only when SDK logging is on.
 */
package in.til.ui.subscription.model.network;

import android.content.Context;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUrls;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiServiceProvider {
    public static SubscriptionApiService apiService;
    public static OkHttpClient okHttpClient;
    public static Retrofit retrofit;

    /**
     * The context is read only for its cache directory, and only while the client is first being
     * built; later calls ignore it.
     */
    public static final synchronized SubscriptionApiService getApiService(Context context) {
        if (apiService == null) {
            if (okHttpClient == null) {
                // 5 * 1024 * 1024 = 5,242,880 bytes.
                int DISK_CACHE_SIZE = 5 * 1024 * 1024;
                Cache cache = new Cache(
                        Objects.requireNonNull(context.getCacheDir()),
                        DISK_CACHE_SIZE
                );

                HttpLoggingInterceptor loggingInterceptor = null;
                TimingInterceptor timingInterceptor = null;
                if (SubscriptionUISdk.INSTANCE.getEnableLogging()) {
                    timingInterceptor = new TimingInterceptor();
                }
                if (SubscriptionUISdk.INSTANCE.getEnableLogging()) {
                    loggingInterceptor = new HttpLoggingInterceptor();
                    loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
                }

                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // OkHttp runs application interceptors (addInterceptor) before network
                // interceptors, each group in the order added. So a request passes mode 0, then
                // the logger, then mode 2 (User-Agent), mode 1 (cache rewrite) and timing. The
                // network group is skipped when the cache answers.
                SdkInterceptor sdkInterceptor = new SdkInterceptor(2);
                builder.addNetworkInterceptor(sdkInterceptor);
                sdkInterceptor = new SdkInterceptor(1);
                builder.addNetworkInterceptor(sdkInterceptor);
                sdkInterceptor = new SdkInterceptor(0);
                builder.addInterceptor(sdkInterceptor);
                if (timingInterceptor != null) {
                    builder.addNetworkInterceptor(timingInterceptor);
                }
                if (loggingInterceptor != null) {
                    builder.addInterceptor(loggingInterceptor);
                }
                builder.cache(cache);

                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // 9000 ms is 9 seconds, applied separately to each of the three timeouts below.
                long timeoutL = 9000;

                /* connect, read, write timeout */
                builder.connectTimeout(timeoutL, timeUnit);
                builder.readTimeout(timeoutL, timeUnit);
                builder.writeTimeout(timeoutL, timeUnit);

                okHttpClient = builder.build();
            }

            if (retrofit == null) {
                Retrofit.Builder temp = new Retrofit.Builder();
                // getCoreSdkHelper must already return a set-up helper here, and Retrofit rejects
                // a base URL whose path does not end in "/". Because retrofit is kept, a later
                // change of this URL is not picked up.
                String url = SubscriptionUrls.getSubscriptionBffUrl(SubscriptionUISdk.INSTANCE.getCoreSdkHelper().sdkConfig);
                temp.baseUrl(url);
                OkHttpClient client = ApiServiceProvider.okHttpClient;
                Objects.requireNonNull(client, "client == null");
                temp.client(client);
                GsonConverterFactory jsonMoshi = GsonConverterFactory.create();
                temp.addConverterFactory(jsonMoshi);
                retrofit = temp.build();
            }
            Retrofit instance = retrofit;
            apiService = instance.create(SubscriptionApiService.class);
        }
        SubscriptionApiService output = apiService;
        return output;
    }
}
