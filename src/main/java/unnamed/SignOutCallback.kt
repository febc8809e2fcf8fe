package unnamed

import android.content.Context
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import `in`.til.core.integrations.TILInterface
import `in`.til.core.integrations.TILSDKExceptionDto

/**
 * Sign-out callbacks. Built by SsoSessionManager.signOutUser it is the SDK callback: an SDK
 * failure is passed on to the caller's listener. Built by TwoFactorAuthFragment (kind 2) it is the
 * screen's logout listener: on success the LoginActivity host goes back to the login screen and
 * the shared data is reset; on failure a snackbar shows the SSO error.
 */
class SignOutCallback : TILInterface, LogoutCallback {
    private val kind: Int
    private val target: Any?
    private val manager: SsoSessionManager?
    private val context: Context?
    private val subscribed: Boolean

    constructor(listener: LogoutCallback?, manager: SsoSessionManager, context: Context?, subscribed: Boolean) {
        this.kind = 0
        this.target = listener
        this.manager = manager
        this.context = context
        this.subscribed = subscribed
    }

    constructor(fragment: TwoFactorAuthFragment, kind: Int) {
        this.kind = kind
        this.target = fragment
        this.manager = null
        this.context = null
        this.subscribed = false
    }

    override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {
        onLogoutFailed()
    }

    override fun onLogoutSucceeded() {
        if (kind == 2) {
            val hostContext = (target as TwoFactorAuthFragment).hostContext
            (hostContext as LoginActivity).showLoginFragment(false)
            if (hostContext is BaseActivity) {
                hostContext.resetDataOnLogout()
            }
        } else {
            (target as LogoutCallback?)?.onLogoutSuccess()
        }
    }

    override fun onLogoutFailed() {
        if (kind == 2) {
            val fragment = target as TwoFactorAuthFragment
            (fragment.hostContext as BaseActivity).showMessageSnackbar(fragment.getString(R.string.sso_error_msg))
        } else {
            (target as LogoutCallback?)?.onLogoutFailed()
        }
    }
}
