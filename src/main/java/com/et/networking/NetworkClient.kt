package com.et.networking

import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.reflect.typeOf
import unnamed.HttpClientHost
import unnamed.IoDispatcher
import unnamed.PayloadConverter
import unnamed.a19
import unnamed.a60
import unnamed.ake
import unnamed.aq5
import unnamed.aqf
import unnamed.b19
import unnamed.bs5
import unnamed.bu0
import unnamed.bz2
import unnamed.c19
import unnamed.d72
import unnamed.es5
import unnamed.f19
import unnamed.g15
import unnamed.h72
import unnamed.hs
import unnamed.hs5
import unnamed.ifc
import unnamed.j5a
import unnamed.jd
import unnamed.k72
import unnamed.ki2
import unnamed.l9d
import unnamed.lib
import unnamed.nne
import unnamed.noe
import unnamed.rl6
import unnamed.wne
import unnamed.x62
import unnamed.zp5
import unnamed.zy2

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
        internal val ATTR_RESPONSE_UPDATE_LISTENER: a60<CacheValidateListener<Any?>> by lazy { createResponseUpdateListener() }

        // Client setup of the download client.
        private val installJsonConverter: (aq5) -> Unit = { clientConfig: aq5 ->
            val previous = clientConfig.d
            clientConfig.d = zp5(previous, configureDownloadEngine, 1)
            clientConfig.a(hs5.c, configureSerializer)
        }

        // Client setup of the regular API client.
        private val installDefaultFeatures: (aq5) -> Unit = { clientConfig: aq5 ->
            val previous = clientConfig.d
            clientConfig.d = zp5(
                previous,
                configureHttpEngine,
                1
            )

            clientConfig.a(d72.d, configurePlugins)
            clientConfig.a(noe.e_2, configureRequestDefaults)
            clientConfig.a(bz2.b, jd(addDefaultHeaders, 6))
        }
        private val configureRequestDefaults: (ake) -> Unit = { defaults: ake ->
            defaults.a = nne(1)
            defaults.b = nne(2)
            defaults.c = aqf(24)
            defaults.d = nne(0)
        }
        /**
         * The API engine uses the same protocol list as downloads, adds the custom and Cronet
         * interceptors, and has no 60-second setting.
         */
        private val configureHttpEngine: (c19) -> Unit = { engineConfig: c19 ->
            val httpFactory = a19().apply {
                // HTTP/1.1 stays the final entry in the protocol list.
                b(listOf(j5a.QUIC, j5a.HTTP_2, j5a.HTTP_1_1))
                b = IoDispatcher(13)

                g15.e(this, 4)

                // Custom interceptors are added ahead of the Cronet entries.
                NetworkSDK.customInterceptors.forEach { c.add(it) }

                // The Cronet entries are added only when an engine has been set on NetworkSDK.
                NetworkSDK.cronetEngine?.let { cronetEngine ->
                    c.add(hs(5))
                    c.add(
                        ki2
                            .b(cronetEngine)
                            .f()
                    )
                }
            }

            engineConfig.b = b19(httpFactory)
        }
        private val configurePlugins: (x62) -> Unit = { pluginConfig: x62 ->

            ifc.E(
                pluginConfig,
                h72.a,
                PayloadConverter.defaultCodec.value
            )

            ifc.E(
                pluginConfig,
                k72.b,
                PayloadConverter.defaultCodec.value
            )
        }
        private val configureSerializer: es5.() -> Unit = {
            bs5(1).let { primary ->
                a = primary
                val secondary = bs5(0)
                f = 1
                b = secondary
                // This runs after a, f and b are assigned, so it sees their final values.
                es5.a(this)
            }
        }
        /**
         * User-Agent is always sent. The channel header is added only when NetworkSDK.channel is
         * non-null.
         */
        private val addDefaultHeaders: zy2.() -> Unit = {
            a.i0("User-Agent", NetworkSDK.userAgent.toString())
            NetworkSDK.channel?.let { a.i0("channel", it.toString()) }
        }
        private val configureDownloadEngine: (c19) -> Unit = { engineConfig: c19 ->
            val httpFactory = a19().apply {
                b(listOf(j5a.QUIC, j5a.HTTP_2, j5a.HTTP_1_1))
                b = IoDispatcher(13)

                g15.e(this, 3)

                // Only the download engine sets this 60-second value. The API engine leaves it at
                // the default.
                c(60, TimeUnit.SECONDS)
            }

            engineConfig.b = b19(httpFactory)
        }

        private fun createMethodSpecCache(): ConcurrentHashMap<Any, Any?> =
            ConcurrentHashMap<Any, Any?>()


        private fun createResponseUpdateListener(): a60<CacheValidateListener<Any?>> {
            // The type stays unknown when reflection cannot resolve it.
            val type = try {
                // typeOf can throw at runtime, and the key is still built with a null type in that
                // case.
                typeOf<CacheValidateListener<Any?>>()
            } catch (e: Throwable) {
                null
            }
            return (a60<CacheValidateListener<Any?>>("response_update_listener", l9d(CacheValidateListener::class, type)))
        }

        /**
         * Applies the setup lambda first, because that lambda installs the engine hook that is
         * invoked below.
         */
        private fun create(httpClientConfig: aq5.() -> Unit): HttpClientHost {
            val clientConfig = aq5().apply { httpClientConfig() }
            val engineConfig = c19()
            // This is set before the hook runs, so a hook may overwrite it.
            engineConfig.a = bu0(20)
            // The engine config must be complete here, because f19 receives it on the next line.
            clientConfig.d.invoke(engineConfig)
            val httpEngine = f19(engineConfig)
            val client = HttpClientHost(httpEngine, clientConfig)
            (client.d.S(lib.g) as rl6).H(jd(httpEngine, 10))
            return client
        }

    }

    val converter: PayloadConverter = PayloadConverter.defaultCodec.value

    /**
     * Every call builds a new client with its own engine.
     */
    private fun createHttpClient(): HttpClientHost = create(installDefaultFeatures)

    /**
     * A separate client with its own engine, set up through the download engine and serializer.
     */
    private fun createDownloadHttpClient(): HttpClientHost = create(installJsonConverter)

    /**
     * Proxy requires serviceClass to be an interface. Every method call on the result goes to a
     * handler bound to this client.
     */
    fun <T : Any> createApiService(serviceClass: Class<T>): T {
        return Proxy.newProxyInstance(
            serviceClass.classLoader,
            arrayOf<Class<*>>(serviceClass),
            wne(this, this),
            ).let { apiService: Any? ->
                serviceClass.cast(apiService)
            }
    }

}
