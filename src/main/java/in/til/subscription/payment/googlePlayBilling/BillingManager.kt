package `in`.til.subscription.payment.googlePlayBilling

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import unnamed.GooglePlayBillingHandler

class BillingManager(context: Context) {

    /**
     * SupervisorJob keeps one failed connect or query from cancelling this scope for later calls.
     */
    private val scope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val querier = SubscriptionProductQuerier(scope)

    private val mutex = GooglePlayBillingHandler()

    val connector = BillingConnector(context, mutex)

    suspend fun connect(): Result<BillingClient> = withContext(scope.coroutineContext) {
        connector.connect()
    }

    suspend fun queryProductDetails(productId: ArrayList<String>): Result<List<ProductDetails>> {
        return withContext(scope.coroutineContext) {
            // Each query connects first, reusing a ready client; a connection failure is returned
            // without querying.
            connector.connect().fold(
                onSuccess = { querier.queryProductDetails(it, productId) },
                onFailure = { Result.failure(it) }
            )
        }
    }

    companion object {
        @Volatile
        private var instance: BillingManager? = null
    }
}
