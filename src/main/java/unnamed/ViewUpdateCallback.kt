/*
 * One Function1 class acts as several callbacks picked by kind, and each kind reads receiver,
 * captured and index in its own way. Kinds 0, 1 and the default handle one OTP digit and move
 * focus through a list of FocusRequesters, up to index 5. Kind 2 renders gainers from a network
 * state into a binding. Kind 3 removes stale tracked instances from a composition scope. invoke
 * always returns Unit.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import com.et.networking.NetworkState
import com.et.reader.models.market.EquityGainers
import com.et.reader.models.market.NSE
import com.et.reader.views.NseBseCompoundButtonNew

class ViewUpdateCallback(
    private val receiver: Any,
    private val index: Int,
    private val captured: Any,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Fixes kind 2; in this constructor captured comes before index, while the primary constructor
     * takes index first.
     */
    constructor(receiver: GainersWidget, captured: GainersBinding, index: Int) : this(receiver, index, captured, 2)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Accepts at most one digit, then moves focus forward on input or back on deletion.
                val model = receiver as OtpInputViewModel
                val list = captured as List<*>
                val s = value as String
                // Input longer than one character, or with a non-digit, is not stored, but focus
                // still moves below.
                if (s.length <= 1 && s.all { it.isDigit() }) {
                    val list1 = model.digits.value.toMutableList()
                    list1[index] = s
                    model.digits.value = list1
                    // otp is rebuilt from all digit fields, so ["4", "", "7"] gives "47".
                    model.otp = model.digits.value.joinToString("")
                }
                if (s.length > 0) {
                    // Non-empty input moves focus forward unless this is index 5. Empty input
                    // means a deletion and moves focus back unless this is index 0.
                    if (index < 5) {
                        (list[index + 1] as androidx.compose.ui.focus.FocusRequester).requestFocus()
                    }
                } else if (index > 0) {
                    (list[index - 1] as androidx.compose.ui.focus.FocusRequester).requestFocus()
                }
            }
            1 -> {
                val model = receiver as VerificationViewModel
                val list = captured as List<*>
                val s = value as String
                // Validation and storage are left to setOtpDigit, and focus only moves forward,
                // never back.
                model.setOtpDigit(index, s)
                if (s.length > 0 && index < 5) {
                    (list[index + 1] as androidx.compose.ui.focus.FocusRequester).requestFocus()
                }
            }
            2 -> {
                val widget = receiver as GainersWidget
                val binding = captured as GainersBinding
                val state = value as NetworkState<*>?
                if (state is NetworkState.Loading) {
                    binding.progressView.visibility = View.VISIBLE
                } else if (state is NetworkState.Success) {
                    binding.progressView.visibility = View.GONE
                    // The payload is kept on the button's tag. The NSE or BSE list is chosen by
                    // which button is selected, and a null payload or list becomes an empty list.
                    val button: NseBseCompoundButtonNew = binding.exchangeButton
                    val gainers = state.data as EquityGainers?
                    button.tag = gainers
                    if (button.nseButton.isSelected) {
                        val nse: ArrayList<NSE> = gainers?.nse ?: ArrayList()
                        // Only the tab whose index is selected redraws; other tabs keep their data
                        // on the tag but are not shown.
                        if (widget.selectedIndex == index) {
                            widget.showGainers(nse, binding)
                        }
                    } else {
                        val bse: ArrayList<NSE> = gainers?.bse ?: ArrayList()
                        if (widget.selectedIndex == index) {
                            widget.showGainers(bse, binding)
                        }
                    }
                } else {
                    // Error, NoContent and NoInternet all show the same error view; any other
                    // state, including null, throws NoWhenBranchMatchedException.
                    if (state !is NetworkState.Error && state !is NetworkState.NoContent
                        && state !is NetworkState.NoInternet) {
                        throw NoWhenBranchMatchedException()
                    }
                    binding.progressView.visibility = View.GONE
                    val e: LinearLayout = binding.errorContainer
                    e.visibility = View.VISIBLE
                    // Clearing first leaves exactly one error view in the container.
                    e.removeAllViews()
                    e.addView(widget.errorView)
                }
            }
            3 -> {
                // Drops every tracked instance whose token differs from the current one,
                // scanning the map's control bytes eight slots at a time.
                val scope = receiver as TrackingScope
                val map = captured as InstanceTokenMap
                val composition = value as CompositionBase
                // Work is done only when the scope's current token equals index, the map is still
                // the scope's tracked map, and the value is a TrackedComposition.
                if (scope.currentToken == index && map == scope.trackedInstances && composition is TrackedComposition) {
                    val metadata = map.metadata
                    // Groups run from 0 to metadata.size - 2, so with fewer than two metadata
                    // words nothing is scanned.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // For earlier groups group - lastGroup is negative, its inverse is
                                // non-negative, and ushr 31 gives 0, so count is 8. For the last
                                // group the inverse of 0 is -1, ushr 31 gives 1, and count is 7.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // Only slots whose low byte is below 128 are visited; the
                                    // entry is group * 8 + slot, so group 2, slot 3 is entry 19.
                                    if ((word and 0xffL) < 128L) {
                                        val entry = (group shl 3) + slot
                                        val instance = map.keys[entry]
                                        // An entry is stale when the token stored for it differs
                                        // from the current one.
                                        val remove = map.values[entry] != index
                                        if (remove) {
                                            val observations = composition.observations
                                            removeObservation(observations, instance, scope)
                                            if (instance is DerivedValue) {
                                                // A derived value leaves derivedStates only when no
                                                // observation of it is left, and it is also dropped
                                                // from trackedDependencies.
                                                if (!observations.contains(instance)) {
                                                    removeObservedKey(composition.derivedStates, instance)
                                                }
                                                scope.trackedDependencies?.remove(instance)
                                            }
                                        }
                                        if (remove) {
                                            // The entry is removed after the cleanup, which reads
                                            // the key at the same index.
                                            map.removeEntryAt(entry)
                                        }
                                    }
                                    // Shifts the next slot's byte into the low position.
                                    word = word shr 8
                                }
                                // A group with fewer than 8 slots is the last, so the scan ends
                                // here.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
            }
            else -> {
                // The default kind behaves like kind 1 but writes to an OtpLoginViewModel.
                val model = receiver as OtpLoginViewModel
                val list = captured as List<*>
                val s = value as String
                model.setOtpDigit(index, s)
                if (s.length > 0 && index < 5) {
                    (list[index + 1] as androidx.compose.ui.focus.FocusRequester).requestFocus()
                }
            }
        }
        return Unit
    }
}
