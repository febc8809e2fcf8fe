/*
 * Holds process-wide networking state for lower layers: the application context, set by
 * initialize, and a nullable Cronet engine. setupCronetEngine applies shared protocol and cache
 * settings to a caller-supplied builder.
 */
package com.et.networking

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.chromium.net.CronetEngine

/**
 * Provides access to the app context and shared Cronet engine for lower layers.
 */
object NetworkContextProvider {
    /**
     * lateinit, so getContext throws UninitializedPropertyAccessException if called before
     * initialize.
     */
    private lateinit var appContext: Context

    private var cronetEngine: CronetEngine? = null

    @JvmStatic
    fun getContext(): Context = appContext

    @JvmStatic
    fun getCronetEngine(): CronetEngine? = cronetEngine

    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    private fun initCronetProvider(appContext: Context) {
        coroutineScope.launch {
        }
    }

    @JvmStatic
    fun initialize(context: Context) {
        // Store app context
        appContext = context.applicationContext
        initCronetProvider(appContext)
    }

    /**
     * Enables HTTP/2 and QUIC and an in-memory HTTP cache of 10L * 1024 * 1024 = 10,485,760 bytes,
     * then returns the same builder for further chaining.
     */
    internal fun setupCronetEngine(engineBuilder: CronetEngine.Builder): CronetEngine.Builder {
        return (engineBuilder.enableHttp2(true)
            .enableQuic(true)
            .enableHttpCache(CronetEngine.Builder.HTTP_CACHE_IN_MEMORY, 10L * 1024 * 1024))
    }
}
