/*
 * Runs one of two updates on a HomeEquityFilterActivity, chosen by mode, as a coroutine body. Mode
 * 0 makes index the current index and loads that entry's NSE or BSE list into the stock adapter.
 * Any other mode picks the market exchange by index and resends it with nseBseList to the exchange
 * adapter. create makes a fresh copy for each launch, and invoke runs its invokeSuspend at once
 * with a successful Unit, so neither branch suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.et.reader.base.Exchange

import com.et.reader.base.HomeEquityFilterActivity
import com.et.reader.base.Indices
import com.et.reader.base.NseBse

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * mode selects the branch in invokeSuspend, and index is read as a position in indicesList for
 * mode 0 or in Exchange.values() otherwise.
 */
class FilterUpdateCoroutine(
    @JvmField val activity: HomeEquityFilterActivity,
    @JvmField val index: Int,
    completion: Continuation<Any?>?,
    @JvmField val mode: Int,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<*>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (mode) {
            // Mode 0 stays 0, and any other mode becomes 1, which still leads to the else branch.
            0 -> FilterUpdateCoroutine(activity, index, completion as Continuation<Any?>, 0)
            else -> FilterUpdateCoroutine(activity, index, completion as Continuation<Any?>, 1)
        }

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? =
        (create(p1, p2) as FilterUpdateCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                // A failed result is rethrown here before any activity state changes.
                result.throwOnFailure()
                activity.currentIndex = index
                // currentIndex is set even when index is out of range, but then the adapter and
                // back dispatch are left untouched.
                if (activity.currentIndex < activity.indicesList.size) {
                    // The !! throws if this entry is null.
                    val indices: Indices = activity.indicesList.get(activity.currentIndex)!!
                    val list: List<NseBse>? =
                        if (activity.marketExchange === Exchange.NSE) indices.nse
                        else indices.bse
                    val adapter = activity.binding.stockAdapter
                    if (adapter != null) {
                        // A null exchange list counts as empty, so the adapter is cleared rather
                        // than left stale.
                        val items: List<NseBse> = list ?: ArrayList()
                        adapter.selectedPosition = -1
                        val current = adapter.items
                        // The diff must be computed before clear, because current is the adapter's
                        // own list and is changed in place.
                        val diff = CollectionUtilsKt.calculateDiff(HashMapDiff(current, items, 2))
                        current.clear()
                        if (items.isNotEmpty()) current.addAll(items)
                        diff.dispatchTo(adapter)
                    }
                    // d() runs on the back-pressed dispatcher only when ListUtils3.hasData reports
                    // no data for this entry.
                    if (!ListUtils3.hasData(indices)) {
                        activity.getOnBackPressedDispatcher().d()
                    }
                }
                return Unit
            }

            else -> {
                result.throwOnFailure()
                // Throws if index is outside the enum range, and index 0 picks the first declared
                // Exchange.
                activity.marketExchange = Exchange.values().get(index)
                val indicesAdapter = activity.binding.exchangeAdapter
                // With no adapter, the exchange still changes but nothing is resubmitted.
                if (indicesAdapter != null) {
                    indicesAdapter.submit(activity.marketExchange, activity.nseBseList)
                }
                return Unit
            }
        }
    }
}
