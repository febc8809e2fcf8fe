/*
 * Packs one of many small deferred actions into a single callable. A case number and two untyped
 * inputs are stored at construction, and invoke() picks the branch by that number, casts both
 * inputs to the types that branch expects and runs it. The branches inflate view bindings into
 * compound views, build list adapters, verify a one-time password and post a notification. Others
 * run work-database transactions and reschedule, search a composition slot table, build
 * serialization name maps and trim back stacks. A wrong pairing of case number and input types
 * fails with a ClassCastException only when invoke() runs, not when the object is built.
 */
package unnamed
import com.et.reader.primeTab.adapter.PrimeHomeMenuAdapter as NavigationListAdapter
import com.et.reader.activities.databinding.AnalystGraphViewBinding
import com.et.reader.activities.databinding.CustomLinearScaleViewBinding
import com.et.reader.activities.databinding.MbCompoundViewBinding
import com.et.reader.activities.databinding.MbPeriodicCompoundViewBinding
import com.et.reader.activities.databinding.SmartCompoundViewBinding

import androidx.fragment.app.BackStackState
import unnamed.Failures as ErrorUtils

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.widget.RadioGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.work.impl.WorkDatabase

import com.et.markets.traderecos.databinding.DsijCompoundViewBinding
import com.et.markets.traderecos.views.TRSwitchCompoundButton
import com.et.reader.activities.R
import com.et.reader.fragments.StoryBaseFragmentHelper
import com.et.reader.marketMood.views.CountPercentSwitchCompoundButton
import com.et.reader.marketMood.views.PeriodicSwitchCompoundButton
import com.et.reader.masterClass.models.MasterClassSubItem
import com.et.reader.models.NavigationControl
import com.et.reader.sharkPortfolio.views.SwitchCompoundButton
import com.et.reader.stockreport.customview.AnalystGraphView
import com.et.reader.stockreport.customview.CustomLinearScaleView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.login.nativesso.databinding.SsoLoginFragmentBinding
import com.login.nativesso.fragments.SSOLoginFragment

import java.util.Objects
import java.util.UUID

import kotlin.coroutines.CoroutineContext
import unnamed.DataBindingBase2 as ViewBindingBase

class MultiTaskFunction2 : () -> Any? {
    /**
     * Chooses the branch in invoke(). Values 0 to 26 have their own branches, and any other value
     * falls to the default binding branch.
     */
    @JvmField
    val caseIndex: Int
    /**
     * These are the branch inputs. Their required types are set by caseIndex alone, so a caller
     * must pass them in the order each branch casts them.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(caseIndex: Int, first: Any?, second: Any?) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
    }

    /**
     * Builds case 12, storing the context first and the host second, which is the order that
     * branch casts them back.
     */
    constructor(host: FragmentListHost, context: Context) : this(
        12,
        context,
        host
    )

    /**
     * Builds case 9 from the state and the fragment only; entry and logging are not stored.
     */
    constructor(entry: BackStackEntry, state: BackStackState, logging: FragmentLogging, fragment: Fragment) : this(
        9,
        state,
        fragment
    )

    /**
     * Builds case 17, keeping state and entry in that order; b is not stored.
     */
    constructor(state: BackStackState, entry: BackStackEntry, b: Boolean) : this(
        17,
        state,
        entry
    )

