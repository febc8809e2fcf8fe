/*
 * Shows a bottom sheet after a failed purchase restore. It fills the heading, subheading and
 * button text from the root feed's restore failure data, and shows the signed-in user's email or
 * mobile number. Contact-us and the main button close the sheet first, then open the support page
 * or start the subscription flow with GA4 select-item analytics. The login link signs a logged-in
 * user out before opening the login page, so a failed sign-out leaves the sheet open. Set
 * featureName before showing the sheet so the analytics carry it.
 */
package com.et.reader.restore.fragment

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentBottomSheetRestoreFailureBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.base.BaseBottomSheetFragment
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.Utils

class RestoreFailureBottomSheetFragment : BaseBottomSheetFragment() {
    /**
     * Feature label sent in the main button's page model and view-item-list bundle; it stays empty
     * unless the caller sets it.
     */
    var featureName: String = ""

    override val layoutId: Int get() {
        return R.layout.fragment_bottom_sheet_restore_failure
    }

    override fun initView(mBinding: ViewDataBinding) {
        val binding = mBinding as FragmentBottomSheetRestoreFailureBinding

        val data = RootFeedManager.getInstance().restorePurchaseData
        // The three texts are set only when the feed has failure data; otherwise they are never
        // set on the binding.
        data?.fail?.let {
            binding.setHeadingText(data.fail!!.header)
            binding.setSubHeadingText(data.fail!!.subHeader)
            binding.setCtaText(data.fail!!.ctaText)
        }
        binding.contactUs.setOnClickListener {
            dismissAllowingStateLoss()
            AnalyticsTracker.getInstance().trackEvent(
                "Restore_Screen",
                "drop_your_query_clicked",
                "",
                null,
                null,
                AnalyticsStrategy.GA
            )
            // The web view is opened through the host activity, so nothing opens when the context
            // is not a BaseActivity.
            val customWebViewFragment = CustomWebViewFragment().apply {
                setFromFeedbackPage(true)
                setWebUrl(RootFeedManager.getInstance().customerSupportUrl)
                setActionBarTitle("Feedback")
            }
            (context as? BaseActivity)?.changeFragment(customWebViewFragment)

        }
        // Shows whichever identifier the user signed in with, email or mobile number.
        binding.setUserIdText(Utils.getUserPrimaryEmailIdOrMobileNo())
        binding.cta.setOnClickListener {
            dismissAllowingStateLoss()
            val pageModel = AnalyticsData(featureName, "Restore Failure", "other");
            val ga4PageView: Bundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(
                "Restore Screen", "Restore Failure", "Restore", pageModel
            )
            val viewItemListBundle: Bundle =
                FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                    "",
                    "restore_cta_click",
                    "product_interventions",
                    "restore_fail popup",
                    featureName
                )
            // The view-item-list bundle is copied into a new Bundle, so the select-item bundle
            // gets its own top-level map.
            val selectItemBundle: Bundle =
                FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                    "manual", binding.ctaText ?: "", "",
                    Bundle(viewItemListBundle)
                )
            // Merges the select-item bundle with the GA4 page view into one map and sends it
            // through the GA_SELDELIX strategy.
            AnalyticsTracker.getInstance().trackEvent(
                GaModel(
                    null,
                    FirebaseAnalyticsManager.getInstance()
                        .getSelectItemMap(selectItemBundle, ga4PageView)
                ), AnalyticsStrategy.GA_SELDELIX
            )
            // The same select-item and page-view bundles go to the subscription flow. The label is
            // "Restore Fail - " plus the button text, so a button reading "Subscribe" gives
            // "Restore Fail - Subscribe", and a missing text leaves just "Restore Fail - ".
            SubscriptionHelper.launchSubscriptionFlow(
                context,
                "",
                "Restore Fail - ${binding.ctaText ?: ""}",
                null,
                null,
                selectItemBundle,
                ga4PageView,
                false
            )
        }
        binding.close.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.setRestoreLoginClick {
            AnalyticsTracker.getInstance().trackEvent(
                "Restore_Screen",
                "login_again_clicked",
                "",
                null,
                null,
                AnalyticsStrategy.GA
            )
            // A logged-in user must be signed out before the login page opens; a logged-out user
            // goes straight to login.
            if (Utils.isUserLoggedIn())
                logoutUser()
            else
                launchLoginAndDismiss()
        }
    }

    /**
     * Every field carries "restore_bottom_sheet_login" except the second, which is "other".
     */
    private fun getLoginFlowGa4Model(): LoginFlowGa4Model {
        return FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
            "restore_bottom_sheet_login",
            "other",
            "restore_bottom_sheet_login",
            "restore_bottom_sheet_login",
            "restore_bottom_sheet_login",
            "restore_bottom_sheet_login",
            "restore_bottom_sheet_login"
        )
    }

    /**
     * Logs the login-journey start, opens the prime login page through the host activity with
     * request code 9001, then closes the sheet.
     */
    private fun launchLoginAndDismiss() {
        val loginModel = getLoginFlowGa4Model()
        val bundle = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginModel)
        AnalyticsTracker.getInstance().trackEvent(GaModel(null, bundle), AnalyticsStrategy.GA)
        (context as? BaseActivity)?.launchLoginPageForPrime(
            "",
            null,
            9001,
            loginModel
        )
        dismissAllowingStateLoss()
    }

    private fun logoutUser() {
        // Passes the current subscription state to the SSO sign-out; the result arrives through
        // one of the two callbacks below.
        TILSDKSSOManager.getInstance()
            .signOutUser(context, PrimeHelper.getInstance().isUserSubscribed(), object : TILSDKSSOManager.OnSSOLogout {
                // On failure only a snackbar is shown; the user stays logged in and the sheet
                // stays open.
                override fun onSSOLogoutFailed(isFailed: Boolean) {
                    (context as? BaseActivity)?.showMessageSnackbar(getString(R.string.sso_error_msg))
                }

                // Clears local user data, then follows the same login path as a logged-out user,
                // which also closes the sheet.
                override fun onSSOLogoutSuccess(isSuccess: Boolean) {
                    (context as? BaseActivity)?.resetDataOnLogout()
                    launchLoginAndDismiss()
                }
            })
    }
}
