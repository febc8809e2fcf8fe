/*
 * Builds one shared Retrofit client for the search API and caches it in static fields. The
 * OkHttpClient is built first, with 30-second connect, read and write timeouts, a preferred
 * protocol list and any interceptors; the Retrofit instance then wraps it and parses bodies with
 * Gson. Both objects are created on the first getClient call and reused after that, so
 * configuration read while building them is fixed from then on.
 */
package com.et.search.model.network;

import com.et.search.SearchManager;
import com.et.search.SearchUtil;
import com.google.net.cronet.okhttptransport.CronetInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import org.chromium.net.CronetEngine;

import retrofit2.Retrofit;

public class SearchApiClient {
    private static Retrofit retrofitClient;
    private static OkHttpClient httpClient;

    public static Retrofit getClient() {
        // The Retrofit builder needs a non-null client, so the OkHttpClient has to exist before
        // the block below passes httpClient to it.
        setHttpClient();

        // Built only once; later calls return this instance even if the search config changes in
        // the meantime.
        if (retrofitClient == null) {
            retrofitClient = new Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl("https://search-api.example")
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .build();
        }
        return retrofitClient;
    }

    /**
     * create the httpclient if it is not created.
     */
    private static void setHttpClient() {

        if (httpClient == null) {


            // Protocols are listed in order of preference, with HTTP_1_1 kept last as the
            // fallback; OkHttp rejects a protocol list that lacks HTTP_1_1 unless it uses
            // prior-knowledge HTTP/2.
            List<Protocol> protocols = new ArrayList<>();
            protocols.add(Protocol.HTTP_3);
            protocols.add(Protocol.QUIC);
            protocols.add(Protocol.HTTP_2);
            protocols.add(Protocol.HTTP_1_1);
            // Create a new instance of your client builder
            OkHttpClient.Builder builder = new OkHttpClient.Builder().
                    protocols(protocols).
                            connectTimeout(30000L, TimeUnit.MILLISECONDS)
                    .readTimeout(30000L, TimeUnit.MILLISECONDS)
                    .writeTimeout(30000L, TimeUnit.MILLISECONDS);
            // OkHttp runs application interceptors in the order they are added, so the Cronet
            // interceptor runs after the other two.
            setLoggingInterceptor(builder);
            setApiInterceptor(builder);
            setCronetInterceptor(builder);
            httpClient = builder.build();
        }
    }

    private static void setLoggingInterceptor(OkHttpClient.Builder builder) {
    }

    private static void setApiInterceptor(OkHttpClient.Builder builder) {
    }

    private static void setCronetInterceptor(OkHttpClient.Builder builder) {
        // Reads the engine and the HTTP/3 flag from SearchManager's config, so that config must be
        // set before the first getClient call; the interceptor is added only when an engine exists
        // and the flag is true.
        CronetEngine cronetEngine = SearchManager.getInstance().getSearchConfig().getCronetEngine();
        boolean isHttp3Enabled = SearchManager.getInstance().getSearchConfig().isHttp3Enabled();
        if (cronetEngine != null && isHttp3Enabled) {
            SearchUtil.log("Cronet", "Cronet Interceptor is Added!\n\n");
            Interceptor cronetInterceptor = (Interceptor) CronetInterceptor.newBuilder(cronetEngine).build();
            builder.addInterceptor(cronetInterceptor);
        }
    }
}
