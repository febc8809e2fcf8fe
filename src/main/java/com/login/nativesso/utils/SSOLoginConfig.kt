/*
 * Bundles the settings for a login screen into one value with read-only properties: Google web
 * client id, theme and logo, terms text, carousel items, the offered login options, behaviour
 * flags and the callbacks to notify. Nothing here acts on the values; the class only carries them,
 * and its generated equals, hashCode, toString and copy cover every field, listeners included.
 */
package com.login.nativesso.utils

import android.text.method.LinkMovementMethod

import com.login.nativesso.listener.SSOLoginListener
import com.login.nativesso.listener.SSOLoginPageGaEventsListener
import com.login.nativesso.listener.SSOMessageViewListener
import com.login.nativesso.listener.SSOProfileUpdateListener
import com.login.nativesso.model.entities.SSOLinkUserType

/**
 * Ten parameters have no default, among them ssoLoginOptions and the four nullable listeners, so
 * callers must pass each of them, even as null; every other field can be left out. To change one
 * setting, use copy, for example copy(isDarkTheme = true), which keeps every other value.
 */
data class SSOLoginConfig(
    val googleLoginWebClientId: String,
    val isDarkTheme: Boolean,
    val screenTopLogoDrawable: Int,
    val termsConditionText: CharSequence,
    val loginImageCarouselList: List<Any>,
    val ssoLoginOptions: List<SSOSocialLoginOptions>?,
    val autoLoginOption: SSOSocialLoginOptions? = null,
    val checkCrossLogin: Boolean = true,
    val crossLoginDismissable: Boolean = true,
    val allowSavedPasswords: Boolean = true,
    val openSignUpSuccess: Boolean = false,
    val ssoLoginInputType: SSOLoginInputType = SSOLoginInputType.BOTH,
    val termAccepted: String? = null,
    val isDataAllowed: String? = null,
    val timesPointsPolicy: String? = null,
    val resendOtpTimerInMins:Int = 2,
    val imageCarouselTimeInSec:Int = 5,
    val userID: String? = null,
    val isDebug: Boolean = false,
    val finishOnLogin: Boolean = true,
    val linkMovementMethod: LinkMovementMethod? = null,
    val preferImmediatelyAvailableCreds: Boolean = true,
    val loginListener: SSOLoginListener?,
    val ssoLoginPageGaEventsListener: SSOLoginPageGaEventsListener?,
    val ssoProfileUpdateListener: SSOProfileUpdateListener?,
    val ssoMessageViewListener: SSOMessageViewListener?,
    val userLocation: SSOUserLocation? = null,
    val secondTryWithOutAutoLogin:Boolean = false,
    val allowBackPressDismiss: Boolean = true,
    val checkForPhoneNumberHint: Boolean = false,
    val ssoLinkUserType: SSOLinkUserType? = null,
    val clearDataOnDismiss: Boolean = true
)
