package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the dynamic discount (switch id 0) or the master messages (any other
 * switch id) and hands the result over on the main dispatcher.
 */
class DiscountFetchLambda(
    val discountManager: DynamicDiscountViewModel,
    val appContext: Context,
    val switchId: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The fetch runs in the caller's context, and only the handler runs on Main.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = discountManager.repository
        val result = if (switchId == 0) {
            repo.fetchDynamicDiscount(appContext)
        } else {
            repo.fetchMasterMessages(appContext)
        }
        withContext(
            Dispatchers.Main,
            DiscountResultHandler(discountManager, result, if (switchId == 0) 0 else 1),
        )
    }
}
