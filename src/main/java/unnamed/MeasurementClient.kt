package unnamed

import android.net.Uri
import android.view.InputEvent
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.coroutines.cancellation.CancellationException

/**
 * The attribution-reporting measurement API that [ResolverBridge] adapts to futures: register a
 * trigger or a source (with the InputEvent of the click, null for a view) and read the API status.
 */
abstract class MeasurementClient {
    abstract suspend fun registerTrigger(trigger: Uri)

    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)

    abstract suspend fun getMeasurementApiStatus(): Int

    companion object {
        /**
         * The deferred's outcome as a ListenableFuture: its value, its failure, or a cancellation
         * when the deferred was cancelled.
         */
        @JvmStatic
        @OptIn(ExperimentalCoroutinesApi::class)
        fun <T> asFuture(deferred: Deferred<T>): ListenableFuture<T> =
            CallbackToFutureAdapter.getFuture { completer ->
                deferred.invokeOnCompletion { cause ->
                    if (cause != null) {
                        if (cause is CancellationException) {
                            completer.setCancelled()
                        } else {
                            completer.setException(cause)
                        }
                    } else {
                        completer.set(deferred.getCompleted())
                    }
                }
                "Deferred.asListenableFuture"
            }
    }
}
