/*
 * Keeps one Play billing client and turns its callback-based startConnection into a suspend call.
 * connect reuses a ready client, restarts one that exists but is not closed, or builds a new one.
 * A new client sends its purchase updates to the handler passed in, and only a successful result
 * is stored for later calls. As a lifecycle observer, onDestroy ends the connection and drops the
 * client, so the next connect builds a fresh one.
 */
package `in`.til.subscription.payment.googlePlayBilling

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.suspendCancellableCoroutine
import `in`.til.subscription.payment.googlePlayBilling.GPBConnection.ConnectionStateCallback as BillingConnectionListener
import unnamed.GooglePlayBillingHandler
import kotlin.coroutines.resume

class BillingConnector(
    private val context: Context,
    private val mutex: GooglePlayBillingHandler
) : DefaultLifecycleObserver {

    private var billingClient: BillingClient? = null

    /** The current client; setting null drops it, so the next connect builds a fresh one. */
    var connection: BillingClient?
        get() = billingClient
        set(value) {
            billingClient = value
        }

    suspend fun connect(): Result<BillingClient> {
        val existingClient = billingClient
        // A ready client returns at once, with no suspension and no new connection attempt.
        if (existingClient != null && existingClient.isReady) return Result.success(existingClient)
        // This branch covers a client that is not ready and not CLOSED, for example DISCONNECTED
        // or CONNECTING; the same instance is started again instead of being rebuilt.
        return if (existingClient != null
            && existingClient.connectionState != BillingClient.ConnectionState.CLOSED
        ) {
            val wrapper = suspendCancellableCoroutine<Result<BillingClient>> { cont ->
                if (!existingClient.isReady) {
                    existingClient.startConnection(BillingConnectionListener(existingClient, cont))
                }
            }
            // onSuccess stores the client. A failure leaves billingClient unchanged, so the next
            // call takes this same branch again.
            storeResult(wrapper)
        } else {
            // With no client, or a closed one, a new client is built that sends purchase updates
            // to the handler.
            val result = BillingClient.newBuilder(context)
                .setListener(mutex)
                .enablePendingPurchases()
                .build()
            val wrapper = suspendCancellableCoroutine<Result<BillingClient>> { cont ->
                if (!result.isReady) {
                    result.startConnection(BillingConnectionListener(result, cont))
                }else{
                    this.billingClient = result
                    cont.resume(Result.success(result))
                }
            }
            storeResult(wrapper)
        }
    }

    private fun storeResult(wrapper: Result<BillingClient>): Result<BillingClient> =
        wrapper.onSuccess { billingClient = it }

    /**
     * endConnection closes the client. Nulling it makes the next connect build a new one instead
     * of reusing a closed instance.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        billingClient?.endConnection()
        billingClient = null
    }

}
