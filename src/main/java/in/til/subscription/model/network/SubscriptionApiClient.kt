/*
 * Builds the SDK's single OkHttpClient and single Retrofit instance on first use of client.
 * setHttpClient assembles timeouts, an optional disk cache and the interceptor chain. The getter
 * then wraps that client with the subscription base URL and a Moshi converter. Both objects read
 * SubscriptionSdk config only when built and are reused afterwards, so config changes after the
 * first call do not reach them.
 */
package `in`.til.subscription.model.network

import com.squareup.moshi.Moshi
import `in`.til.subscription.common.SubscriptionInterceptor
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.common.SubscriptionUrls
import `in`.til.subscription.common.SubscriptionUtils2
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.Retrofit.Builder
import okhttp3.OkHttpClient.Builder as ClientBuilder
import retrofit2.converter.moshi.MoshiConverterFactory
import com.google.net.cronet.okhttptransport.CronetInterceptor
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.Cache

/**
 * Handles creation of Retrofit OkHttp client, Sets interceptor, moshi converter factory
 */
object SubscriptionApiClient {
    private var retrofitClient: Retrofit? = null
    private lateinit var httpClient: OkHttpClient

    private val moshiProvider =
        Moshi
            .Builder()
            .build()

    /**
     * Synchronized together with the isInitialized check so that concurrent first callers build
     * the client only once; later calls return at once.
     */
    @Synchronized
    private fun setHttpClient() {
        if (!::httpClient.isInitialized) {
            val httpClientBuilder = ClientBuilder()

            httpClientBuilder.protocols(listOf(Protocol.QUIC, Protocol.HTTP_2, Protocol.HTTP_1_1))

            httpClientBuilder.connectTimeout(9000, TimeUnit.MILLISECONDS)

            httpClientBuilder.readTimeout(9000, TimeUnit.MILLISECONDS)
            httpClientBuilder.writeTimeout(9000, TimeUnit.MILLISECONDS)

            // 5 MB disk cache in the app's cache directory, if a context is configured
            kotlinx.coroutines.runBlocking(Dispatchers.IO) {
                // cacheDir is read on the IO dispatcher, but runBlocking still makes the calling
                // thread wait; with no configured context, cache(null) leaves the client without a
                // disk cache, so CachingInterceptor's max-age has no store to act on.
                httpClientBuilder.cache(
                    SubscriptionSdk.getSubscriptionConfig()?.context?.let {
                        Cache(Objects.requireNonNull(it.cacheDir), 5242880L)
                    })
                httpClientBuilder
            }

            // Network interceptors run outermost first in the order added: a request passes
            // SubscriptionInterceptor, then CachingInterceptor, then the timer. So the timer
            // measures only the exchange, and SubscriptionInterceptor sees the rewritten
            // Cache-Control.
            setUserAgentInterceptor(httpClientBuilder)

            setCachingInterceptor(httpClientBuilder)

            setCustomNetworkTimingInterceptor(httpClientBuilder)

            // Application interceptors also run in the order added, so logging and ApiInterceptor
            // both see each call before the Cronet interceptor, which is added last.
            setLoggingInterceptor(httpClientBuilder)

            setAPIInterceptor(httpClientBuilder)

            setCronetInterceptor(httpClientBuilder)

            httpClient = httpClientBuilder.build()
        }
    }

    private fun setUserAgentInterceptor(httpClientBuilder: ClientBuilder) {
        val subscriptionInterceptor = SubscriptionInterceptor(0)
        httpClientBuilder.addNetworkInterceptor(subscriptionInterceptor)
    }

    private fun setCachingInterceptor(httpClientBuilder: ClientBuilder) {
        val cachingInterceptor = CachingInterceptor()
        httpClientBuilder.addNetworkInterceptor(cachingInterceptor)
    }

    private fun setCustomNetworkTimingInterceptor(httpClientBuilder: ClientBuilder) {
        if (SubscriptionUtils2.isNetworkTimingEnabled()) {
            val timeInterceptor = CustomNetworkTimeInterceptor()
            httpClientBuilder.addNetworkInterceptor(timeInterceptor)
        }
    }

    private fun setLoggingInterceptor(httpClientBuilder: ClientBuilder) {
        val subscriptionConfig = SubscriptionSdk.getSubscriptionConfig()
        if (subscriptionConfig?.enableLogging == true) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            httpClientBuilder.addInterceptor(loggingInterceptor)
        }
    }

    private fun setAPIInterceptor(httpClientBuilder: ClientBuilder) {
        val apiInterceptor = ApiInterceptor()
        httpClientBuilder.addInterceptor(apiInterceptor)
    }

    private fun setCronetInterceptor(builder: ClientBuilder) {
        val cronetEngine = SubscriptionSdk.getSubscriptionConfig()?.cronetEngine

        val isHttp3Enabled = SubscriptionSdk.getSubscriptionConfig()?.isHttp3Enabled == true

        // Cronet is used only when the config supplies an engine and sets isHttp3Enabled; a null
        // config skips it.
        if (cronetEngine != null && isHttp3Enabled) {
            val cronetInterceptor = CronetInterceptor.newBuilder(cronetEngine).build()
            builder.addInterceptor(cronetInterceptor)
        }
    }

    @JvmStatic
    val client: Retrofit?
        /**
         * Creates Retrofit client
         *
         * @return Retrofit instance
         */
        get() {
            // Must run first: httpClient is lateinit, and reading it before setHttpClient would
            // throw UninitializedPropertyAccessException.
            setHttpClient()
            if (retrofitClient == null) {
                val builder = Builder()
                // The domain is read once, when Retrofit is first built; Retrofit's builder
                // rejects a base URL whose path does not end in a slash.
                builder.baseUrl(subscriptionBaseUrl)
                builder.client(httpClient)
                builder.addConverterFactory(MoshiConverterFactory.create(moshiProvider))
                retrofitClient = builder.build()
            }
            return retrofitClient
        }

    private val subscriptionBaseUrl: String
        get() = SubscriptionUrls.getSubscriptionDomain()
}
