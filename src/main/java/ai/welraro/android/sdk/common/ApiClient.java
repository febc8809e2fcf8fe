package ai.welraro.android.sdk.common;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the SDK's Retrofit services against the base URL set at initialisation, parsing bodies
 * with the SDK's Gson. The Retrofit instance is rebuilt when the base URL changes.
 */
public final class ApiClient {

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    private ApiClient() {
    }

    private static synchronized Retrofit getRetrofit() {
        NotificationDefaults defaults = NotificationDefaults.getInstance();
        String baseUrl = defaults.getBaseUrl();
        if (retrofit == null || retrofitBaseUrl == null || !retrofitBaseUrl.equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(defaults.getGson()))
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    public static <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    public static <T> T createService(Class<T> service) {
        return create(service);
    }

    public static <T> T service(Class<T> service) {
        return create(service);
    }
}