    override fun invoke(): Any? {
        when (caseIndex) {
            // Inflates analyst_graph_view into the given view with attachment on and returns the
            // binding. Cases 6, 7, 19 and 26 follow the same pattern with other layouts and views.
            0 -> {
                val context = first as Context
                val view = second as AnalystGraphView
                val inflater = LayoutInflater.from(context)
                return ViewBindingBase.inflateInternal(
                    inflater,
                    R.layout.analyst_graph_view,
                    view,
                    true,
                    null
                ) as AnalystGraphViewBinding
            }

            1 -> {
                val context = first as Context
                val viewModel = second as OtpVerificationViewModel
                // Without a connection only a long toast is shown, and no view-model state
                // changes.
                if (NetworkUtils.isNetworkConnected(context)) {
                    val manager = LoginHolder.manager
                    val length = viewModel.otp.length
                    val uiState = viewModel.uiState
                    // Only a six-character code is submitted. For example, "12345" sets uiState to
                    // "login_error" and sends nothing.
                    if (length == 6) {
                        // The state and the loading flag are set before the call, so progress is
                        // already shown while the callback is pending.
                        uiState.value = "otp_submit"
                        viewModel.setLoading(true)
                        // The type is compared ignoring case, so "verified_mobile" also takes the
                        // mobile route. Every other type uses verifyOtp with an empty first
                        // argument.
                        if (viewModel.verificationType.equals("VERIFIED_MOBILE", ignoreCase = true)) {
                            manager.client().verifyMobileOtp(
                                viewModel.loginIdentifier(),
                                viewModel.otp,
                                MobileOtpCallback(viewModel, 2)
                            )
                        } else {
                            manager.client().verifyOtp(
                                "",
                                viewModel.loginIdentifier(),
                                viewModel.otp,
                                OtpCallback(viewModel, 4)
                            )
                        }
                    } else {
                        uiState.value = "login_error"
                    }
                } else {
                    Toast.makeText(context, R.string.no_internet_connection_found, Toast.LENGTH_LONG).show()
                }
                return Unit
            }

            2 -> {
                // Posts the built notification under the notifier's id. On Android, posting again
                // with the same id replaces the earlier notification.
                val notifier = first as ProgressNotifier
                val builder = second as NotificationBuilder
                (notifier.notificationManager.value as NotificationManager).notify(
                    (notifier.notificationId.value as Number).toInt(),
                    builder.build()
                )
                return Unit
            }

            3 -> {
                val controller = first as WorkController
                val name = second as String
                // The work change runs inside a database transaction first, and scheduling runs
                // after it, so the schedulers read the updated rows. Case 4 does the same keyed by
                // a UUID.
                val database = controller.workDatabase
                database.runInTransaction(WorkTransaction(database, name, controller, 1))
                WorkScheduling.schedule(controller.configuration, database, controller.schedulers)
                return Unit
            }

            4 -> {
                val controller = first as WorkController
                val id = second as UUID
                val database = controller.workDatabase
                database.runInTransaction(CaseRunnable(11, controller, id))
                WorkScheduling.schedule(controller.configuration, database, controller.schedulers)
                return Unit
            }

            // Returns the composer's collected items plus the items gathered around the first
            // group or slot holding target. It returns EmptyItems when not composing or when
            // nothing matches.
            5 -> {
                val lookup = first as CompositionLookup
                val target = second
                val composer = lookup.composer
                val table = composer.slotTable
                if (composer.isComposing) {
                    val reader = table.openReader()
                    var location: GroupLocation? = null
                    try {
                        var group = 0
                        // visit every group in order; a match is either its node or one of its slots
                        search@ while (group < table.groupsSize) {
                            if (reader.isNode(group)) {
                                val node = reader.node(group)
                                if (node === target || (node as? SlotWrapper)?.value === target) {
                                    location = GroupLocation(group, null)
                                    break@search
                                }
                            }
                            // The slot count is the value read for the following group minus this
                            // group's slot start; for the last group it is the reader's total slot
                            // size minus the start. Each slot is compared by identity, either
                            // directly or through a SlotWrapper.
                            val groups = reader.groups
                            val slotStart = GroupMath.slotStart(groups, group)
                            val nextGroup = group + 1
                            val slotCount = (if (nextGroup < reader.groupsCount) groups[nextGroup * 5 + 4] else reader.slotsSize) - slotStart
                            for (slot in 0 until slotCount) {
                                val value = reader.slotAt(group, slot)
                                if (value === target || (value as? SlotWrapper)?.value === target) {
                                    location = GroupLocation(group, slot)
                                    break@search
                                }
                            }
                            group++
                        }
                    } finally {
                        // The reader is closed in finally, so a cast or index failure during the
                        // search still releases it.
                        reader.close()
                    }
                    if (location != null) {
                        val items = if (!composer.isComposing) {
                            EmptyItems.INSTANCE
                        } else {
                            // A second reader is opened for collection because the first was
                            // closed after the search; it too is closed in finally.
                            val slotReader = table.openReader()
                            try {
                                SlotCollector.collect(slotReader, location.group, location.slotIndex)
                            } finally {
                                slotReader.close()
                            }
                        }
                        return composer.collectedItems() + items
                    }
                    return EmptyItems.INSTANCE
                }
                return EmptyItems.INSTANCE
            }

            6 -> {
                val context = first as Context
                val view = second as CountPercentSwitchCompoundButton
                val inflater = LayoutInflater.from(context)
                return ViewBindingBase.inflateInternal(
                    inflater,
                    R.layout.mb_compound_view,
                    view,
                    true,
                    null
                ) as MbCompoundViewBinding
            }

            7 -> {
                val context = first as Context
                val view = second as CustomLinearScaleView
                val inflater = LayoutInflater.from(context)
                return ViewBindingBase.inflateInternal(
                    inflater,
                    R.layout.custom_linear_scale_view,
                    view,
                    true,
                    null
                ) as CustomLinearScaleViewBinding
            }

            8 -> {
                val serializer = first as EnumValuesSerializer
                val serialName = second as String
                val values = serializer.values
                // The descriptor is sized to the number of enum values and gets one element per
                // value, named by value.name in iteration order.
                val descriptor = EnumTypeDescriptor(serialName, values.size)
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
                return descriptor
            }

            9 -> {
                val state = first as BackStackState
                val fragment = second as Fragment
                // Every entry in the transition source is marked complete on the state, one after
                // another.
                for (entry in state.transitionSource.entries.value as Iterable<BackStackEntry>) {
                    if (FragmentLogging.isLoggingEnabled()) {
                        Objects.toString(entry)
                        Objects.toString(fragment)
                    }
                    state.markTransitionComplete(entry)
                }
                return Unit
            }

            10 -> {
                val viewModel = first as ActivationViewModel
                val onActivated = second as () -> Any?
                viewModel.statusMessage.setValue("Activation Succesfull")
                // The callback runs only after the status message has been set.
                onActivated.invoke()
                return Unit
            }

            11 -> {
                val context = first as Context
                val navigationControl = (second as SectionScreen).navigationControl
                // Builds the section list adapter with stable ids from the screen's navigation
                // control. Case 13 does the same with a navigation control passed directly.
                val adapter = SectionListAdapter(context, navigationControl)
                adapter.setHasStableIds(true)
                return adapter
            }

            12 -> {
                val host = second as FragmentListHost
                var context = first as Context
                val hostContext = host.hostContext
                // hostContext must be a FragmentHostActivity or the cast throws. A null
                // currentFragment leaves the passed context in use.
                val fragment = (hostContext as FragmentHostActivity).currentFragment
                // prefer the context of the fragment currently shown by the host activity
                context = fragment?.requireContext() ?: context
                val adapter = FragmentListAdapter(context)
                adapter.setHasStableIds(true)
                return adapter
            }

            13 -> {
                val context = first as Context
                val navigationControl = second as NavigationControl
                val adapter = NavigationListAdapter(context, navigationControl)
                adapter.setHasStableIds(true)
                return adapter
            }

            14 -> {
                val descriptor = first as TypeDescriptor
                val json = second as JsonFormat
                // Maps every alternative name to the index of the element that declares it.
                // LinkedHashMap keeps the names in the order they were met.
                val indexByName = LinkedHashMap<String, Int>()
                CommonUtils.applyNamingStrategy(json, descriptor)
                val count = descriptor.elementsCount()
                for (i in 0 until count) {
                    val annotations = ArrayList<AlternativeNames>()
                    for (annotation in descriptor.elementAnnotations(i)) {
                        if (annotation is AlternativeNames) {
                            annotations.add(annotation)
                        }
                    }
                    // singleOrNull skips an element with no AlternativeNames, and also one
                    // carrying two or more of them.
                    val alternative = annotations.singleOrNull()
                    if (alternative != null) {
                        for (name in alternative.names) {
                            val entity = if (descriptor.kind() == EnumKind.INSTANCE) "enum value" else "property"
                            // A name that is already mapped throws, whether an earlier element or
                            // an earlier entry of the same list added it. For example, element 0
                            // naming "a" and "b" and element 2 naming "b" fails on element 2 and
                            // reports element 0 as the owner.
                            if (indexByName.containsKey(name)) {
                                throw NameConflictException(
                                    "The suggested name '" + name + "' for " + entity + " " + descriptor.elementName(i) +
                                        " is already one of the names for " + entity + " " +
                                        descriptor.elementName((MapAccess.requireValue(indexByName, name) as Number).toInt()) +
                                        " in " + descriptor
                                )
                            }
                            indexByName[name] = i
                        }
                    }
                }
                // With no alternative names at all, the shared EmptyMapping is returned instead of
                // the empty map.
                if (indexByName.isEmpty()) {
                    return EmptyMapping.INSTANCE
                }
                return indexByName
            }

            15 -> {
                val items = first as List<*>
                // getOrNull returns null when the current page is outside the list, e.g. page 5 of
                // a 3-item list.
                return items.getOrNull((second as PageTracker).currentPage()) as MasterClassSubItem?
            }

            16 -> {
                val selectedState = first as androidx.compose.runtime.State<*>
                val loadedState = second as androidx.compose.runtime.State<*>
                // True while fewer items are loaded than the selected item's dataList holds. A
                // null item or null list counts as size 0, so the result is then false.
                val value = selectedState.value as MasterClassSubItem?
                val size = value?.dataList?.size ?: 0
                return (loadedState.value as List<*>).size < size
            }

            17 -> {
                val state = first as BackStackState
                val entry = second as BackStackEntry
                // The back stack is read and replaced while holding state.lock, so the read and
                // the write happen as one step.
                synchronized(state.lock) {
                    val backStack = state.backStack
                    val remaining = ArrayList<Any?>()
                    // keep the entries that come before the given one
                    for (item in backStack.value as Iterable<*>) {
                        // Entries are compared with ==. If the given entry is absent every entry
                        // is kept, and if it comes first the stack becomes empty.
                        if (item as BackStackEntry == entry) {
                            break
                        }
                        remaining.add(item)
                    }
                    backStack.replace(null, remaining)
                }
                return Unit
            }

            18 -> {
                val context = first as CoroutineContext
                val producer = second as ResultProducer
                // Starts SuspendBlock over the producer in DefaultScope with the given context and
                // returns the resulting job.
                return CoroutineStarter.start(DefaultScope.INSTANCE, context, SuspendBlock(producer, null, 1), 2).job
            }

            19 -> {
                val context = first as Context
                val view = second as PeriodicSwitchCompoundButton
                val inflater = LayoutInflater.from(context)
                return ViewBindingBase.inflateInternal(
                    inflater,
                    R.layout.mb_periodic_compound_view,
                    view,
                    true,
                    null
                ) as MbPeriodicCompoundViewBinding
            }

            20 -> {
                val context = first as Context
                val navigationControl = (second as StoryScreen).navigationControl
                // Returns a new helper built from the context and the story screen's navigation
                // control.
                return StoryBaseFragmentHelper(context, navigationControl)
            }

            21 -> {
                val set = first as HashedSet
                val observer = second as ValueObserver
                // Walks the metadata array one 64-bit word at a time, each word covering eight
                // slots, and passes each occupied slot's element to the observer.
                val elements = set.elements
                val metadata = set.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var word = metadata[index]
                        // each metadata byte below 0x80 marks an occupied slot
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // count is 8 for every word before lastIndex and 7 for the word at
                            // lastIndex. For index 2 and lastIndex 3, (-1).inv() is 0, so count is
                            // 8; at index 3, 0.inv() is -1, which shifts to 1, so count is 7.
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((0xffL and word) < 128L) {
                                    // The element position is the word index times eight plus the
                                    // slot, so slot 5 of word 2 reads elements[21].
                                    observer.accept(elements[(index shl 3) + slot])
                                }
                                // Shifting moves the next slot's byte into the low eight bits.
                                word = word shr 8
                            }
                            // Only the word at lastIndex has fewer than eight slots, so the walk
                            // stops there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                return Unit
            }

            22 -> {
                val regex = first as Regex
                val input = second as CharSequence
                // Returns the first match found from index 0 onward, or null when there is none.
                return regex.find(input, 0)
            }

            23 -> {
                // Delegates to SSOLoginFragment.onBindingCreated with the fragment and its
                // binding, and returns whatever that yields.
                return SSOLoginFragment.onBindingCreated(
                    first as SSOLoginFragment,
                    second as SsoLoginFragmentBinding
                )
            }

            24 -> {
                val listener = first as DispatchingCallback
                val connectivityManager = second as ConnectivityManager
                // Removal, the emptiness check and the unregister all run under
                // NetworkStateTracker2.lock as one step.
                synchronized(NetworkStateTracker2.lock) {
                    val listeners = NetworkStateTracker2.pendingRequests
                    listeners.remove(listener)
                    // The network callback is unregistered only once the last pending listener is
                    // gone. The cached capabilities are then cleared, so a later registration
                    // starts with no data.
                    if (listeners.isEmpty()) {
                        androidx.work.Logger.get()
                        connectivityManager.unregisterNetworkCallback(NetworkStateTracker2.INSTANCE)
                        NetworkStateTracker2.lastCapabilities = null
                        NetworkStateTracker2.hasCapabilities = false
                    }
                }
                return Unit
            }

            25 -> {
                // Applies the stored function to the database and returns its result unchanged.
                return (first as (WorkDatabase) -> Any?).invoke(second as WorkDatabase)
            }

            26 -> {
                val context = first as Context
                val view = second as SwitchCompoundButton
                val inflater = LayoutInflater.from(context)
                return ViewBindingBase.inflateInternal(
                    inflater,
                    R.layout.smart_compound_view,
                    view,
                    true,
                    null
                ) as SmartCompoundViewBinding
            }

            else -> {
                // Default for every caseIndex without its own branch. It builds the binding by
                // hand: it inflates without attaching, then adds the view to the container itself.
                val context = first as Context
                val container = second as TRSwitchCompoundButton
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.dsij_compound_view, container, false)
                container.addView(view)
                // missingId tracks the lookup in progress, so the error names the first missing
                // child. For example, a found radio_closed and an absent radio_group reports
                // radio_group.
                var missingId = R.id.radio_closed
                val radioClosed = CommonUtils.findChildViewById(view, R.id.radio_closed) as MaterialRadioButton?
                if (radioClosed != null) {
                    missingId = R.id.radio_group
                    val radioGroup = CommonUtils.findChildViewById(view, R.id.radio_group) as RadioGroup?
                    if (radioGroup != null) {
                        missingId = R.id.radio_open
                        val radioOpen = CommonUtils.findChildViewById(view, R.id.radio_open) as MaterialRadioButton?
                        if (radioOpen != null) {
                            // The inflated root must be a MaterialCardView, otherwise the cast
                            // throws.
                            val card = view as MaterialCardView
                            return DsijCompoundViewBinding(card, radioClosed, radioGroup, radioOpen)
                        }
                    }
                }
                // null is returned only when ErrorUtils.raise returns normally.
                ErrorUtils.raise("Missing required view with ID: " + view.resources.getResourceName(missingId))
                return null
            }
        }
    }
}
