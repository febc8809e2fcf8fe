package in.til.ui.subscription.model.network;

import android.content.Context;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUrls;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.AdRequestHandler;
import unnamed.ClientBuilder;
import unnamed.DiskCache;
import unnamed.DurationChecks;
import unnamed.HttpClient;
import unnamed.JsonConverterFactory;
import okhttp3.logging.HttpLoggingInterceptor;
import unnamed.RestClient;

/**
 * Lazily creates the HTTP client, REST client and API service in static fields and reuses them for
 * every later call.
 */
public abstract class ApiServiceProvider {
    public static SubscriptionApiService apiService;
    public static HttpClient okHttpClient;
    public static RestClient retrofit;

    /**
     * context is read only on the first build, for the cache directory; later calls return the
     * stored service.
     */
    public static final SubscriptionApiService getApiService(Context context) {
        if (apiService == null) {
            if (okHttpClient == null) {
                // 5 * 1024 * 1024 = 5,242,880 bytes of disk cache.
                int DISK_CACHE_SIZE = 5 * 1024 * 1024;
                DiskCache cache = new DiskCache(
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

                ClientBuilder builder = new ClientBuilder();
                // Order matters: modes 2 then 1 go to the network list, mode 0 to the application
                // list, and timing is appended after them.
                SdkInterceptor sdkInterceptor = new SdkInterceptor(2);
                builder.networkInterceptors.add(sdkInterceptor);
                sdkInterceptor = new SdkInterceptor(1);
                builder.networkInterceptors.add(sdkInterceptor);
                sdkInterceptor = new SdkInterceptor(0);
                builder.interceptors.add(sdkInterceptor);
                if (timingInterceptor != null) {
                    builder.networkInterceptors.add(timingInterceptor);
                }
                if (loggingInterceptor != null) {
                    builder.interceptors.add(loggingInterceptor);
                }
                builder.cache = cache;

                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // 9000 ms, that is 9 seconds, used for connect, read and write alike.
                long timeoutL = 9000;

                /* connect, read, write timeout */
                builder.connectTimeout(timeoutL, timeUnit);
                builder.readTimeout = DurationChecks.checkDuration(timeoutL, timeUnit);
                builder.writeTimeout = DurationChecks.checkDuration(timeoutL, timeUnit);

                okHttpClient = new HttpClient(builder);
            }

            if (retrofit == null) {
                AdRequestHandler temp = new AdRequestHandler(19);
                // The base URL is fixed by the environment at first build; a later environment
                // change does not reach the stored client.
                String url = SubscriptionUrls.getSubscriptionBffUrl(SubscriptionUISdk.INSTANCE.getCoreSdkHelper().environment);
                temp.baseUrl(url);
                HttpClient client = ApiServiceProvider.okHttpClient;
                Objects.requireNonNull(client, "client == null");
                temp.client = client;
                JsonConverterFactory jsonMoshi = JsonConverterFactory.create();
                ((ArrayList) temp.converterFactories).add(jsonMoshi);
                retrofit = temp.build();
            }
            RestClient instance = retrofit;
            apiService = (SubscriptionApiService) instance.create(SubscriptionApiService.class);
        }
        SubscriptionApiService output = apiService;
        return output;
    }
}
