package unnamed

import com.et.reader.util.Utility


import java.util.concurrent.TimeUnit
import org.chromium.net.CronetEngine

/**
 * Holds one shared client builder. initHttpClient builds it once; later calls see it set and do
 * nothing.
 */
object HttpClientHolder {
    @JvmField
    var httpClient: ClientBuilder? = null

    @JvmField
    val apiServiceLazy = LazyFactory3.create(ServiceProvider3(1))

    @JvmField
    val cronetApiServiceLazy = LazyFactory3.create(ServiceProvider3(2))

    val apiService: ApiService3
        get() = apiServiceLazy.value as ApiService3

    fun initHttpClient() {
        if (httpClient == null) {
            val madeiraCachePath =
                AppInstanceHolder.getApplication().applicationContext.cacheDir
            //for 10 mb cache
            val cache = madeiraCachePath?.let {
                // 10 * 1024 * 1024 = 10,485,760 bytes. No cache is used when the cache directory
                // is null.
                DiskCacheWrapper(madeiraCachePath, 10 * 1024 * 1024L)
            }

            val clientBuilder = HttpClient().newBuilder()
            clientBuilder.protocols(CollectionUtils.listOf(HttpProtocol.QUIC, HttpProtocol.HTTP_2, HttpProtocol.HTTP_1_1))
            // Connect, read and write timeouts are all 9 seconds.
            clientBuilder.connectTimeout(9, TimeUnit.SECONDS)
            clientBuilder.readTimeoutMillis = TimeoutUtils.toMillis(9, TimeUnit.SECONDS)
            clientBuilder.writeTimeoutMillis = TimeoutUtils.toMillis(9, TimeUnit.SECONDS)
            clientBuilder.cache = cache

            httpClient = clientBuilder

            // The header and API interceptors are added first, so they come before the Cronet one
            // in the list.
            httpClient?.interceptors?.add(HeaderInterceptor(1))
            httpClient?.interceptors?.add(ApiInterceptor(1))

            // The Cronet transport is added only when an engine exists and HTTP/3 is enabled in
            // preferences.
            if (Utility.cronetEngine != null && FeaturePrefs.isHttp3Supported()) {

                AppUtils.logDebug("Cronet", "Cronet Interceptor is Added!")

                val cronetEngine: CronetEngine = Utility.cronetEngine!!
                httpClient?.interceptors?.add(
                    CronetTransport.newBuilder(cronetEngine).build()
                )

            }
        }
    }
}
