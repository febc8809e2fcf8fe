package `in`.til.ui.subscription.model.repo

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUrls
import `in`.til.ui.subscription.model.network.RetrofitProvider
import `in`.til.ui.subscription.model.network.SubscriptionApiService
import `in`.til.ui.subscription.model.pojo.SDKConfigModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscriptionConfigRepo {
    private val scope = CoroutineScope(Dispatchers.IO)

    suspend fun fetchSdkConfig(context: Context): DataResponse<SDKConfigModel> {
        return try {
            // Runs on the IO dispatcher of this repo's scope. Anything thrown becomes
            // DataResponse.Error, which keeps only the message.
            DataResponse.Success(withContext(scope.coroutineContext) { fetchSdkConfigBlock(context) })
        } catch (e: Throwable) {
            DataResponse.Error(e.message ?: "")
        }
    }

    private suspend fun fetchSdkConfigBlock(context: Context): SDKConfigModel =
        RetrofitProvider.getApiService(context).loadConfig(context)
}

/**
 * Fetches the SDK config. No config exists yet when it is asked for, so the URL is built on the
 * default BFF host of SubscriptionUrls; the app key and environment come from the host app's
 * AppConfig, andver is the app's version code.
 */
internal suspend fun SubscriptionApiService.loadConfig(context: Context): SDKConfigModel {
    val appConfig = SubscriptionUISdk.appConfig
    val versionCode = PackageInfoCompat.getLongVersionCode(
        context.packageManager.getPackageInfo(context.packageName, 0)
    )
    return getSdkConfig(
        SubscriptionUrls.getBaseUrl(null) + "/sdk/config",
        appConfig.appKey,
        appConfig.environment.name.lowercase(),
        "android",
        versionCode.toString()
    )
}
