/*
 * Holds one login config for the native login bottom sheet and answers every UI setting from it,
 * with a default for each getter when no config is set. startNativeLogin stores the config and
 * shows the sheet only when the host activity and its FragmentManager can still take a transaction
 * and no sheet with the same tag is added. The auto-login option is rationed by a cooldown
 * counter: getAutoLoginOption uses up skips, while peekAutoLoginOption only reads them. Once
 * clearNativeLoginSession drops the config, all getters fall back to their defaults.
 */
package com.login.nativesso.manager

import android.text.method.LinkMovementMethod
import androidx.fragment.app.FragmentActivity
import com.login.nativesso.fragments.SsoLoginBottomSheetDialogFragment
import com.login.nativesso.listener.SSOLoginListener
import com.login.nativesso.listener.SSOLoginPageGaEventsListener
import com.login.nativesso.listener.SSOMessageViewListener
import com.login.nativesso.listener.SSOProfileUpdateListener
import com.login.nativesso.model.entities.SSOLinkUserType
import com.login.nativesso.utils.CPUtility
import com.login.nativesso.utils.SSOLoginConfig
import com.login.nativesso.utils.SSOLoginInputType
import com.login.nativesso.utils.SSOSocialLoginOptions
import com.login.nativesso.utils.SSOUserLocation

object SSONativeLoginManager {
    private const val SSO_LOGIN_BOTTOM_SHEET_TAG = "sso_login_bottom_sheet"
    /**
     * Shared by all getters; null means no active session.
     */
    private var ssoLoginConfig: SSOLoginConfig? = null

    fun allowBackPressDismiss() = ssoLoginConfig?.allowBackPressDismiss == true
    /**
     * A null config or a null flag both count as allowed; only an explicit false turns saved
     * passwords off.
     */
    fun allowSavedPasswords() = ssoLoginConfig?.allowSavedPasswords != false
    /**
     * If cross login is enabled globally, it is checked when there is no config, but with a config
     * only if the config asks for it and no link-user type is set.
     */
    fun checkCrossLogin() =
        CPUtility.isCrossLoginEnabled && (ssoLoginConfig == null || (ssoLoginConfig!!.checkCrossLogin && !linkSSOUser()))

    /**
     * True only with a config whose userID is null or blank and whose hint flag is set.
     */
    fun checkForPhoneNumberHint() = ssoLoginConfig?.let { it.userID.isNullOrBlank() && it.checkForPhoneNumberHint } ?: false

    /**
     * Without forceClear, the config stays unless its own clearDataOnDismiss is true.
     */
    fun clearNativeLoginSession(forceClear: Boolean = false) {
        if (ssoLoginConfig?.clearDataOnDismiss == true || forceClear) {
            ssoLoginConfig = null
        }
    }

    fun crossLoginDismissable() = ssoLoginConfig?.crossLoginDismissable != false
    fun finishOnLogin() = ssoLoginConfig?.finishOnLogin == true
    fun getErrorListener(): SSOMessageViewListener? = ssoLoginConfig?.ssoMessageViewListener
    fun getGaEventsListener(): SSOLoginPageGaEventsListener? = ssoLoginConfig?.ssoLoginPageGaEventsListener
    fun getGoogleWebClientId(): String? = ssoLoginConfig?.googleLoginWebClientId
    fun getImageCarousalTimeInSeconds() = ssoLoginConfig?.imageCarouselTimeInSec ?: 5
    fun getImageCarouselList(): List<Any>? = ssoLoginConfig?.loginImageCarouselList
    fun getLinkMovementMethod(): LinkMovementMethod = ssoLoginConfig?.linkMovementMethod ?: LinkMovementMethod()
    fun getLoginListener(): SSOLoginListener? = ssoLoginConfig?.loginListener
    fun getOtpTimer() = ssoLoginConfig?.resendOtpTimerInMins ?: 2
    fun getProfileUpdateListener(): SSOProfileUpdateListener? = ssoLoginConfig?.ssoProfileUpdateListener
    fun getSSOLinkUserType(): SSOLinkUserType? = ssoLoginConfig?.ssoLinkUserType
    /**
     * A link-user type overrides the configured input type: MOBILE forces PHONE and EMAIL forces
     * EMAIL. With no config, BOTH is returned.
     */
    fun getSSOLoginInputType() = ssoLoginConfig?.run {
        when {
            ssoLinkUserType == SSOLinkUserType.MOBILE -> SSOLoginInputType.PHONE
            ssoLinkUserType == SSOLinkUserType.EMAIL -> SSOLoginInputType.EMAIL
            else -> this.ssoLoginInputType
        }
    } ?: SSOLoginInputType.BOTH
    fun getScreenTopLogoDrawable(): Int? = ssoLoginConfig?.screenTopLogoDrawable
    fun getSocialLoginOptions(): List<SSOSocialLoginOptions>? = ssoLoginConfig?.ssoLoginOptions
    fun getTermAccepted(): String? = ssoLoginConfig?.termAccepted
    /**
     * A null or empty text becomes "", so callers always get a non-null CharSequence.
     */
    fun getTermsConditionText(): CharSequence = ssoLoginConfig?.termsConditionText?.takeIf { it.isNotEmpty() } ?: ""
    fun getTimesPointsPolicy(): String? = ssoLoginConfig?.timesPointsPolicy
    fun getUserID(): String? = ssoLoginConfig?.userID
    fun getUserLocation(): SSOUserLocation? = ssoLoginConfig?.userLocation
    fun isDarkTheme(): Boolean = ssoLoginConfig?.isDarkTheme == true
    fun isDataAllowed(): String? = ssoLoginConfig?.isDataAllowed
    fun linkSSOUser() = ssoLoginConfig?.let { null != it.ssoLinkUserType } ?: false
    fun logMessageDebug(tag: String, message: String) {
        // Only reads the debug flag; nothing is written out
        ssoLoginConfig?.isDebug
    }

