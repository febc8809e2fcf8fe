package unnamed

import com.et.reader.fragments.EmailOTPLoginVerifyFragment
import com.taldevan.dashededittext.EditCodeWatcher

/**
 * Watches the OTP input of the email OTP login screen: once every digit is typed the OTP is
 * verified, as the screen's verify button does. kind tells which screen target is; 29 is the
 * email OTP login screen, the only one so far.
 */
class OtpCodeWatcher(val target: Any?, val kind: Int) : EditCodeWatcher {
    override fun onCodeChanged(s: String) {
        when (kind) {
            29 -> {
                val fragment = target as EmailOTPLoginVerifyFragment
                if (s.length == fragment.getBinding().otpInputCode.codeLength) {
                    fragment.verifyOtp()
                }
            }
        }
    }
}
