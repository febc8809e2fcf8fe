package unnamed

import android.view.View
import com.et.reader.activities.BaseActivity
import com.et.reader.helper.PrimeHelper
import com.et.reader.interfaces.RestorePurchaseListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.util.Utils

/**
 * The restore row of the print view blockers (kind 0: the renew layout, kind 1: the subscribe
 * layout). A logged-in user goes through purchase restore; a logged-out user is sent to sign in
 * through the parent EpaperFragment, as the digital view's handleSignInOrRestoreFlow does.
 */
class PrintViewRestoreClickListener(private val fragment: PrintViewFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val context = fragment.hostContext
        if (Utils.isUserLoggedIn()) {
            PrimeHelper.getInstance().restorePurchase(
                context,
                "epaper_print_view",
                object : RestorePurchaseListener {
                    // After a successful restore the parent epaper screen reloads its pages.
                    override fun restoreSuccess(refreshView: Boolean) {
                        (context as? BaseActivity)?.openRestoreSuccessBottomSheet("epaper_print_view")
                        (fragment.parentFragment as? EpaperFragment)?.refreshOnReturn()
                    }

                    override fun restoreFailed(isError: Boolean) {
                        (context as? BaseActivity)?.openRestoreFailureBottomSheet("epaper_print_view")
                    }

                    override fun primeAccountDetected(primeMappingEligibleUser: String) {
                        (context as? BaseActivity)?.openPrimeLoginMappingBottomSheet(
                            "Restore Button_Same App_Login Saved", primeMappingEligibleUser
                        )
                    }
                })
        } else {
            val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                "print_view", "epaper_print_view", "print_view", "print_view",
                "print_view", "print_view", "print_view"
            )
            (fragment.parentFragment as? EpaperFragment)?.openLoginScreen(loginFlowGa4Model, "epaper_print_view")
        }
    }
}
