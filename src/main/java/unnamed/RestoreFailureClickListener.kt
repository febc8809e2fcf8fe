package unnamed

import android.view.View
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.Utils

/**
 * Clicks of [RestoreFailureBottomSheet]: kind 0 "contact us" (dismiss, track, open the customer
 * support page), 1 close (dismiss), 2 "login again" (track, then sign a logged-in user out before
 * login; a logged-out user goes straight to login).
 */
class RestoreFailureClickListener(private val sheet: RestoreFailureBottomSheet, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                sheet.dismissAllowingStateLoss()
                AnalyticsTracker.getInstance().trackEvent(
                    "Restore_Screen",
                    "drop_your_query_clicked",
                    "",
                    null,
                    null,
                    AnalyticsStrategy.GA
                )
                val customWebViewFragment = CustomWebViewFragment().apply {
                    setFromFeedbackPage(true)
                    setWebUrl(RootFeedManager.getInstance().customerSupportUrl)
                    setActionBarTitle("Feedback")
                }
                // Without a BaseActivity host no page is opened.
                (sheet.context as? BaseActivity)?.changeFragment(customWebViewFragment)
            }
            1 -> sheet.dismissAllowingStateLoss()
            else -> {
                AnalyticsTracker.getInstance().trackEvent(
                    "Restore_Screen",
                    "login_again_clicked",
                    "",
                    null,
                    null,
                    AnalyticsStrategy.GA
                )
                if (Utils.isUserLoggedIn()) logoutUser() else sheet.launchLoginAndDismiss()
            }
        }
    }

    private fun logoutUser() {
        TILSDKSSOManager.getInstance()
            .signOutUser(sheet.context, PrimeHelper.getInstance().isUserSubscribed(), object : TILSDKSSOManager.OnSSOLogout {
                // On failure only a snackbar is shown; the sheet stays open.
                override fun onSSOLogoutFailed(isFailed: Boolean) {
                    (sheet.context as? BaseActivity)?.showMessageSnackbar(sheet.getString(R.string.sso_error_msg))
                }

                // Local user data is reset before login opens.
                override fun onSSOLogoutSuccess(isSuccess: Boolean) {
                    (sheet.context as? BaseActivity)?.resetDataOnLogout()
                    sheet.launchLoginAndDismiss()
                }
            })
    }
}
