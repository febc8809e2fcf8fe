package com.et.networking

import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.reflect.typeOf
import com.google.net.cronet.okhttptransport.CronetInterceptor
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpRequestRetry.Configuration
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation.Config
import io.ktor.http.ContentType
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import okhttp3.OkHttpClient
import okhttp3.Protocol
import unnamed.NetworkServiceHandler
import unnamed.PayloadConverter

open class NetworkClient {

    companion object {
        const val CACHING_MIN = ("caching_min")
        const val NETWORK_UPD = ("network_upd")

        /**
         * 8 * 1024 = 8192 bytes.
         */
        const val BUFFER_SIZE = 8 * 1024

        const val KTOR_CLIENT = ("KtorHttpClient")

        /**
         * Created on first use and shared by every NetworkClient instance and every proxy it
         * creates.
         */
        internal val methodSpecCache: ConcurrentHashMap<Any, Any?> by lazy { createMethodSpecCache() }
        internal val ATTR_RESPONSE_UPDATE_LISTENER: AttributeKey<CacheValidateListener<Any?>> by lazy { createResponseUpdateListener() }

        // Client setup of the download client.
        private val installJsonConverter: HttpClientConfig<OkHttpConfig>.() -> Unit = {
            val clientConfig = this
            clientConfig.engine(configureDownloadEngine)
            clientConfig.install(HttpRequestRetry, configureSerializer)
        }

        // Client setup of the regular API client.
        private val installDefaultFeatures: HttpClientConfig<OkHttpConfig>.() -> Unit = {
            val clientConfig = this
            clientConfig.engine(
                configureHttpEngine
            )

            clientConfig.install(ContentNegotiation, configurePlugins)
            // A third plugin (with four handler fields a, b, c, d) is not installed: no file
            // defines its class.
            // clientConfig.a(noe.e_2, configureRequestDefaults)
            clientConfig.install(DefaultRequest, addDefaultHeaders)
        }
        // NOT MAPPED (see above): the config class ake and its handlers nne(1), nne(2), aqf(24),
        // nne(0) are not in this repo.
        // private val configureRequestDefaults: (ake) -> Unit = { defaults: ake ->
        //     defaults.a = nne(1)
        //     defaults.b = nne(2)
        //     defaults.c = aqf(24)
        //     defaults.d = nne(0)
        // }
        /**
         * The API engine uses the same protocol list as downloads, adds the custom and Cronet
         * interceptors, and has no 60-second setting.
         */
        private val configureHttpEngine: OkHttpConfig.() -> Unit = {
            val engineConfig = this
            val httpFactory = OkHttpClient.Builder().apply {
                // HTTP/1.1 stays the final entry in the protocol list.
                protocols(listOf(Protocol.QUIC, Protocol.HTTP_2, Protocol.HTTP_1_1))
                // Builder field b = IoDispatcher(13) and the helper g15.e(this, 4) are not set:
                // no file defines their classes.

                // Custom interceptors are added ahead of the Cronet entries.
                NetworkSDK.customInterceptors.forEach { interceptors().add(it) }

                // The Cronet entries are added only when an engine has been set on NetworkSDK.
                NetworkSDK.cronetEngine?.let { cronetEngine ->
                    // NOT MAPPED: the interceptor hs(5) added before Cronet's is not in this repo.
                    interceptors().add(
                        CronetInterceptor
                            .newBuilder(cronetEngine)
                            .build()
                    )
                }
            }

            engineConfig.preconfigured = httpFactory.build()
        }
        private val configurePlugins: Config.() -> Unit = {
            val pluginConfig = this

            pluginConfig.register(
                ContentType.Application.Json,
                PayloadConverter.defaultCodec.value
            )

            pluginConfig.register(
                ContentType.Text.Plain,
                PayloadConverter.defaultCodec.value
            )
        }
        private val configureSerializer: Configuration.() -> Unit = {
            // Retries server errors and exceptions once.
            retryOnExceptionOrServerErrors(maxRetries = 1)
            // This runs after the retry conditions are set, so it sees their final values.
            exponentialDelay()
        }
        /**
         * User-Agent is always sent. The channel header is added only when NetworkSDK.channel is
         * non-null.
         */
        private val addDefaultHeaders: DefaultRequest.DefaultRequestBuilder.() -> Unit = {
            headers.append("User-Agent", NetworkSDK.getUserAgent().toString())
            NetworkSDK.channel?.let { headers.append("channel", it.toString()) }
        }
        private val configureDownloadEngine: OkHttpConfig.() -> Unit = {
            val engineConfig = this
            val httpFactory = OkHttpClient.Builder().apply {
                protocols(listOf(Protocol.QUIC, Protocol.HTTP_2, Protocol.HTTP_1_1))
                // Builder field b = IoDispatcher(13) and the helper g15.e(this, 3) are not set:
                // no file defines their classes.

                // Only the download engine sets this 60-second value. The API engine leaves it at
                // the default.
                readTimeout(60, TimeUnit.SECONDS)
            }

            engineConfig.preconfigured = httpFactory.build()
        }

        private fun createMethodSpecCache(): ConcurrentHashMap<Any, Any?> =
            ConcurrentHashMap<Any, Any?>()


        private fun createResponseUpdateListener(): AttributeKey<CacheValidateListener<Any?>> {
            // The type stays unknown when reflection cannot resolve it.
            val type = try {
                // typeOf can throw at runtime, and the key is still built with a null type in that
                // case.
                typeOf<CacheValidateListener<Any?>>()
            } catch (e: Throwable) {
                null
            }
            return (AttributeKey<CacheValidateListener<Any?>>("response_update_listener"))
        }

        /**
         * Applies the setup lambda first, because that lambda installs the engine hook that is
         * invoked below.
         */
        private fun create(httpClientConfig: HttpClientConfig<OkHttpConfig>.() -> Unit): HttpClient {
            // HttpClient(OkHttp, ...) applies the setup lambda to a fresh config, builds the OkHttp
            // engine from the engine config it installed, and closes that engine when the
            // client's job completes.
            val client = HttpClient(OkHttp, httpClientConfig)
            return client
        }

    }

    val converter: PayloadConverter = PayloadConverter.defaultCodec.value

    /**
     * Every call builds a new client with its own engine.
     */
    internal fun createHttpClient(): HttpClient = create(installDefaultFeatures)

    /**
     * A separate client with its own engine, set up through the download engine and serializer.
     */
    internal fun createDownloadHttpClient(): HttpClient = create(installJsonConverter)

    /**
     * Proxy requires serviceClass to be an interface. Every method call on the result goes to a
     * handler bound to this client.
     */
    fun <T : Any> createApiService(serviceClass: Class<T>): T {
        return Proxy.newProxyInstance(
            serviceClass.classLoader,
            arrayOf<Class<*>>(serviceClass),
            NetworkServiceHandler(this, this),
            ).let { apiService: Any? ->
                serviceClass.cast(apiService)
            }
    }

}
