/*
 * Serves as a LiveData observer or a plain function, with kind choosing the action: kind 0 fills
 * the phone number field, other kinds launch a PendingIntent's sender.
 */
package unnamed

import com.et.reader.util.UIUtils as KeyboardUtils
import android.app.PendingIntent
import androidx.activity.result.IntentSenderRequest
import com.et.reader.activities.WhatsAppEnrollActivity
import com.et.reader.fragments.whatsappEnroll.PhoneNumberFragment
import kotlin.Function1

class PhoneNumberCallback(
    private val fragment: PhoneNumberFragment,
    private val kind: Int
) : Function1<Any?, Unit>, androidx.lifecycle.Observer<String?> {

    /** As a LiveData observer (kind 0) each emitted number goes through invoke. */
    override fun onChanged(value: String?) {
        invoke(value)
    }

    override fun invoke(value: Any?) {
        // Other kinds expect a PendingIntent and launch nothing when the activity is not a
        // WhatsAppEnrollActivity or has no launcher.
        when (kind) {
            0 -> {
                // A null or empty number leaves the field untouched and shows the keyboard on it.
                val str = value as String?
                if (str.isNullOrEmpty()) {
                    KeyboardUtils.showKeyboard(
                        fragment.binding.etPhoneNumber,
                        fragment.activity
                    )
                } else fragment.binding.etPhoneNumber.setText(str) }
            else -> {
                (fragment.activity as? WhatsAppEnrollActivity)?.activityResultLauncher
                    ?.launch(IntentSenderRequest.Builder((value as PendingIntent).intentSender).build())
            }
        }
    }
}
