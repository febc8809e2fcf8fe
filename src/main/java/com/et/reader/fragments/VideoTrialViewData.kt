package com.et.reader.fragments

/**
 * What the video onboarding of the free-trial screen shows, read once from the
 * "freeTrialOnboardingVideoView" blocker. Image fields come in day and night pairs; the video ids
 * are slike ids for the inline (landscape) and full-screen (portrait) players. Text fields hold
 * HTML from the feed.
 */
data class VideoTrialViewData(
    val landscapeThumbnailImg: String? = null,
    val landscapeThumbnailImgDark: String? = null,
    val header: String? = null,
    val thumbnailImg: String? = null,
    val thumbnailImgDark: String? = null,
    val landscapeVideoId: String? = null,
    val portraitVideoId: String? = null,
    val description: String? = null,
    val showTimer: Boolean = false,
    val timerDuration: Long = 0L,
    val offerText: String? = null,
    val extendedOfferText: String? = null,
    val ctaText: String? = null,
    val ctaSubText: String? = null,
    val skipText: String? = null,
    val secondaryCtaDeeplink: String? = null
)
