/*
 * Handles a phone number hint callback for PhoneNumberFragment and chooses its action by
 * requestedType. Type 0 fills the number input, or shows the keyboard on it if no number came
 * back. Any other type launches the given PendingIntent's IntentSender.
 */
package unnamed

import com.et.reader.util.UIUtils as KeyboardUtils
import android.app.PendingIntent
import androidx.activity.result.IntentSenderRequest
import com.et.reader.activities.WhatsAppEnrollActivity
import com.et.reader.fragments.whatsappEnroll.PhoneNumberFragment

class PhoneNumberHintHandler(
    val fragment: PhoneNumberFragment,
    val requestedType: Int
) : Function1<Any?, Unit> {

    override fun invoke(pair: Any?) {
        when (this.requestedType) {
            0 -> {
                // Throws ClassCastException if the argument is neither a String nor null.
                val phoneNumber = pair as String?
                if (!phoneNumber.isNullOrEmpty()) {
                    fragment.binding.phoneNumberInput.setText(phoneNumber)
                } else {
                    KeyboardUtils.showKeyboard(
                        fragment.binding.phoneNumberInput,
                        fragment.activity
                    )
                }
            }

            else -> {
                val intent = pair as PendingIntent
                // Nothing is launched unless the host is a WhatsAppEnrollActivity with a non-null
                // intentSenderLauncher; the request carries no fill-in intent and zero flags.
                val activity = fragment.activity as? WhatsAppEnrollActivity
                if (activity != null) {
                    val launcher = activity.intentSenderLauncher
                    if (launcher != null) {
                        launcher.launch(
                            IntentSenderRequest(
                                intent.intentSender,
                                null,
                                0,
                                0
                            )
                        )
                    }
                }
            }
        }
    }
}