    fun logMessageDebug(message: String) = logMessageDebug("SSONativeLoginManager", message)
    fun openSignUpSuccess() = ssoLoginConfig?.openSignUpSuccess == true
    fun getPasskeyPreferImmediatelyAvailableCreds(): Boolean? = ssoLoginConfig?.preferImmediatelyAvailableCreds

    // Social Login with auto Login cooldown
    private var autoLoginCooldownCounter = 0 // counter on Auto Login skip
    /**
     * Returns null while skips remain, without changing the counter.
     */
    fun peekAutoLoginOption() = ssoLoginConfig
        ?.takeIf { autoLoginCooldownCounter <= 0 }
        ?.autoLoginOption

    /**
     * Example with secondTryWithOutAutoLogin set: the first call returns the option and sets the
     * counter to 2. The next two calls return null and bring it down to 0. The fourth call returns
     * the option again and sets the counter back to 2.
     */
    fun getAutoLoginOption(): SSOSocialLoginOptions? {
        val config = ssoLoginConfig ?: return null
        if (autoLoginCooldownCounter > 0) {
            autoLoginCooldownCounter--
            return null
        }
        if (config.secondTryWithOutAutoLogin) {
            autoLoginCooldownCounter = 2 // skip auto login on the next two requests
        }
        return config.autoLoginOption
    }


    fun startNativeLogin(
        ssoLoginConfig: SSOLoginConfig,
        activity: FragmentActivity
    ) {
        val fragmentManager = activity.supportFragmentManager
        // A finishing or destroyed host cannot show a dialog, so the launch stops before the
        // config is stored.
        if (activity.isFinishing || activity.isDestroyed || fragmentManager.isDestroyed) {
            logMessageDebug("Skipping native login launch: host is not active")
            return
        }
        // Once state is saved, a show would throw, so the launch is skipped here.
        if (fragmentManager.isStateSaved) {
            logMessageDebug("Skipping native login launch: FragmentManager state already saved")
            return
        }

        // Prevents a second sheet from stacking on one already added; the existing sheet keeps the
        // earlier config.
        val existingBottomSheet = fragmentManager.findFragmentByTag(SSO_LOGIN_BOTTOM_SHEET_TAG)
        if (existingBottomSheet?.isAdded == true) {
            return
        }

        // Set before show, so the getters already answer from the new config when the sheet runs.
        this.ssoLoginConfig = ssoLoginConfig
        try {
            SsoLoginBottomSheetDialogFragment.newInstance().show(fragmentManager, SSO_LOGIN_BOTTOM_SHEET_TAG)
        } catch (error: IllegalStateException) {
            logMessageDebug("Skipping native login launch due to FragmentManager state: ${error.message}")
            // Drops the config only if its clearDataOnDismiss is true; otherwise it stays after
            // the failed launch.
            clearNativeLoginSession()
        }
    }
}
