package unnamed

import com.google.firebase.components.ComponentContainer

import kotlin.coroutines.CoroutineContext

/**
 * Eligible only when at least one registered component is active, the resolved
 * flag is on (defaulting to on), and the per-process random draw does not
 * exceed the configured fraction.
 */
class EligibilityChecker(
    val repository: ComponentContainer,
    val configProvider: ConfigProvider,
    val flagSource: CoroutineOwner2,
    val experimentRepository: FeatureFlags,
    val coroutineContext: CoroutineContext,
) {

    suspend operator fun invoke(): Boolean {
        val components = ComponentRegistry.loadComponents()
        // With no active component, the check returns false before waiting for the flag.
        if (!components.values.any { it.enrollment.isActive() }) return false

        flagSource.awaitFlag()

        // The primary source wins, then the fallback, and on is assumed when both are null.
        val enabled = flagSource.primarySource.resolveFraction()
            ?: flagSource.fallbackSource.resolveFraction()
            ?: true
        if (!enabled) return false

        // The draw is in [0, 1) and fixed for the process. A fraction of 0.3 admits about 30% of
        // processes, and the same process always gets the same answer.
        return randomThreshold <= flagSource.fraction()
    }

    companion object {
        // drawn once per process
        @JvmField
        val randomThreshold: Double = Math.random()
    }
}
