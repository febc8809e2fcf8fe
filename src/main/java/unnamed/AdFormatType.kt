package unnamed

/**
 * Ad format of a signals request, as ValueHolder4 maps the requested ad type strings ("banner",
 * "interstitial", "native", "rewarded"); any other string is AD_FORMAT_TYPE_UNSPECIFIED.
 * (Own type for the ads SDK's private format enum, which its public API does not expose.)
 */
enum class AdFormatType {
    AD_FORMAT_TYPE_UNSPECIFIED,
    BANNER,
    INTERSTITIAL,
    NATIVE_APP_INSTALL,
    REWARD_BASED_VIDEO_AD,
}
