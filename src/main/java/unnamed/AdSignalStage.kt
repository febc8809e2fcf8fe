package unnamed

/**
 * Keys of the ad-request signal stages in ServiceHub's stage map (the ads SDK's own stage enum; its
 * internal type is not public): GMS signals, url building, the HTTP call and pre-processing.
 */
enum class AdSignalStage {
    GMS_SIGNALS,
    BUILD_URL,
    HTTP,
    PRE_PROCESS
}
