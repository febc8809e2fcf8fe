/*
 * Reacts to OTP screen events in VerifyOTPFragment, with kind deciding how each value is read.
 * Kind 0 takes the send reply: on success it clears the six digit boxes, moves smsOtp to a kind-3
 * observer, restarts the SMS retriever and receiver and starts the timer; on failure it shows an
 * error. Kind 1 takes the verify reply, logs it and moves to the time-slot screen on success. Kind
 * 2 toggles the verify button; other kinds fill the boxes from a six-character code and verify it.
 */
package unnamed

import com.et.reader.util.UIUtils as KeyboardUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.annimon.stream.function.IndexedFunction

import android.content.IntentFilter
import android.view.View
import com.et.reader.activities.R
import com.et.reader.fragments.whatsappEnroll.TimeSlotFragment
import com.et.reader.fragments.whatsappEnroll.VerifyOTPFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.OTPVerificationResponse
import com.et.reader.models.SendOTPResponse
import com.et.reader.models.whatsappEnroll.FragmentModel

class VerifyOtpObserver(
    private val fragment: VerifyOTPFragment,
    private val kind: Int
) : ChangeObserver<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val response = value as SendOTPResponse?
                if (response != null && !response.status.equals("Failure", true)) {
                    fragment.binding.helperText.text?.clear()  // Clear input field
                    fragment.binding.channelText.text?.clear()  // Clear input field
                    fragment.binding.phoneNumber.text?.clear()  // Clear input field
                    fragment.binding.subheading.text?.clear()  // Clear input field
                    fragment.binding.phoneInput.text?.clear()  // Clear input field
                    fragment.binding.descriptionText.text?.clear()  // Clear input field

                    KeyboardUtils.showKeyboard(
                        fragment.binding.helperText,
                        fragment.activity
                    )
                    // Removing earlier observers first keeps a repeated successful send from
                    // leaving several kind-3 observers on smsOtp, each firing on the same code.
                    fragment.viewModel?.smsOtp?.removeObservers(fragment.viewLifecycleOwner)
                    fragment.viewModel?.smsOtp?.observe(
                        fragment.viewLifecycleOwner,
                        VerifyOtpObserver(
                            fragment,
                            3
                        )
                    )
                    fragment.intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                    // A non-null smsRetriever marks the previous receiver as still registered, so
                    // it is unregistered before a new one replaces it.
                    if (fragment.smsRetriever != null) {
                        fragment.context?.unregisterReceiver(fragment.smsReceiver)
                        fragment.smsRetriever = null
                    }
                    fragment.smsReceiver = fragment.SmsReceiver()
                    val client = SmsRetriever.getClient(fragment.requireContext())
                    fragment.smsRetriever = client
                    val task = client.startSmsRetriever()
                    task.addOnSuccessListener(TaggedCallback(IndexedFunction(16), 29))
                    task.addOnFailureListener(MultiTypeDispatcher(16))

                    // Flag 2 is Context.RECEIVER_EXPORTED, so the SMS Retriever broadcast from
                    // Play services can reach this receiver; only senders holding the SMS
                    // Retriever send permission are accepted.
                    fragment.context?.registerReceiver(
                        fragment.smsReceiver,
                        fragment.intentFilter,
                        SmsRetriever.SEND_PERMISSION,
                        null,
                        2
                    )
                    fragment.setTimerActive(true)
                } else {
                    fragment.binding.errorLayout.visibility = View.VISIBLE
                    val fallback = fragment.getString(R.string.something_went_wrong)
                    // A null or empty message falls back to the generic something_went_wrong
                    // string.
                    fragment.binding.errorText.text = response?.message.takeIf { !it.isNullOrEmpty() }
                        ?: fallback
                    fragment.binding.errorText.visibility = View.VISIBLE
                }
            }

            1 -> {
                val response = value as OTPVerificationResponse?
                if (response != null) {
                    // The action is looked up once and shared by both events; a null reply does
                    // nothing at all.
                    val action = fragment.viewModel?.eventAction("OTP_Entry")
                    if (response.status.equals("Success", true)) {
                        AnalyticsTracker2.track(
                            "WhatsApp_Engagement",
                            action,
                            "WA_OTP_success",
                            GADimensions.getWADimensions(fragment.viewModel?.source, fragment.context), AnalyticsTarget.GA_SELDELIX
                        )
                        // Success moves the flow on by posting a new TimeSlotFragment to the view
                        // model's currentFragment.
                        fragment.viewModel?.currentFragment?.setValue(FragmentModel(TimeSlotFragment()))
                    } else {
                        AnalyticsTracker2.track(
                            "WhatsApp_Engagement",
                            action,
                            "WA_OTP_fail",
                            GADimensions.getWADimensions(fragment.viewModel?.source, fragment.context), AnalyticsTarget.GA_SELDELIX
                        )
                        fragment.binding.errorText.visibility = View.VISIBLE
                        // A later kind-2 value is what enables the button again.
                        fragment.binding.verifyButton.isEnabled = false
                    }
                }

            }

            2 -> {
                // Expects a non-null Boolean, copied straight to the button's enabled state.
                val isEnabled = value as Boolean
                fragment.binding.verifyButton.isEnabled = isEnabled
            }

            else->{
                val msg = value as String
                // Any other length is ignored; "482913", for example, puts '4' in helperText
                // through '3' in descriptionText.
                if (msg.length == 6) {
                    // Put one OTP digit into each box
                    fragment.binding.helperText.setText(msg[0].toString())
                    fragment.binding.channelText.setText(msg[1].toString())
                    fragment.binding.phoneNumber.setText(msg[2].toString())
                    fragment.binding.subheading.setText(msg[3].toString())
                    fragment.binding.phoneInput.setText(msg[4].toString())
                    fragment.binding.descriptionText.setText(msg[5].toString())
                    // Stop SMS listener
                    if (fragment.smsRetriever != null) {
                        fragment.context?.unregisterReceiver(fragment.smsReceiver)
                        // Clearing smsRetriever here keeps the kind-0 path from unregistering this
                        // receiver a second time.
                        fragment.smsRetriever = null
                    }
                    // Auto-submit if 6-digit OTP
                    fragment.getOtp()
                    fragment.viewModel?.verifyOtp(fragment.mobileNumber, fragment.getOtp())
                }
            }
        }
    }
}
