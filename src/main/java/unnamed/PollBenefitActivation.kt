package unnamed

import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitActivationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Polls the activation status until a terminal result, then records it under "TIMES_PRIME" and
 * publishes the refreshed tray model. Times are in milliseconds and the timeout and interval in
 * seconds.
 */
suspend fun OtpViewModel2.pollBenefitActivation(
    scope: CoroutineScope,
    startTime: Long,
    timeoutSeconds: Long,
    platformId: String,
    profileName: String,
    intervalSeconds: Long
) {
    val repository = availBenefitsRepository
    val context = application

    // Poll as long as the status is 202.
    // Stop when: 200 received (success), no response or any other code (failure),
    // or the overall timeout elapsed (pending).
    while (scope.isActive) {
        val elapsed = System.currentTimeMillis() - startTime
        // The timeout is checked before every poll and again after each delay. Only a strict
        // excess counts: with 30 s and a 5 s interval, a poll at exactly 30 s still runs, giving
        // up to seven calls.
        if (elapsed > timeoutSeconds * 1000L) {
            // Overall timeout reached without a terminal status → pending
            _timesPrimeActivationFinished.value = false
            primeActive = false
            markFailed("TIMES_PRIME")
            updateStatus("TIMES_PRIME", BenefitActivationStatus.PENDING)
            refreshBenefitStates()
            _optInSelectedBenefit.value = timesPrimeTrayModelWithStatus()
            return
        }

        val statusResponse = repository.checkBenefitActivationStatus(
            context, platformId, profileName
        )
        // Null when there is no response, so it falls to the failure branch.
        val code = statusResponse?.statusCode

        when {
            // 200 → terminal success: Times Prime activated.
            statusResponse != null && code == 200 -> {
                updateStatus("TIMES_PRIME", BenefitActivationStatus.SUCCESS)
                primeActive = true
                markActive("TIMES_PRIME")
                refreshBenefitStates()
                // The tray model is built after the status update and refresh so it carries the
                // new state.
                val trayModel = timesPrimeTrayModelWithStatus()
                _timesPrimeActivationFinished.value = false
                _optInSelectedBenefit.value = trayModel
                return
            }
            // 202 → keep polling after the interval.
            code == 202 -> {
                delay(intervalSeconds * 1000L)
                // Stops silently on cancellation during the delay, leaving the status untouched.
                if (!scope.isActive) return

                // Re-check overall timeout after the delay before polling again.
                val elapsedAfterDelay = System.currentTimeMillis() - startTime
                if (elapsedAfterDelay > timeoutSeconds * 1000L) {
                    // Timeout reached during wait → pending
                    _timesPrimeActivationFinished.value = false
                    primeActive = false
                    markFailed("TIMES_PRIME")
                    updateStatus("TIMES_PRIME", BenefitActivationStatus.PENDING)
                    refreshBenefitStates()
                    _optInSelectedBenefit.value = timesPrimeTrayModelWithStatus()
                    return
                }
                // Otherwise loop continues → next poll call
            }
            // No response or any other code → terminal failure.
            else -> {
                updateStatus("TIMES_PRIME", BenefitActivationStatus.FAILED)
                primeActive = false
                markFailed("TIMES_PRIME")
                refreshBenefitStates()
                val trayModel = timesPrimeTrayModelWithStatus()
                _timesPrimeActivationFinished.value = false
                _optInSelectedBenefit.value = trayModel
                return
            }
        }
    }
}
