/*
 * Handles taps on the paywall blocker's CTA button while the sheet shows its account prompt:
 * logged-in readers start a purchase restore, and others are sent to the login page. It reads the
 * binding flag set in PrimeFeatureBlockerBottomSheetDialogFragment.onViewCreated and closes that
 * fragment on every path where it acts.
 */
package com.et.reader.fragments.dialog.fragments

import com.et.reader.helper.PrimeHelper

import android.view.View

import unnamed.AppUtilities
import unnamed.DebouncedClickListener
import com.et.reader.activities.databinding.FragmentPrimeFeatureBlockerBottomBinding as MasterClassBinding
import com.et.reader.interfaces.RestorePurchaseListener
import com.et.reader.activities.BaseActivity

class PrepareDataClickListener(
    private val binding: MasterClassBinding,
    private val fragment: PrimeFeatureBlockerBottomSheetDialogFragment
) : DebouncedClickListener() {

    override fun onSingleClick(view: View) {
        // Only acts while the account prompt is shown
        if (binding.showLoginRestoreView != true) return

        // The restore result arrives through this listener; each callback closes the blocker first
        // and then asks the hosting activity for the next sheet, and does nothing more if the
        // activity is not a BaseActivity.
        if (AppUtilities.isUserLoggedIn()) {
            PrimeHelper.getInstance().restorePurchase(fragment.getContext(), "prime_article", object : RestorePurchaseListener {
                override fun primeAccountDetected(primeMappingEligibleUser: String) {
                    fragment.dismissAllowingStateLoss()
                    (fragment.activity as? BaseActivity)?.openPrimeLoginMappingBottomSheet("Restore Button_Same App_Login Saved", primeMappingEligibleUser)
                }

                override fun restoreFailed(isError: Boolean) {
                    fragment.dismissAllowingStateLoss()
                    (fragment.activity as? BaseActivity)?.openRestoreFailureBottomSheet("prime_article")
                }

                override fun restoreSuccess(refreshView: Boolean) {
                    fragment.dismissAllowingStateLoss()
                    (fragment.activity as? BaseActivity)?.openRestoreSuccessBottomSheet("prime_article")
                    // articleShowHelper is nulled in the fragment's onDestroyView, so once the
                    // view is gone this refresh is skipped.
                    fragment.articleShowHelper?.refreshViews()
                }
            })
        } else {
            // The login params come from the fragment's companion, the same model bound as
            // signInGaObj.
            fragment.actionHandler?.openLoginPage(view, PrimeFeatureBlockerBottomSheetDialogFragment.buildLoginFlowParams())
            fragment.dismissAllowingStateLoss()
        }
    }
}
