/*
 * Drives the OTP screen state of OtpViewModel. publishTimer writes a countdown value into uiState.
 * submitOtp logs the click, cancels the timer job and verifies the code. In mobile-update mode it
 * starts a new viewModelScope coroutine that checks updateOtp with verifyUpdateOTP. Otherwise it
 * calls verifyOTP inline with otp. Success moves the flow on; failure writes an error
 * OtpVerification to uiState.
 */
package unnamed
import com.et.reader.analytics.GaModel

import androidx.lifecycle.viewModelScope
internal class OtpVerifyLambda(private val viewModel: OtpViewModel) {

    /**
     * hasOtpError copies isMobileUpdate, so timer ticks in update mode also set the error flag.
     */
    fun publishTimer(timer: Int) {
        viewModel.uiState.value = OtpVerification(
            countryCode = viewModel.countryCode,
            mobile = viewModel.mobile,
            timer = timer,
            hasOtpError = viewModel.isMobileUpdate,
        )
    }

    suspend fun submitOtp() {
        val userId = IidSubscriptionHelper.getUserId()
        val value = GaModel(userId, "click_otp", "click_otp_entered")
        viewModel.analytics.trackGaEvent(value, AnalyticsTarget.GA_SELDELIX)
        // The timer job is cancelled before either verification path starts.
        AppScopeHolder.cancel(viewModel.timerJob, null)
        if (viewModel.isMobileUpdate) {
            CoroutineLauncher.launch(
                viewModel.viewModelScope,
                block = { verifyUpdateOtp() },
            )
            return
        }
        // Any result that is not ApiSuccess counts as a failure; its message is shown, or "Invalid
        // OTP" when the message is null.
        val it = viewModel.repository.verifyOTP(viewModel.countryCode, viewModel.mobile, viewModel.otp)
        if (it is ApiSuccess) {
            viewModel.repository.updateSSOCache(viewModel.application)
            viewModel.onOtpVerified(viewModel.countryCode)
            return
        }
        val userId2 = IidSubscriptionHelper.getUserId()
        val value2 = GaModel(userId2, "click", "click_otp_failed")
        viewModel.analytics.trackGaEvent(value2, AnalyticsTarget.GA_SELDELIX)
        val errorMessage = it.message ?: "Invalid OTP"
        viewModel.uiState.value = OtpVerification(
            countryCode = viewModel.countryCode,
            mobile = viewModel.mobile,
            errorMessage = errorMessage,
        )
    }

    private suspend fun verifyUpdateOtp() {
        val it = viewModel.repository.verifyUpdateOTP(viewModel.mobile, viewModel.updateOtp)
        if (it is ApiSuccess) {
            // Clearing the flag and mobile before the follow-up means a later submit takes the
            // plain verifyOTP path.
            viewModel.isMobileUpdate = false
            viewModel.mobile = ""
            viewModel.uiState.value = OtpVerification(viewModel.countryCode, "")
            CoroutineLauncher.launch(
                viewModel.viewModelScope,
                block = { MobileUpdateFollowUpLambda(false, viewModel).invoke() },
            )
        } else if (it is ApiError) {
            val errorMessage = it.message ?: "Invalid OTP. Please try again."
            viewModel.uiState.value = OtpVerification(
                countryCode = viewModel.countryCode,
                mobile = viewModel.mobile,
                hasOtpError = true,
                errorMessage = errorMessage,
            )
        }
    }
}
