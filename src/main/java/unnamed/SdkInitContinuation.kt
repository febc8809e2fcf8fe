package unnamed

import android.content.Context
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.ui.subscription.model.helper.SdkInitializer
import `in`.til.ui.subscription.model.listener.SdkInitCallback
import `in`.til.ui.subscription.model.pojo.SDKConfigModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

suspend fun `sdkInitFirstBranch`(
    holder: Ref.IntRef,
    source: EmissionSource,
    receiver: ProducerScope<Any?>,
    value: Any?,
    shouldRecord: Boolean,
) {
    // The counter value is taken before sending, so the recorded index matches the emission order.
    holder.element = source.emissionCounter().next().toInt()
    receiver.send(value)
    if (shouldRecord) {
        // A null value is recorded with hash 0.
        source.recorder.record(EmissionRecord(value, value?.hashCode() ?: 0, holder.element))
    }
}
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

    val repository = initializer.repository.value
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
            initializer.onInitFailure(context, result.message)
        }
        return
    }

    initializer.initSdk(context)

    withContext(initializer.dispatcherProvider.context) {
        initializer.notifyInitSuccess(context, result)
    }
}
