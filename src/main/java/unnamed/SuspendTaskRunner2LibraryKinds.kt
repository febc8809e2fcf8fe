/*
 * SuspendTaskRunner2LibraryKinds: the kinds 14 of SuspendTaskRunner2, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from SuspendTaskRunner2; not built (build/library-kinds.txt, README).
 */
package unnamed

import android.view.View
import androidx.datastore.preferences.core.Preferences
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
class SuspendTaskRunner2LibraryKinds(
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
            14 -> {
                // dataStore.edit { it[key] = value }: collectData is the store's updateData.
                val store = captured as PreferenceStore
                val key = arg as Preferences.Key<Long>
                val value = arg2 as Long?
                val transform: suspend (Any?) -> Any? = { snapshot ->
                    val copy = (snapshot as Preferences).toMutablePreferences()
                    if (value == null) copy.remove(key) else copy[key] = value
                    copy.toPreferences()
                }
                // Java's (block, Continuation) form is seen here as a suspend call.
                return store.dataStore.collectData(transform as Function2<Any?, Any?, Any?>)
            }

            else -> throw IllegalStateException("SuspendTaskRunner2LibraryKinds: unsupported mode $mode")
        }
    }
}
