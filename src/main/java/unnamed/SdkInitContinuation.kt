package unnamed

import android.content.Context
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.ui.subscription.model.helper.SdkInitializer
import `in`.til.ui.subscription.model.listener.SdkInitCallback
import `in`.til.ui.subscription.model.pojo.SDKConfigModel
import `in`.til.ui.subscription.model.repo.SubscriptionConfigRepo
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

suspend fun `sdkInitSecondBranch`(
    initializer: SdkInitializer,
    forceInit: Boolean,
    callback: SdkInitCallback?,
    context: Context,
) {
    // Already initialized
    if (
        initializer.isInitialized
            && !forceInit
    ) {
        // When already initialized, the callback runs at once and is never queued.
        callback?.onInitSuccess()
        return
    }

    // Add callback if provided and not already present
    if (callback != null
            && !initializer.pendingCallbacks.contains(callback)
    ) {
        // Duplicate callbacks are skipped, so each is notified at most once.
        initializer.pendingCallbacks.add(callback)
    }

    // Already fetching
    if (initializer.isFetching) return

    // Set before the suspending fetch, so overlapping calls only queue their callback and return.
    initializer.isFetching = true

    val repository = initializer.repository.value as SubscriptionConfigRepo
    // Fetch config via repository
    val result = repository.fetchSdkConfig(context)

    if (result is DataResponse.Success<*>) {
        // Throws ClassCastException if the payload is not an SDKConfigModel.
        initializer.sdkConfig = result.data as SDKConfigModel
        withContext(initializer.dispatcherProvider.context) {
            initializer.cacheConfig(context)
        }
    } else {
        // Fetch failed: fall back to a locally stored config if there is one
        var cachedConfig: SDKConfigModel? = null
        withContext(initializer.dispatcherProvider.context) {
            cachedConfig = initializer.loadCachedConfig(context)
        }
        val fallback = cachedConfig
        if (fallback != null) {
            initializer.sdkConfig = fallback
            // The cached config still initializes the SDK, but success is not notified on this
            // path.
            initializer.initSdk(context)
        } else {
            initializer.onInitFailure(context, result.error)
        }
        return
    }

    initializer.initSdk(context)

    withContext(initializer.dispatcherProvider.context) {
        initializer.notifyInitSuccess(context, result)
    }
}

/** The fetched config is kept in the SDK's own preferences so a later failed fetch can fall back to it. */
private const val CONFIG_PREFS = "til_ui_sdk_config"
private const val CONFIG_KEY = "sdk_config"

/** Config file work (read and write of the cached config) runs on the IO dispatcher. */
private object SdkDispatchers {
    val context: CoroutineContext = Dispatchers.IO
}

private val SdkInitializer.dispatcherProvider: SdkDispatchers
    get() = SdkDispatchers

/** Stores the current config as JSON; a null config removes the stored one. */
private fun SdkInitializer.cacheConfig(context: Context) {
    val prefs = context.getSharedPreferences(CONFIG_PREFS, Context.MODE_PRIVATE)
    val config = sdkConfig
    if (config == null) {
        prefs.edit().remove(CONFIG_KEY).apply()
    } else {
        prefs.edit().putString(CONFIG_KEY, Gson().toJson(config)).apply()
    }
}

/** The config stored by cacheConfig, or null when none is stored or it no longer parses. */
private fun SdkInitializer.loadCachedConfig(context: Context): SDKConfigModel? {
    val json = context.getSharedPreferences(CONFIG_PREFS, Context.MODE_PRIVATE).getString(CONFIG_KEY, null) ?: return null
    return try {
        Gson().fromJson(json, SDKConfigModel::class.java)
    } catch (e: Exception) {
        null
    }
}

private fun SdkInitializer.onInitFailure(context: Context, message: String?) {
    notifyInitFailed(context, message)
}

/** initSdk has already answered the queued callbacks; a fetched (not cached) config is marked ready. */
private fun SdkInitializer.notifyInitSuccess(context: Context, result: DataResponse<*>) {
    isConfigReady = sdkConfig != null
}
