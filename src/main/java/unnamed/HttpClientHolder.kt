/*
 * Keeps the shared OkHttp client builder and two API services that are created on first access.
 * initHttpClient fills in the builder only while it is null: a 10 MB disk cache in the app cache
 * directory, 9-second timeouts, a preferred protocol list, user-agent and ApiInterceptor
 * interceptors, plus a Cronet interceptor when an engine exists and HTTP/3 is enabled.
 */
package unnamed

import com.et.reader.util.Utility


import java.util.concurrent.TimeUnit
import org.chromium.net.CronetEngine
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.OkHttpClient.Builder
import okhttp3.Protocol
import com.google.net.cronet.okhttptransport.CronetInterceptor
import com.android.volley.toolbox.UserAgentInterceptor
import com.et.reader.ETApp

object HttpClientHolder {
    @JvmField
    var httpClient: Builder? = null

    @JvmField
    val apiServiceLazy = LazyFactory3.create(ServiceProvider3(1))

    @JvmField
    val cronetApiServiceLazy = LazyFactory3.create(ServiceProvider3(2))

    /**
     * The cast throws if the lazy value is not an ApiClient3.
     */
    val apiService: ApiClient3
        @JvmName("apiServiceValue")
        get() = apiServiceLazy.value as ApiClient3

    /** The same service for callers that ask for it by getter (Java statics and Kotlin alike). */
    @JvmStatic
    fun getApiService(): ApiClient3 = apiService

    fun initHttpClient() {
        if (httpClient == null) {
            val madeiraCachePath =
                AppContextProvider2.getApplication().applicationContext.cacheDir
            //for 10 mb cache
            val cache = madeiraCachePath?.let {
                // 10 * 1024 * 1024 gives 10,485,760 bytes; a null cache directory leaves the
                // builder without a cache.
                Cache(madeiraCachePath, 10 * 1024 * 1024L)
            }

            val clientBuilder = OkHttpClient().newBuilder()
            clientBuilder.protocols(listOf(Protocol.QUIC, Protocol.HTTP_2, Protocol.HTTP_1_1))
            clientBuilder.connectTimeout(9, TimeUnit.SECONDS)
            clientBuilder.readTimeout(9, TimeUnit.SECONDS)
            clientBuilder.writeTimeout(9, TimeUnit.SECONDS)
            clientBuilder.cache(cache)

            httpClient = clientBuilder

            httpClient?.addInterceptor(UserAgentInterceptor())
            httpClient?.addInterceptor(ApiInterceptor(1))
            // The network copy sets max-age on the response the disk cache stores.
            httpClient?.addNetworkInterceptor(ApiInterceptor(1))

            // When added, Cronet comes after the user-agent and ApiInterceptor application
            // interceptors.
            if (ETApp.getCronetEngine() != null && Utility.isHttp3Enabled()) {

                com.et.reader.util.Utils.log("Cronet", "Cronet Interceptor is Added!")

                val cronetEngine: CronetEngine = ETApp.getCronetEngine()!!
                httpClient?.addInterceptor(
                    CronetInterceptor.newBuilder(cronetEngine).build()
                )

            }
        }
    }
}
