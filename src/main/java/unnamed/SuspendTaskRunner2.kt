package unnamed

import android.net.Uri
import android.view.InputEvent
import android.view.View
import com.et.reader.models.market.EquityGainers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One suspend block that serves several unrelated jobs, chosen by [mode]. [captured] is the object
 * the job works on, [arg] and [arg2] its further values, all fixed at construction; each branch
 * casts them to the types its call site passes.
 *
 * Modes: 8 gainers load of a GainersSectionHolder (arg = its GainersCardBinding), 14 long write of
 * a PreferenceStore (arg = key, arg2 = value), 21 source registration of a ResolverBridge (arg =
 * Uri, arg2 = InputEvent).
 */
class SuspendTaskRunner2(
    @JvmField val captured: Any?,
    @JvmField val arg: Any?,
    @JvmField val arg2: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val mode: Int
) : Function2<Any?, Any?, Any?> {

    /** Modes that need two captured values. */
    constructor(captured: Any?, arg: Any?, completion: Continuation<*>?, mode: Int) : this(captured, arg, null, completion, mode)

    /**
     * Launched as a coroutine block: p1 is the scope, p2 the continuation. The body runs in the
     * caller's coroutine and its value (or COROUTINE_SUSPENDED) is handed back as is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? {
        when (mode) {
            8 -> {
                // The holder's scope is a main scope: the fetch suspends, the rows are drawn on Main.
                val holder = captured as GainersSectionHolder
                val binding = arg as GainersCardBinding
                val gainers: EquityGainers? = try {
                    GainersSectionHolder.`access$getMarketRepo`(holder).api.fetchEquityGainers(holder.url)
                } catch (e: Exception) {
                    null
                }
                // The progress bar is hidden on both success and error.
                binding.gainersProgressBar.visibility = View.GONE
                if (gainers != null) {
                    // The toggle's tag holds the loaded data for the exchange switch listener.
                    binding.nseBseGroup.tag = gainers
                    holder.addGainerRows(binding, gainers.nse)
                } else {
                    // An empty list makes addGainerRows show the error view.
                    holder.addGainerRows(binding, null)
                }
                return Unit
            }

            21 -> {
                // The source is registered through the bridge's measurement manager; the value is
                // what the future completes with.
                val bridge = captured as ResolverBridge
                val uri = arg as Uri
                val inputEvent = arg2 as InputEvent?
                bridge.repository.registerSource(uri, inputEvent)
                return Unit
            }

            else -> throw IllegalStateException("SuspendTaskRunner2: unsupported mode $mode")
        }
    }
}
