/*
 * Runs the SDK config request through withContext on the IO dispatcher and returns a DataResponse,
 * so callers receive Success or Error instead of an exception.
 */
package `in`.til.ui.subscription.model.repo

import android.content.Context
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.ui.subscription.model.network.RetrofitProvider
import `in`.til.ui.subscription.model.pojo.SDKConfigModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConfigRepository {

    suspend fun loadSdkConfig(context: Context): DataResponse<SDKConfigModel?> {
        return try {
            DataResponse.Success(
                withContext(scope.coroutineContext) {
                    val service = RetrofitProvider.getApiService(context)
                    service.loadConfig(context)
                }
            )
        } catch (e: Throwable) {
            // Every Throwable from the service lookup or the request is caught here, and a null
            // message becomes an empty string.
            DataResponse.Error(message = e.message ?: "")
        }
    }


    private val scope = CoroutineScope(Dispatchers.IO)
}
