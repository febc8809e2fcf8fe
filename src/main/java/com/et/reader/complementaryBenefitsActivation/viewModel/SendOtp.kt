/*
 * Sends the OTP for benefit activation, choosing between a normal OTP and a reauth OTP. On a first
 * attempt it asks the repository whether reauth is needed; if so, it marks the view model as in
 * the reauth flow and shows the OTP screen at once. A resend only logs an analytics event before
 * sending. Either kind of send stores the returned id on the view model and starts the resend
 * timer, or shows the OTP screen with an error message.
 */
package com.et.reader.complementaryBenefitsActivation.viewModel

import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import unnamed.ResultError
import unnamed.ResultSuccess
import com.et.reader.util.Utility

internal suspend fun sendOtp(model: AvailBenefitsViewModel, isResend: Boolean) {
    if (isResend) {
        model.analyticsTracker.trackEvent(
            GaModel(
                Utility.getComplimentaryBenefitsCategory(),
                "click_otp",
                "click_resend"
            ),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    } else {
        // On first attempt: Check Reauth status
        val reauthResponse = model.availBenefitsRepository.checkIfReAuthRequired()
        // Only a success whose data is exactly true switches to reauth; an error or false keeps
        // the standard flow.
        if (reauthResponse is ResultSuccess && reauthResponse.data == true) {
            model.isReauthFlow = true
            // Transition to OTP UI immediately for reauth
            model._uiState.value = BenefitsState.OtpVerification(
                mobileNumber = model.currentMobileNumber,
                otp = model.currentOtp,
                isReauthFlow = true
            )
        }
    }

    // On a resend isReauthFlow is not checked again, so the value set earlier decides which OTP is
    // sent.
    if (!model.isReauthFlow) {
        // Standard Flow: Send normal OTP
        val response = model.availBenefitsRepository.sendOTP(model.currentMobileNumber)
        
        when (response) {
            is ResultSuccess -> {
                model.ssouuid = response.data.toString()
                model.startResendTimer()
            }
            else -> {
                model._uiState.value = BenefitsState.OtpVerification(
                    mobileNumber = model.currentMobileNumber,
                    otp = model.currentOtp,
                    errorMessage = response.message ?: "Failed to send OTP"
                )
            }
        }
    } else {
        val response = model.availBenefitsRepository.sendUpdatedOTPForReauth()
        
        when (response) {
            is ResultSuccess -> {
                model.reauthUuid = response.data.toString()
                model.startResendTimer()
            }
            is ResultError -> {
                model._uiState.value = BenefitsState.OtpVerification(
                    mobileNumber = model.currentMobileNumber,
                    otp = model.currentOtp,
                    errorMessage = response.error ?: "Failed to send OTP",
                    isReauthFlow = true
                )
            }
            else -> Unit
        }
    }
}
