/*
 * Receives the outcome of passkey creation started from CreatePasskeyFragment. On success it logs
 * two events, shows a toast and finishes the LoginActivity host. On failure it picks a message by
 * error code, shows feedback, and logs the failure with a label built from the source label, the
 * code and the message.
 */
package com.et.reader.fragments.passkey

import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.fragments.login.MessageBottomSheet
import com.et.reader.sso.library.models.SSOResponse
import unnamed.FeedConfigRepository
import unnamed.SsoCallback

class PasskeyCreateCallback(val fragment: CreatePasskeyFragment) : SsoCallback {
    override fun onSuccess() {
        fragment.apply {
            sendGaEvent(
                "create_passkey_success", sourceLabel
            )
            sendLoginGaEvent("passkey_created", "")
            Toast.makeText(context, "Passkey created successfully.", Toast.LENGTH_SHORT).show()
        }
        (fragment.activity as? LoginActivity)?.finish()

    }

    override fun onFailure(response: SSOResponse) {
        val errorCode = response.errorMsg ?: ""
        // Code 4040, matched without regard to case, shows a message sheet with the feed's
        // duplicate-error text. Code 4042 gets a fixed text and no visible feedback. Any other
        // code shows a toast.
        val errorMessage = if ("4040".equals(errorCode, ignoreCase = true)) {
            fragment.getString(R.string.passkey_already_exists_on_device).also {
                val passkeyDuplicateError = FeedConfigRepository.shared.passkeyDuplicateError
                val okay = fragment.getString(R.string.text_okay)
                val messageBottomSheet = MessageBottomSheet.newInstance(it, passkeyDuplicateError,okay)
                messageBottomSheet.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme)
                messageBottomSheet.show(fragment.parentFragmentManager, CreatePasskeyFragment.TAG)
            }
        } else if ("4042" == errorCode) {
            "User cancelled passkey creation."
        } else {
            Toast.makeText(fragment.context, "Error creating passkey.", Toast.LENGTH_SHORT).show()
            "Error creating passkey."
        }

        // For example, source label profile and code 4042 give profile - 4042 - User cancelled
        // passkey creation.
        val label =
            fragment.run { sourceLabel + " - " + errorCode + " - " + errorMessage }
        fragment.sendGaEvent("create_passkey_failure", label)
        fragment.sendLoginGaEvent("create_passkey_failure", label)
    }
}
