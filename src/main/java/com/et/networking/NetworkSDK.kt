/*
 * Keeps process-wide networking settings and builds one shared Cronet engine in the background.
 * init or setContext must store the application context before getUserAgent or context is used.
 * initCronetProvider starts at most one build at a time on the cronet-init thread.
 * awaitCronetEngine suspends on cronetEngineReady until that build ends or a timeout passes.
 */
package com.et.networking

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.chromium.net.CronetEngine
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.Interceptor

object NetworkSDK {
    private lateinit var appContext: Context

    @Volatile
    @JvmStatic
    var cronetEngine: CronetEngine? = null
        private set

    @Volatile
    var cronetInitStarted = false
    @Volatile
    var cronetInitFailed = false

    @Volatile
    private var userAgent: String? = null

    @Volatile
    @JvmStatic
    var channel: String? = null
        private set

    val cronetInitExecutor by lazy { createCronetExecutor() }
    private val cronetScope by lazy { createCronetScope() }
    val cronetInitLock = Any()
    @Volatile
    var cronetEngineReady = CompletableDeferred<Unit>()
        private set
    private var loggingEnabled: Boolean = false

    @JvmStatic
    val isLoggingEnabled: Boolean
        get() = loggingEnabled

    @JvmStatic
    val context: Context
        get() = appContext

    /**
     * addCustomInterceptor appends in call order and keeps duplicates.
     */
    @JvmStatic
    val customInterceptors: ArrayList<Interceptor> = ArrayList()

    @JvmStatic
    fun addCustomInterceptor(interceptors: ArrayList<Interceptor>) {
        customInterceptors.addAll(interceptors)
    }

    @JvmStatic
    fun getAppVersionInfo(context: Context): String {
        val info: PackageInfo
        try {
            info = context.packageManager.getPackageInfo(context.packageName, 0)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                "${info.longVersionCode}"
            } else {
                info.versionCode.toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return ""
    }

    @JvmStatic
    fun getUserAgent(): String {
        // The first result is cached, so later label or version changes are not seen; init can
        // preset it.
        userAgent?.let { return it }

        val appName = try {
            appContext.packageManager.getApplicationLabel(
                appContext.packageManager.getApplicationInfo(appContext.applicationInfo.packageName, 0)
            ).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            "Unknown"
        }

        // For label Foo, version 42 and release 13 this gives Foo/42 (Android 13).
        val generatedUserAgent = "$appName/${getAppVersionInfo(appContext)} (Android ${Build.VERSION.RELEASE})"
        userAgent = generatedUserAgent
        return generatedUserAgent
    }

    @JvmStatic
    @JvmOverloads
    fun init(
        context: Context,
        loggingEnabled: Boolean,
        userAgent: String? = null,
        channel: String? = null,
    ) {
        // Only the first context is kept. loggingEnabled is overwritten on every call, while a
        // null userAgent or channel leaves the earlier value.
        setContext(context)
        this.loggingEnabled = loggingEnabled
        userAgent?.let { this.userAgent = it }
        channel?.let { this.channel = it }
    }

    @JvmStatic
    fun initCronetProvider(context: Context) {
        val appContext = context.applicationContext
        // The check, the flag reset and the deferred swap happen under one lock, so two concurrent
        // callers start at most one build.
        val ready = synchronized(cronetInitLock) {
            if (cronetEngine != null || cronetInitStarted) return
            cronetInitStarted = true
            cronetInitFailed = false
            if (cronetEngineReady.isCompleted) cronetEngineReady = CompletableDeferred()
            // Captured here so the coroutine completes this attempt's deferred even if a retry
            // later replaces the field.
            cronetEngineReady
        }
        cronetScope.launch {
            try {
                val engine = setupCronetEngine(CronetEngine.Builder(appContext)).build()
                cronetEngine = engine
            } catch (e: Exception) {
                // Clearing the started flag lets the next initCronetProvider call retry; until
                // then awaitCronetEngine returns null at once.
                synchronized(cronetInitLock) {
                    cronetInitFailed = true
                    cronetInitStarted = false
                }
            } finally {
                // Completes on success and failure alike, so waiters never hang; a retry gets a
                // fresh deferred.
                ready.complete(Unit)
            }
        }
    }

    // HTTP/2 and QUIC on, HTTP cache disabled
    fun setupCronetEngine(builder: CronetEngine.Builder): CronetEngine.Builder {
        return builder.enableHttp2(true).enableQuic(true).enableHttpCache(0, 0L)
    }

    private fun createCronetExecutor(): ExecutorService {
        return Executors.newSingleThreadExecutor { r ->
            Thread(r, "cronet-init").apply { priority = Thread.NORM_PRIORITY }
        }
    }

    private fun createCronetScope(): CoroutineScope {
        // SupervisorJob keeps the scope usable after a failed build, and all work runs on the
        // single cronet-init thread.
        return CoroutineScope(SupervisorJob() + cronetInitExecutor.asCoroutineDispatcher())
    }

    @JvmStatic
    fun setContext(context: Context) {
        if (::appContext.isInitialized) return
        appContext = context.applicationContext
    }

    suspend fun awaitCronetEngine(timeoutMs: Long): CronetEngine? {
        // If no build was ever started, the deferred never completes and this waits the full
        // timeout, then returns null; a build failing mid-wait also yields null.
        cronetEngine?.let { return it }
        if (cronetInitFailed) return null
        return withTimeoutOrNull(timeoutMs) {
            cronetEngineReady.await()
            cronetEngine
        }
    }
}
