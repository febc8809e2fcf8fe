/*
 * Reacts to a phone-number validity Boolean, with `kind` choosing the response. Kind 0 drives the
 * full input feedback: a valid value shows a tick, hides the error text and enables the action
 * button. An invalid value logs an analytics event, clears the tick, shows the error and disables
 * the button. Any other kind only toggles the submit button.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.activities.R
import com.et.reader.fragments.whatsappEnroll.PhoneNumberFragment
import com.et.reader.models.GADimensions

class PhoneNumberObserver(
    private val fragment: PhoneNumberFragment,
    private val kind: Int
) : Observer<Boolean> {
    override fun onChanged(isValid: Boolean) {
        when (kind) {
            0 -> {
                if (isValid) {
                    // The third slot is the right-hand drawable, and zeros leave the other sides
                    // empty.
                    fragment.binding.etPhoneNumber.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_tick_icon,
                        0
                    )
                    // INVISIBLE keeps the error view's space, so the layout does not shift when it
                    // reappears.
                    fragment.binding.tvPhoneError.visibility = View.INVISIBLE
                    // When `viewModel` is null, the button state is silently left unchanged.
                    fragment.viewModel?.enableActionButton(true)
                } else {
                    // An event is sent on every invalid emission, not just the first.
                    AnalyticsTracker.getInstance().trackEvent(
                        "WhatsApp_Engagement", fragment.viewModel?.getAnalyticsAction("Mobile_Entry"), "WA_mobile_input_error",
                        GADimensions.getWADimensions(
                            fragment.viewModel?.whatsappEntrySource,
                            fragment.context
                        ),
                        AnalyticsStrategy.GA_SELDELIX
                    )
                    // All zeros remove the tick drawable set in the valid branch.
                    fragment.binding.etPhoneNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    fragment.binding.tvPhoneError.visibility = View.VISIBLE
                    fragment.viewModel?.enableActionButton(false)
                }
            }

            else -> fragment.binding.btnSubmitPhone.isEnabled = isValid
        }
    }
}
