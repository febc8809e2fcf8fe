/*
 * Holds two suspend helpers. recordSetting reads a version number into intRef, writes objectRef
 * through the listener and, when flag is set, logs a change event. initSubscription initialises
 * the subscription SDK: calls with init already done or in progress return early, fresh callbacks
 * are queued in initCallbacks, and otherwise the SDK is started from the loaded config or from a
 * fallback config.
 */
package unnamed

import android.content.Context
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.ui.subscription.model.helper.SubscriptionInitializer
import `in`.til.ui.subscription.model.listener.SdkInitCallback
import `in`.til.ui.subscription.model.pojo.SDKConfigModel
import `in`.til.ui.subscription.model.repo.ConfigRepository
import kotlinx.coroutines.withContext

object SdkInitCoroutine {
    suspend fun recordSetting(
        objectRef: Any?,
        repo: ConsentConfigRepository,
        intRef: IntValue2,
        flag: Boolean,
        listener: ExtendedCallbackListener
    ) {
        // read() must return a Number; toInt truncates, so 3.9 becomes 3, and intRef keeps that
        // value for the caller.
        intRef.value = (repo.versionSource().read() as Number).toInt()
        (listener as ValueWriter).write(objectRef)
        if (flag) {
            // A null objectRef is logged with hash 0.
            repo.logger.log(SettingChangeEvent(objectRef, objectRef?.hashCode() ?: 0, intRef.value))
        }
    }

    suspend fun initSubscription(
        initializer: SubscriptionInitializer,
        force: Boolean,
        callback: SdkInitCallback?,
        context: Context) {
        // Unless forced, an already initialised SDK reports success at once without queuing the
        // callback.
        if (initializer.initialized && !force) {
            callback?.onInitSuccess()
            return
        }
        // The contains check keeps repeated calls from adding the same callback twice.
        if (callback != null && !initializer.initCallbacks.contains(callback)) {
            initializer.initCallbacks.add(callback)
        }
        // A call arriving during a running init only registers its callback and returns.
        if (initializer.initializing) return

        initializer.initializing = true
        val dataResponse =
            (initializer.repository.value as ConfigRepository).loadSdkConfig(context)
        // On a failed load the fallback config is built on the initializer's scope context; if
        // none comes back, the failure is reported with the response's error.
        if (dataResponse !is DataResponse.Success) {
            var fallbackConfig: Any? = null
            withContext(initializer.scope.coroutineContext) {
                fallbackConfig = initializer.fallBackSubscription(context)
            }

            val config = fallbackConfig
            if (config != null) {
                initializer.config = config as SDKConfigModel
                initializer.initSdk(context)
            } else {
                initializer.notifyInitFailure(context, dataResponse.error)
            }
        } else {
            // prepareSdk runs before initSdk, and putDataInLS runs only on this success path, so a
            // fallback config is never stored.
            initializer.config = dataResponse.data as SDKConfigModel
            withContext(initializer.scope.coroutineContext) {
                initializer.prepareSdk(context)
            }
            initializer.initSdk(context)
            withContext(initializer.scope.coroutineContext) {
                initializer.putDataInLS(context, dataResponse)
            }
        }
    }
}
