/*
 * Holds the blocker variant keys as string constants in one object, so every caller shares one
 * spelling instead of repeating literals. Some keys differ only by a suffix, and the blank lines
 * set apart the onboarding keys and the trial nudge and sheet keys.
 */
package com.et.reader.dynamicDiscount.model.pojo

object BlockerVariants {
    /**
     * A const val is inlined into the calling code at compile time, so changing a value needs a
     * rebuild of its users; it can also be used in when branches.
     */
    const val COMMON_TIMER = "commonTimer"
    const val MOBILE_ACTIVATION = "trialMobileActivation"
    const val ADVANCE_DECLINE = "advanceDecline"
    const val AI_BRIEF = "aibrief"
    const val BLOCKER = "blocker"
    const val CAROUSEL = "carousel"
    const val COMPANY_BLOCKER = "companyBlocker"
    const val DISCLAIMER = "disclaimer"
    /**
     * Any comparison with these keys is case-sensitive, so "embedAdaptivebureau" and
     * "embedAdaptiveBureau" would not match.
     */
    const val EMBED_ADAPTIVE_BUREAU = "embedAdaptivebureau"
    const val EMBED_OTHER_ADAPTIVE = "embedOtheradaptive"
    const val EMBED_PRIME = "embedPrime"
    const val EMBED_PREMIUM_MARKETS = "embedPremiumMarkets"
    const val EMBED_OTHER_PRIMIUM = "embedOtherpremium"
    const val AI_PODCAST = "aipodcast"
    const val EMBED = "embed"
    const val FOOTER = "footer"
    const val LISTING_FOOTER = "listingFooter"
    const val HOME_HEADER = "homeHeader"
    const val HOME_HEADER_CTA_1 = "homeHeaderCta1"
    const val HOME_HEADER_CTA_2 = "homeHeaderCta2"
    const val IMMERSIVE = "immersive"
    const val OVERVIEW = "overview"
    const val PERIODIC = "periodic"
    const val SUBSCRIBE_FOOTER = "subscribeFooter"
    const val SUBSCRIBE_ACTION_BAR = "subscribeActionBar"
    const val DETAIL_FOOTER = "detailFooter"
    const val PROFILE_FORM = "profileForm"
    const val POPUP = "popup"
    const val EMBED_STUDENT = "embedStudent"
    const val PRIME_ONBOARDING = "primeOnboarding"
    const val SPEECH_BLOCKER = "speechBlocker"
    const val STRIP = "strip"
    const val TOP_STRIP = "topStrip"
    const val TOP_NUDGE = "topNudge"
    const val STICKY_NUDGE = "stickyNudge"
    /**
     * These braces are literal characters: Kotlin substitutes nothing here because there is no
     * dollar sign, so the value is exactly embed_{special}.
     */
    const val EMBED_SPECIAL = "embed_{special}"
    const val LHS_SUBSCRIBE = "lhsSubscribe"
    const val VIDEO_BLOCKER = "videoBlocker"
    const val TRIAL_BLOCKER = "trialBlocker"

    const val FREE_TRAIL_ONBOARDING_VIDEO_VIEW = "freeTrialOnboardingVideoView"
    const val FREE_TRIAL_ONBOARDING_BEFORE_LOGIN = "freeTrialOnboardingBeforeLogin"
    const val FREE_TRAIL_ONBOARDING_AFTER_LOGIN = "freeTrialOnboardingAfterLogin"
    const val SINGLE_IMAGE_ONBOARDING = "singleImageOnboarding"
    const val FREE_TRIAL_NUDGE = "freeTrialNudge"

    const val FREE_TRIAL_START_NUDGE = "freeTrialStartNudge"
    const val FREE_TRIAL_END_NUDGE = "freeTrialEndNudge"
    const val FREE_TRIAL_SUCCESS_POPUP =  "freeTrialSuccessPopUp"
    const val PAID_TRIAL_START_NUDGE = "paidTrialStartNudge"
    const val PAID_TRIAL_END_NUDGE = "paidTrialEndNudge"
    const val TRIAL_MWEB_APP_LOGIN =  "trialMWebAppLogin"
    const val TRIAL_MWEB_SHEET =  "trialMWebSheet"
    /**
     * Differs from TRIAL_MWEB_SHEET only by the NL suffix, and the two are separate keys.
     */
    const val TRIAL_MWEB_SHEET_NL =  "trialMWebSheetNL"
    const val MWEB_TRIAL_GENERATE_LOGIN =  "mWebTrialGenerateLogin"
    const val MWEB_TRIAL_GENERATE_SHEET =  "mWebTrialGenerateSheet"
    /**
     * Same suffix pairing as above, so MWEB_TRIAL_GENERATE_SHEET and this key never match each
     * other.
     */
    const val MWEB_TRIAL_GENERATE_SHEET_NL =  "mWebTrialGenerateSheetNL"

}
