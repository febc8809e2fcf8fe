/*
 * Either passes an entered code to the SSO email login, together with the fragment's email and
 * session callback, or, in every mode other than 0, shows an invalid-code toast when the argument
 * is true.
 */
package unnamed

import com.et.reader.activities.R

/**
 * Callbacks of [TwoFactorAuthFragment]; [mode] 0 handles an entered code, any other mode a failed verification.
 */
class VerificationCallback2(private val fragment: TwoFactorAuthFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val fr = fragment
        when (mode) {
            0 -> {
                val s = p as String?
                if (s != null) {
                    // A null code or a missing session manager skips the login without any
                    // message.
                    SsoSessionManager.getInstance()?.apply {
                        loginWithEmail(
                            fr.emailId,
                            s,
                            fr.sessionManagerCallback,
                        )
                    }
                }
            }
            else -> {
                val b = p as Boolean
                if (b) {
                    fr.showToast(fr.getString(R.string.invalid_code_message))
                }
            }
        }
    }
}
