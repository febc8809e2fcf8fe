/*
 * Collects login screen settings through chained setters, each storing one value and returning the
 * same builder, then build passes them all into one SSOLoginConfig. A setting that is never set
 * keeps the default written beside its field, so build can be called right after builder(). build
 * reads the fields at call time, so later setter calls affect only later builds. The builder holds
 * no state apart from these fields.
 */
package com.login.nativesso.builders

import android.text.method.LinkMovementMethod
import com.login.nativesso.R
import com.login.nativesso.listener.SSOLoginListener
import com.login.nativesso.listener.SSOLoginPageGaEventsListener
import com.login.nativesso.listener.SSOMessageViewListener
import com.login.nativesso.listener.SSOProfileUpdateListener
import com.login.nativesso.model.entities.SSOLinkUserType
import com.login.nativesso.utils.SSOLoginConfig
import com.login.nativesso.utils.SSOLoginInputType
import com.login.nativesso.utils.SSOSocialLoginOptions

class SSOLoginConfigBuilder {
    companion object {
        @JvmStatic
        fun builder(): SSOLoginConfigBuilder {
            return SSOLoginConfigBuilder()
        }
    }

    private var googleLoginWebClientId: String = ""
    fun setGoogleLoginWebClientId(webclientId: String): SSOLoginConfigBuilder {
        this.googleLoginWebClientId = webclientId
        return this
    }

    private var isDarkTheme: Boolean = false
    fun isDarkTheme(isDark: Boolean): SSOLoginConfigBuilder {
        this.isDarkTheme = isDark
        return this
    }

    private var ssoLoginOptions: List<SSOSocialLoginOptions> = listOf()
    fun setSsoLoginOptions(loginOptions: List<SSOSocialLoginOptions>): SSOLoginConfigBuilder {
        this.ssoLoginOptions = loginOptions
        return this
    }

    /**
     * Defaults to 2 minutes. The value is passed through unchecked, so zero or negative numbers
     * reach the config as given.
     */
    private var resendOtpTimerInMins: Int = 2
    fun setResendOtpTimer(minutes: Int): SSOLoginConfigBuilder {
        this.resendOtpTimerInMins = minutes
        return this
    }

    /**
     * Defaults to 5 seconds and, like the OTP timer, is passed through unchecked.
     */
    private var imageCarouselTimeInSec: Int = 5
    fun setImageCarouselTimeInSec(seconds: Int): SSOLoginConfigBuilder {
        this.imageCarouselTimeInSec = seconds
        return this
    }

    /**
     * Takes a drawable resource id and reaches the config as screenTopLogoDrawable.
     */
    private var crossAppIconDrawableInt: Int = R.drawable.sso_logo_google
    fun setCrossAppIconLogoDrawable(crossAppIconDrawableInt: Int): SSOLoginConfigBuilder {
        this.crossAppIconDrawableInt = crossAppIconDrawableInt
        return this
    }

    /**
     * Null entries are accepted here, and build drops them with filterNotNull. Example: [a, null,
     * b] reaches the config as [a, b].
     */
    private var loginScreenImageCarouselList: List<Any?> = listOf()
    fun setLoginScreenImageCarouselList(carouselList: List<Any?>): SSOLoginConfigBuilder {
        this.loginScreenImageCarouselList = carouselList
        return this
    }

    private var termsConditionText: CharSequence = "I confirm that i am 18 years ld or above and have read, understood and agree with the Terms Of Use and Privacy Policy"
    fun setTermsConditionText(termsConditionText: CharSequence): SSOLoginConfigBuilder {
        this.termsConditionText = termsConditionText
        return this
    }

    /**
     * Listener fields stay null unless set. Their setters take only non-null values, so a listener
     * that has been set cannot be cleared back to null through this builder.
     */
    private var loginListener: SSOLoginListener? = null
    fun setLoginListener(listener: SSOLoginListener): SSOLoginConfigBuilder {
        this.loginListener = listener
        return this
    }

    private var ssoProfileUpdateListener: SSOProfileUpdateListener? = null
    fun setProfileUpdateListener(listener: SSOProfileUpdateListener): SSOLoginConfigBuilder {
        this.ssoProfileUpdateListener = listener
        return this
    }

    private var autoLoginOptions: SSOSocialLoginOptions? = null
    /**
     * Unlike most setters here, this one accepts null, which clears an option chosen earlier.
     */
    fun setAutoLoginOption(loginOption: SSOSocialLoginOptions?): SSOLoginConfigBuilder {
        this.autoLoginOptions = loginOption
        return this
    }

    private var isDebug: Boolean = false
    fun setDebugMode(isDebug: Boolean): SSOLoginConfigBuilder {
        this.isDebug = isDebug
        return this
    }

