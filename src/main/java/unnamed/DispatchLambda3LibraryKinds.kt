/*
 * DispatchLambda3LibraryKinds: the kinds 0, 1, 10, 11, 13 of DispatchLambda3, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DispatchLambda3; not built (build/library-kinds.txt, README).
 */
package unnamed
import androidx.compose.ui.layout.boundsInWindow
import androidx.lifecycle.LiveData
import androidx.activity.OnBackPressedCallback

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.et.markets.traderecos.adapters.FilterOptionViewHolder
import com.et.markets.traderecos.models.FilterDateRange
import com.et.markets.traderecos.models.FilterOption
import com.et.reader.activities.BaseActivity
import com.et.reader.fragments.StockReportFragment
import com.et.reader.fragments.StockReportPDFFragment
import com.et.reader.models.ImageBannerWidgetModel
import com.et.reader.models.NewsItem
import com.et.reader.models.StockReportPDFSearch
import com.et.reader.tts.TTSPlayable
import com.et.reader.tts.TTSService
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse
import com.seldelix.library.notifications.TimerCountdownWorkerNew

import `in`.til.ui.subscription.view.activities.SubscriptionActivity

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.concurrent.Executor

// Callback whose behaviour is selected by [kind]; [first] and [second] are its captured values.
class DispatchLambda3LibraryKinds : Function1<Any?, Any?> {
    /**
     * Picks the branch taken in invoke; the three-object constructor always sets it to 9.
     */
    @JvmField
    val kind: Int
    /**
     * What first and second hold depends on kind, and invoke casts both to the types its branch
     * expects.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(owner: LambdaOwner?, holder: SourceRef?, mediator: MediatorData?) {
        // The owner argument is not stored; only the holder and the mediator are kept.
        kind = 9
        first = holder
        second = mediator
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Same fields as the three-argument form with kind placed last; extra is not stored.
     */
    constructor(first: Any?, extra: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Every branch returns Unit, and p1 is cast to the type the chosen kind expects, so a wrong
     * argument throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kind 9 swaps which LiveData the mediator follows: it unhooks the previously held
            // source, stores the new one, and registers it with a fresh observer.
            9 -> {
                val adapter = first as SourceRef
                val state = second as MediatorData
                val collectionHolder = p1 as SourceEvent
                val items = collectionHolder.source
                val currentItems = adapter.element
                // Identity comparison makes a repeat of the same source a no-op, so it is not
                // registered twice.
                if (currentItems !== items) {
                    if (currentItems != null) {
                        val liveData = currentItems as LiveData<*>
                        // The old source is removed from the mediator's map first, and its
                        // observer is detached only if an entry was actually found.
                        val wrapper = (state.sources as SourceMap).remove(liveData) as MediatorSource?
                        if (wrapper != null) {
                            wrapper.data.removeObserver(wrapper)
                        }
                    }
                    adapter.element = items
                    // A null new source leaves the mediator following nothing from this holder
                    // until a non-null one arrives.
                    if (items != null) {
                        val observer = MediatorLambda(state, 25)
                        state.addSource(items, MediatorObserver(2, observer))
                    }
                }
            }
            // Kind 0 completes on the given executor: a null response runs a CompleterTask of kind
            // 12, any other response runs a CompleterResultTask of kind 20 with a new
            // SignalStateResult that is built without reading the response.
            0 -> {
                val executor = first as Executor
                val completer = second as Completer
                if (p1 as SignalCredentialStateResponse? == null) {
                    executor.execute(CompleterTask(completer, 12))
                } else {
                    val result = SignalStateResult()
                    executor.execute(CompleterResultTask(20, completer, result))
                }
            }
            1 -> {
                val view = first as View
                val state = second as androidx.compose.runtime.MutableState<Any?>
                val lifecycle = p1 as androidx.compose.ui.layout.LayoutCoordinates
                // Kind 1 sets the state to whether the layout's window bounds overlap the
                // rectangle from zero to the view's width and height; with a width of 1080, bounds
                // whose left edge is 1100 give false.
                val right = view.width.toFloat()
                val bottom = view.height.toFloat()
                val r = lifecycle.boundsInWindow()
                // Comparisons are strict, so bounds that only touch an edge, such as a right edge
                // of exactly 0, count as not overlapping.
                val horizontal = (r.left < right) and (0.0f < r.right)
                val flag = (r.top < bottom) and horizontal and (0.0f < r.bottom)
                // The state is written only when the flag changes, so repeated layouts with the
                // same result leave it untouched.
                if ((state.value as Boolean) != flag) {
                    state.value = flag
                }
            }
            // Kind 10 sets the mediator's value to the mapping of every incoming value, including
            // null.
            10 -> {
                val mediator = first as MediatorData
                val mapFunction = second as Function1<Any?, Any?>
                mediator.setValue(mapFunction.invoke(p1))
            }
            11 -> {
                val switchMap = first as SyncedStore
                val mediator = second as EntryKey
                val data = p1 as EntryState
                // Kind 11 updates the entry map under the store's lock: an active entry is stored
                // under the key, replacing any earlier one, and an inactive entry removes the key.
                synchronized(switchMap.lock as StoreLock) {
                    val active = data.isActive()
                    val entries = switchMap.entries as EntryMap
                    if (active) {
                        entries.put(mediator, data)
                    } else {
                        entries.remove(mediator)
                    }
                }
            }
            // Kind 13 forwards the payload and the callback unchanged to the dispatcher's handler.
            13 -> {
                val viewModel = first as ResultDispatcher
                val send = second as ResultCallback
                val payload = p1 as ResultPayload
                viewModel.handler.handle(payload, send)
            }
            else -> {
                // The last branch handles every kind without its own branch: inside a
                // SubscriptionActivity the dialog is dismissed, elsewhere back handling goes to
                // the host.
                val fragment = first as androidx.fragment.app.DialogFragment
                val callback: HostActivity = second as HostActivity
                val backCallback = p1 as OnBackPressedCallback
                if (fragment.context is SubscriptionActivity) {
                    fragment.dismiss()
                } else {
                    // The back callback is disabled before the host's onBackPressed runs, so a
                    // back event dispatched from there no longer reaches this callback.
                    backCallback.isEnabled = false
                    callback.onBackPressed()
                }
            }
        }
        return Unit
    }
}
