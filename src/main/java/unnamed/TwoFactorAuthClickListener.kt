package unnamed

import android.view.View
import com.et.reader.activities.BaseActivity

/**
 * TwoFactorAuthFragment's buttons: 0 the toolbar back arrow (closes the drawer, then the screen's
 * back handling, which signs the user out), 1 continue (submits the typed code), 2 resend (asks
 * for another login OTP).
 */
class TwoFactorAuthClickListener(private val fragment: TwoFactorAuthFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                if (fragment.activity != null)
                    (fragment.activity as BaseActivity).closeDrawer()
                fragment.refreshHeader()
            }
            1 -> fragment.viewModel.validateCodeAndSubmit(fragment.dataBinding.codeEditText.text.toString())
            else -> SsoSessionManager.requestLoginOtp(fragment.emailId, "", ValueHolder4(true, fragment, 15))
        }
    }
}
