package com.et.reader.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The GA4 properties of one login journey. The first seven are given where the journey starts
 * (the screen or widget that asked for login); FirebaseAnalyticsManager fills the user and
 * subscription fields and writes them all into the login event bundle. It is passed between the
 * login screens as the parcelable extra "INTENT_EXTRA_LOGIN_GA4".
 */
@Parcelize
data class LoginFlowGa4Model(
    var entryPoint: String? = null,
    var stepsName: String? = null,
    var featureName: String? = null,
    var level1: String? = null,
    var sectionName: String? = null,
    var pageTemplate: String? = null,
    var subSectionName: String? = null,
    var screenName: String? = null,
    var error: String? = null,
    var loginStatus: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var method: String? = null,
    var monetizable: String? = null,
    var paywalled: String? = null,
    var subscriptionStatus: String? = null,
    var subscriptionType: String? = null,
    var gaUrl: String? = null,
    var userId: String? = null,
    var userIdentifier: String? = null,
    var userGrxId: String? = null,
    var msid: String? = null,
    var label: String? = null,
    var lastClickSource: String? = null,
    var etProduct: String? = null,
    var contentMsid: String? = null
) : Parcelable
