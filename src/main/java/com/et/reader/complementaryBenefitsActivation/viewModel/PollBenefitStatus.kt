/*
 * Asks the repository again and again for the Times Prime activation status until it gets a final
 * answer or the time limit passes. A 202 waits pollingInterval seconds and polls again, 200
 * records success, and null or any other code records failure. Every ending updates the benefit
 * status, the success flag and the impressions, then publishes getFinalState() to _uiState.
 */
package com.et.reader.complementaryBenefitsActivation.viewModel

import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitActivationStatus
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Polls for Times Prime benefit activation status (simple scope: TIMES_PRIME only).
 */
suspend fun AvailBenefitsViewModel.pollBenefitStatus(
    startTime: Long,
    maxPollingTime: Long,
    partnerTxnId: String,
    planOfferType: String,
    pollingInterval: Long
) {
    while (true) {
        // Returns quietly once the calling coroutine is cancelled, leaving the UI state unchanged.
        if (!currentCoroutineContext().isActive) {
            return
        }
        // maxPollingTime is in seconds: with 60, polling stops once more than 60000 ms have passed
        // since startTime.
        if ((System.currentTimeMillis() - startTime) > (maxPollingTime * 1000)) {
            break
        }
        val response = availBenefitsRepository.checkBenefitActivationStatus(
            context, partnerTxnId, planOfferType
        )
        val state: BenefitsState
        // A null response counts as a failure, not a retry.
        if (response == null) {
            updateBenefitStatus("TIMES_PRIME", BenefitActivationStatus.FAILED)
            isTimesPrimeActivationSuccess = false
            triggerFailedImpression("TIMES_PRIME")
            triggerActivatedScreenImpression()
            state = getFinalState()
        } else if (response.statusCode == 200) {
            updateBenefitStatus("TIMES_PRIME", BenefitActivationStatus.SUCCESS)
            isTimesPrimeActivationSuccess = true
            triggerSuccessImpression("TIMES_PRIME")
            triggerActivatedScreenImpression()
            state = getFinalState()
        } else if (response.statusCode == 202) {
            // Activation still in progress: wait, then poll again
            delay(pollingInterval * 1000)
            continue
        } else {
            updateBenefitStatus("TIMES_PRIME", BenefitActivationStatus.FAILED)
            isTimesPrimeActivationSuccess = false
            triggerFailedImpression("TIMES_PRIME")
            triggerActivatedScreenImpression()
            state = getFinalState()
        }

        if (response?.statusCode == 202){
            _isLoading.value = true
        }else {
            _isLoading.value = false
        }
        // Only a final status reaches here, because the 202 branch loops back before this point.
        _uiState.value = state
        return
    }
    // Polling timed out without a final status
    _isLoading.value = false
    isTimesPrimeActivationSuccess = false
    triggerFailedImpression("TIMES_PRIME")
    // On timeout the benefit is recorded as PENDING, while the success flag and the impression
    // report failure.
    updateBenefitStatus("TIMES_PRIME", BenefitActivationStatus.PENDING)
    triggerActivatedScreenImpression()
    _uiState.value = getFinalState()
}
