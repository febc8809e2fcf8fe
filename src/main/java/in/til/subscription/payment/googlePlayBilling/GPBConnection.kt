/*
 * Keeps one Google Play BillingClient for reuse and hands it out through ensureConnected, which
 * suspends until billing setup finishes. A ready cached client is returned at once. A cached
 * client that is not closed is reconnected. Otherwise a new client is built with the purchases
 * listener and connected. Only successful results are cached. As a lifecycle observer, it ends and
 * drops the client when the owner is destroyed, so the next call starts fresh.
 */
package `in`.til.subscription.payment.googlePlayBilling

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class GPBConnection(
    val applicationContext: Context,
    private val purchasesUpdatedListener: PurchasesUpdatedListener,
    private val scope: CoroutineScope
) : DefaultLifecycleObserver {

    /**
     * Set only through storeClientResult on success, and cleared in onDestroy.
     */
    private var billingClient: BillingClient? = null

    suspend fun ensureConnected(): Result<BillingClient> {
        billingClient?.let { client ->
            if (client.isReady) return Result.success(client)
            // A cached client that is neither ready nor CLOSED is reconnected in place; a CLOSED
            // client falls through to building a new one.
            if (client.connectionState != BillingClient.ConnectionState.CLOSED) {
                val result = suspendCancellableCoroutine<Result<BillingClient>> { cont ->
                    connectIfNeeded(client, cont)
                }
                return storeClientResult(result)
            }
        }

        // Reached when nothing is cached or the cached client is CLOSED.
        val result = suspendCancellableCoroutine<Result<BillingClient>> { cont ->
            buildAndConnect(applicationContext, cont)
        }
        return storeClientResult(result)
    }

    private fun buildAndConnect(context: Context, continuation: CancellableContinuation<Result<BillingClient>>) {
        val client = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        connectIfNeeded(client, continuation)
    }

    private fun connectIfNeeded(client: BillingClient, continuation: CancellableContinuation<Result<BillingClient>>) {
        // startConnection is issued only for a client that is not yet ready.
        if (!client.isReady) {
            client.startConnection(ConnectionStateCallback(client, continuation))
        }
    }

    //Service Connection
    class ConnectionStateCallback constructor(
        private val client: BillingClient,
        private val continuation: CancellableContinuation<Result<BillingClient>>?
    ) : BillingClientStateListener {
        /**
         * Nothing is reset here, so the client stays cached; the next ensureConnected sees it as
         * not ready and reconnects it through the not-closed branch.
         */
        override fun onBillingServiceDisconnected() {
            // Handle disconnection if needed
        }

        /**
         * Resumes the suspended ensureConnected with the client on OK, or with a failure carrying
         * the debug message for any other code; a null continuation is skipped.
         */
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            val responseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                continuation?.resume(Result.success(client))
            } else {
                continuation?.resume(Result.failure(Exception(debugMessage)))
            }

        }

    }

    private fun storeClientResult(gpbClientResult: Result<BillingClient>): Result<BillingClient> {
        // onSuccess returns the same Result, so a failure passes through and leaves the previously
        // cached client unchanged.
        return gpbClientResult.onSuccess { billingClient = it }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The client is ended, then nulled, so ensureConnected afterwards builds a new client
        // instead of reusing an ended one.
        billingClient?.endConnection() //Connection CleanUp
        billingClient = null
        super.onDestroy(owner)
    }
}
