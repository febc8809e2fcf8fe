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

import unnamed.AppUtilities;
import unnamed.AppUtils4;
import unnamed.BenefitItemView;
import unnamed.CacheKeyType;
import unnamed.ClientBuilder;
import unnamed.CronetInterceptor;
import unnamed.CronetRequestFactory;
import unnamed.DispatchHolder;
import unnamed.GET;
import unnamed.GsonConverterFactory;
import unnamed.HttpClient;
import unnamed.HttpCall;
import unnamed.HttpProtocol;
import unnamed.MultiRoleHolder2;
import unnamed.RequestTracker;
import unnamed.TabLayoutStyler;
import unnamed.TaggedHolder;
import unnamed.TimeoutUtils;
import unnamed.Url;

public interface ApiService {

    public static final String BASE_URL = "https://feeds.example/";

    @GET()
    HttpCall<PodcastListFeed> getPodcastListFeed(@Url String url);

    @GET()
    HttpCall<PodcastDetailsFeed> getPodcastDetailsFeed(@Url String url);

    /**
     * Lazy singleton holding the shared HttpClient and the generated ApiService.
     */
    public static class Api {

        private static HttpClient httpClient;
        private static Api sInstance;
        private ApiService mApiService;

        private Api() {
            // The client must be built before the requireNonNull check below, so this call has to
            // come first.
            setHttpClient();
            TabLayoutStyler builder = new TabLayoutStyler(19);
            httpClient = Objects.requireNonNull(httpClient, "client == null");
            builder.client = httpClient;
            builder.baseUrl(BASE_URL);
            ((ArrayList) builder.converterFactories).add(GsonConverterFactory.create());
            mApiService = builder.build().create(ApiService.class);
        }

        public static Api getInstance() {
            if (sInstance == null) {
                sInstance = new Api();
            }
            return sInstance;
        }

        private static void setApiInterceptor(ClientBuilder client) {
        }

        /**
         * Adds the Cronet interceptor only when a config exists, it supplies a CronetEngine and
         * HTTP/3 is enabled. Otherwise nothing is added.
         */
        private static void setCronetInterceptor(ClientBuilder client) {
            PodcastConfig config = PodcastManager.config;
            if (config == null) return;

            CronetEngine cronetEngine = config.getCronetEngine();
            boolean isHttp3Enabled = PodcastManager.config.isHttp3Enabled();
            if (cronetEngine != null && isHttp3Enabled) {
                AppUtils4.checkState(DispatchHolder.class.equals(DispatchHolder.class));
                AppUtilities utilities = BenefitItemView.utilities;
                // Four fixed threads serve the request factory, and a cached pool backs the
                // holder. Both pools are created once per client, because setHttpClient builds
                // only one client.
                ExecutorService executorService = Executors.newFixedThreadPool(4);
                ExecutorService cachedExecutorService = Executors.newCachedThreadPool();
                CacheKeyType cacheKeyType = new CacheKeyType(29);
                TaggedHolder taggedHolder = new TaggedHolder(cachedExecutorService, 21);
                MultiRoleHolder2 newsService = new MultiRoleHolder2(16, cacheKeyType, taggedHolder);
                RequestTracker requestWrapper = new RequestTracker();
                CronetRequestFactory requestFactory = new CronetRequestFactory(cronetEngine, executorService, newsService, requestWrapper, utilities);
                CronetInterceptor cronetInterceptor = new CronetInterceptor(requestFactory);
                client.interceptors.add(cronetInterceptor);
            }
        }

        private static void setHttpClient() {
            // Builds the shared client once. Later calls keep the existing one.
            if (httpClient == null) {
                // Protocol preference order is QUIC first, then HTTP/2, then HTTP/1.1.
                ArrayList protocols = new ArrayList();
                protocols.add(HttpProtocol.QUIC);
                protocols.add(HttpProtocol.HTTP_2);
                protocols.add(HttpProtocol.HTTP_1_1);

                ClientBuilder clientBuilder = new ClientBuilder();
                clientBuilder.protocols(protocols);
                // Connect, read and write each time out after 9000 ms, which is 9 s.
                clientBuilder.connectTimeout(9000L, TimeUnit.MILLISECONDS);
                clientBuilder.readTimeout = TimeoutUtils.toMillis(9000L, TimeUnit.MILLISECONDS);
                clientBuilder.writeTimeout = TimeoutUtils.toMillis(9000L, TimeUnit.MILLISECONDS);
                // The call order here sets the interceptor order, with Cronet added last.
                setLoggingInterceptor(clientBuilder);
                setApiInterceptor(clientBuilder);
                setCronetInterceptor(clientBuilder);
                httpClient = new HttpClient(clientBuilder);
            }
        }

        private static void setLoggingInterceptor(ClientBuilder client) {
        }

        public ApiService getApiService() {
            return mApiService;
        }
    }
}
