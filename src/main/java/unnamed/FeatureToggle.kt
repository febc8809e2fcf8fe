package unnamed

/**
 * Switches a feature off for the holder that owns it.
 */
interface FeatureToggle {
    fun disableFeature()
}
