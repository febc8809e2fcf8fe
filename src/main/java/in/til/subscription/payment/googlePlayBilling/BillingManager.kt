package `in`.til.subscription.payment.googlePlayBilling

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import unnamed.GooglePlayBillingHandler

class BillingManager(context: Context) {

    /**
     * SupervisorJob keeps one failed connect or query from cancelling this scope for later calls.
     */
    val scope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val querier = SubscriptionProductQuerier(scope)

    // The purchase listener: launches purchase/upgrade flows and handles their results.
    val mutex = GooglePlayBillingHandler()

    val connector = BillingConnector(context, mutex)

    /** Added to the billing screen's lifecycle, so the connection ends with it. */
    val lifecycleObserver: BillingConnector
        get() = connector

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

    /**
     * The user's active Play subscriptions, queried over a (re)used connection.
     */
    suspend fun fetchPurchases(): Result<List<Purchase>> = withContext(scope.coroutineContext) {
        connector.connect().fold(
            onSuccess = { GPBPurchasesRepo(scope).queryPurchases(it) },
            onFailure = { Result.failure(it) }
        )
    }

    /**
     * Starts the Play purchase (or upgrade) of the payment model's plan from activity.
     */
    suspend fun launchPurchaseFlow(activity: android.app.Activity, paymentModel: `in`.til.subscription.model.pojo.PaymentModel) {
        `in`.til.subscription.model.repo.SubscriptionRepoCoroutine.queueBillingPurchase(this, paymentModel, activity)
    }

    companion object {
        @Volatile
        private var instance: BillingManager? = null

        /** The one manager for the app, created from the application context on first use. */
        @JvmStatic
        fun getInstance(context: Context): BillingManager =
            instance ?: synchronized(this) {
                instance ?: BillingManager(context.applicationContext).also { instance = it }
            }
    }
}
