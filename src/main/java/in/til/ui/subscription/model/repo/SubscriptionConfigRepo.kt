package `in`.til.ui.subscription.model.repo

import android.content.Context
import `in`.til.subscription.model.pojo.DataResponse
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
}
