package unnamed

import androidx.compose.runtime.MutableState
import com.et.reader.viewmodel.VerificationStage

/**
 * Result of the update OTP that CallbackAdapter5 sends when adding a mobile or email needs a
 * re-authentication: on success the SSO uuid is kept for the OTP check and the screen moves to OTP
 * entry; on failure the same "Mobile/Email Update fail" message as the details update is shown.
 */
class ErrorEventTask(private val viewModel: VerificationViewModel) : OtpUpdateListener {

    override fun onUpdateOtpSuccess(uuid: String) {
        viewModel.pendingCode = uuid
        @Suppress("UNCHECKED_CAST")
        (viewModel.screenState as MutableState<Any?>).value = VerificationStage.OtpInput
        viewModel.setLoading(false)
    }

    override fun onUpdateOtpFailed(isFailed: Boolean, errorCode: Int) {
        // autoSubmit selects the mobile message, otherwise the email one.
        viewModel.setErrorMessage(if (viewModel.autoSubmit) "Mobile Update fail" else "Email Update fail")
    }
}
