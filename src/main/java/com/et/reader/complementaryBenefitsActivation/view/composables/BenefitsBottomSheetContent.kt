/*
 * Shows the complementary benefits bottom sheet by watching three state flows on
 * AvailBenefitsViewModel and drawing one screen for the current BenefitsState. Taps and input on
 * each screen go to view-model methods, while skip and dismiss go to the caller's lambdas. A
 * loading overlay sits above every screen and has its own isLoading flag, so it can show whatever
 * screen is beneath it.
 */
package com.et.reader.complementaryBenefitsActivation.view.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.et.reader.complementaryBenefitsActivation.viewModel.AvailBenefitsViewModel
import com.et.reader.complementaryBenefitsActivation.viewModel.BenefitsState
import com.et.reader.util.Utils

@Composable
fun BenefitsBottomSheetContent(
    viewModel: AvailBenefitsViewModel,
    onSkipClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Each collectAsState triggers recomposition when its flow emits. uiState picks the screen,
    // isLoading drives the overlay, and isActivatingBenefits blurs the mobile-number and OTP
    // screens.
    val uiState by viewModel.uiState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val isActivatingBenefits by viewModel.isActivatingBenefits.collectAsState()

    // Box stacks its children, so the overlay declared after the when draws on top. Its
    // matchParentSize modifier makes it the same size as the screen chosen below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        // Binding uiState to a local val allows smart casts, so each branch can read its own
        // subclass fields, such as state.number or state.otp.
        when (val state = uiState) {
            is BenefitsState.BenefitsList -> {
                // Claiming passes the number from Utils.getVerifiedMobileNumber, not a number
                // typed in this sheet.
                BenefitsListScreen(
                    complementaryBenefitsConfig = state.complementaryBenefitsConfig,
                    onClaimClick = {
                        viewModel.onClaimBenefitsClick(Utils.getVerifiedMobileNumber())
                    },
                    onSkipClick = onSkipClick
                )
            }

            is BenefitsState.MobileNumber -> {
                MobileNumberScreen(
                    mobileNumber = state.number,
                    onMobileNumberChange = { viewModel.updateMobileNumber(it) },
                    onContinueClick = { viewModel.verifyMobileNumber() },
                    onBackClick = { viewModel.navigateBack() },
                    onSkipClick = onSkipClick,
                    isBlurred = isActivatingBenefits
                )
            }

            is BenefitsState.OtpVerification -> {
                // The OTP screen gets its data and handlers as two grouped objects. Resend calls
                // sendOTP with true, and verify calls verifyOtp with no arguments.
                OtpVerificationScreen(
                    params = OtpScreenParams(
                        mobileNumber = state.mobileNumber,
                        otp = state.otp,
                        errorMessage = state.errorMessage,
                        resendTimer = state.resendTimer,
                        isReauthFlow = state.isReauthFlow
                    ),
                    callbacks = OtpScreenCallbacks(
                        onOtpChange = { viewModel.updateOtp(it) },
                        onVerifyClick = { viewModel.verifyOtp() },
                        onResendOTPClick = { viewModel.sendOTP(true) },
                        onBackClick = { viewModel.navigateBack() },
                        onSkipClick = onSkipClick
                    ),
                    blurBackground = isActivatingBenefits
                )
            }

            is BenefitsState.Loading -> {
                LoadingScreen()
            }

            is BenefitsState.Success -> {
                // The success and partial-success screens read the number from
                // viewModel.currentMobileNumber, not from the state object. Continue only calls
                // onDismiss.
                SuccessScreen(
                    complementaryBenefitsConfig = state.complementaryBenefitsConfig,
                    mobileNumber = viewModel.currentMobileNumber,
                    onContinueClick = onDismiss
                )
            }

            is BenefitsState.PartialSuccess -> {
                PartialSuccessScreen(
                    complementaryBenefitsConfig = state.complementaryBenefitsConfig,
                    mobileNumber = viewModel.currentMobileNumber,
                    onContinueClick = onDismiss
                )
            }
        }

        // LOADING OVERLAY
        LoadingOverlay(
            loadingMessages = viewModel.loadingMessages,
            isLoading = isLoading,
            modifier = Modifier.matchParentSize()
        )
    }
}