    /**
     * Defaults to true, as allowBackPressDismiss does. The other Boolean flags here default to
     * false.
     */
    private var finishOnLogin: Boolean = true
    fun setFinishOnLogin(finishOnLogin: Boolean): SSOLoginConfigBuilder {
        this.finishOnLogin = finishOnLogin
        return this
    }

    private var openSignUpSuccess: Boolean = false
    fun setOpenSignUpSuccess(openSignUpSuccess: Boolean): SSOLoginConfigBuilder {
        this.openSignUpSuccess = openSignUpSuccess
        return this
    }

    private var ssoLoginInputType: SSOLoginInputType = SSOLoginInputType.BOTH
    fun setSSOLoginInputType(ssoLoginInputType: SSOLoginInputType): SSOLoginConfigBuilder {
        this.ssoLoginInputType = ssoLoginInputType
        return this
    }

    /**
     * termAccepted, isDataAllowed and timesPointsPolicy are nullable strings. They stay null
     * unless set and are passed to the config unchanged.
     */
    private var termAccepted: String? = null
    fun setTermAccepted(termAccepted: String?): SSOLoginConfigBuilder {
        this.termAccepted = termAccepted
        return this
    }

    private var isDataAllowed: String? = null
    fun setIsDataAllowed(isDataAllowed: String?): SSOLoginConfigBuilder {
        this.isDataAllowed = isDataAllowed
        return this
    }

    private var timesPointsPolicy: String? = null
    fun setTimesPointsPolicy(timesPointsPolicy: String?): SSOLoginConfigBuilder {
        this.timesPointsPolicy = timesPointsPolicy
        return this
    }
    /**
     * Stays null unless set, and the config receives it as is.
     */
    private var linkMovementMethod: LinkMovementMethod? = null
    fun setLinkMovementMethod(linkMovementMethod: LinkMovementMethod): SSOLoginConfigBuilder {
        this.linkMovementMethod = linkMovementMethod
        return this
    }


    private var userID: String? = null
    fun setUserID(userID: String?): SSOLoginConfigBuilder {
        this.userID = userID
        return this
    }

    private var ssoLinkUserType: SSOLinkUserType? = null
    fun setLinkUserType(ssoLinkUserType: SSOLinkUserType): SSOLoginConfigBuilder {
        this.ssoLinkUserType = ssoLinkUserType
        return this
    }

    /**
     * Stored under an error name but handed to the config as ssoMessageViewListener.
     */
    private var ssoErrorListener: SSOMessageViewListener? = null
    fun setSSOErrorListener(listener: SSOMessageViewListener): SSOLoginConfigBuilder {
        this.ssoErrorListener = listener
        return this
    }

    private var allowBackPressDismiss: Boolean = true
    fun setAllowBackPressDismiss(allowBackPressDismiss: Boolean): SSOLoginConfigBuilder {
        this.allowBackPressDismiss = allowBackPressDismiss
        return this
    }

    private var ssoLoginPageGaEventsListener: SSOLoginPageGaEventsListener? = null
    fun setSSOLoginPageGaEventsListener(listener: SSOLoginPageGaEventsListener): SSOLoginConfigBuilder {
        this.ssoLoginPageGaEventsListener = listener
        return this
    }

    fun build(): SSOLoginConfig {
        // Most fields map one to one by name. The exceptions are crossAppIconDrawableInt
        // (screenTopLogoDrawable), loginScreenImageCarouselList (loginImageCarouselList, with
        // nulls removed), autoLoginOptions (autoLoginOption) and ssoErrorListener
        // (ssoMessageViewListener).
        return SSOLoginConfig(
            googleLoginWebClientId = googleLoginWebClientId,
            isDarkTheme = isDarkTheme,
            screenTopLogoDrawable = crossAppIconDrawableInt,
            termsConditionText = termsConditionText,
            loginImageCarouselList = loginScreenImageCarouselList.filterNotNull(),
            ssoLoginOptions = ssoLoginOptions,
            loginListener = loginListener,
            linkMovementMethod = linkMovementMethod,
            autoLoginOption = autoLoginOptions,
            isDebug = isDebug,
            finishOnLogin = finishOnLogin,
            openSignUpSuccess = openSignUpSuccess,
            ssoLoginInputType = ssoLoginInputType,
            termAccepted = termAccepted,
            isDataAllowed = isDataAllowed,
            timesPointsPolicy = timesPointsPolicy,
            resendOtpTimerInMins = resendOtpTimerInMins,
            imageCarouselTimeInSec = imageCarouselTimeInSec,
            allowBackPressDismiss = allowBackPressDismiss,
            ssoLoginPageGaEventsListener = ssoLoginPageGaEventsListener,
            ssoProfileUpdateListener = ssoProfileUpdateListener,
            userID = userID,
            ssoLinkUserType = ssoLinkUserType,
            ssoMessageViewListener = ssoErrorListener
        )
    }
}
