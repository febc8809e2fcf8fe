/*
 * Retrofit interface for two GET calls that each take a complete URL, plus a lazily created Api
 * holder that builds the implementation. The Api constructor must call setHttpClient first: that
 * builds one shared OkHttpClient with a protocol preference list, nine-second timeouts and
 * optional interceptors, and only then is Retrofit bound to that client with a Gson converter.
 * Both repositories reach the network only through Api.getInstance().getApiService().
 */
package com.talrivo.model.network;

import com.talrivo.PodcastConfig;
import com.talrivo.PodcastManager;
import com.talrivo.model.feed.PodcastDetailsFeed;
import com.talrivo.model.feed.PodcastListFeed;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.chromium.net.CronetEngine;

import com.google.net.cronet.okhttptransport.CronetInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {

    public static final String BASE_URL = "https://feeds.example/";

    @GET()
    Call<PodcastListFeed> getPodcastListFeed(@Url String url);

    @GET()
    Call<PodcastDetailsFeed> getPodcastDetailsFeed(@Url String url);

    public static class Api {

        /**
         * Static and built once, so every Api instance would share one connection pool and
         * interceptor chain.
         */
        private static OkHttpClient httpClient;
        private static Api sInstance;
        private ApiService mApiService;

        private Api() {
            setHttpClient();
            Retrofit.Builder builder = new Retrofit.Builder();
            // Guards the builder: if setHttpClient ever left the client unset, construction fails
            // here with "client == null".
            httpClient = Objects.requireNonNull(httpClient, "client == null");
            builder.client(httpClient);
            builder.baseUrl(BASE_URL);
            builder.addConverterFactory(GsonConverterFactory.create());
            mApiService = builder.build().create(ApiService.class);
        }

        /**
         * Created on the first call; later calls return the same instance and ApiService.
         */
        public static Api getInstance() {
            if (sInstance == null) {
                sInstance = new Api();
            }
            return sInstance;
        }

        private static void setApiInterceptor(OkHttpClient.Builder client) {
        }

        private static void setCronetInterceptor(OkHttpClient.Builder client) {
            // With no config yet, no Cronet interceptor is added, and because the client is
            // cached, it is never added later.
            PodcastConfig config = PodcastManager.config;
            if (config == null) return;

            CronetEngine cronetEngine = config.getCronetEngine();
            boolean isHttp3Enabled = PodcastManager.config.isHttp3Enabled();
            if (cronetEngine != null && isHttp3Enabled) {
                // The interceptor's builder sets up its own request factory and thread pools
                // once per client, because setHttpClient builds only one client.
                CronetInterceptor cronetInterceptor = CronetInterceptor.newBuilder(cronetEngine).build();
                client.addInterceptor(cronetInterceptor);
            }
        }

        /**
         * Runs its body only while httpClient is null, so later calls keep the first client and
         * its interceptors.
         */
        private static void setHttpClient() {
            if (httpClient == null) {
                // Order is preference order. OkHttp rejects a protocol list without HTTP/1.1, so
                // that entry must stay.
                ArrayList protocols = new ArrayList();
                protocols.add(Protocol.QUIC);
                protocols.add(Protocol.HTTP_2);
                protocols.add(Protocol.HTTP_1_1);

                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                clientBuilder.protocols(protocols);
                // 9000 ms, so each phase (connect, read, write) may take up to nine seconds.
                clientBuilder.connectTimeout(9000L, TimeUnit.MILLISECONDS);
                clientBuilder.readTimeout(9000L, TimeUnit.MILLISECONDS);
                clientBuilder.writeTimeout(9000L, TimeUnit.MILLISECONDS);
                // Interceptors run in the order added, so Cronet is the last one a request
                // reaches.
                setLoggingInterceptor(clientBuilder);
                setApiInterceptor(clientBuilder);
                setCronetInterceptor(clientBuilder);
                httpClient = clientBuilder.build();
            }
        }

        private static void setLoggingInterceptor(OkHttpClient.Builder client) {
        }

        public ApiService getApiService() {
            return mApiService;
        }
    }
}
