package unnamed

import android.app.AlertDialog
import android.view.View
import com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding
import com.et.reader.subscription.model.manager.SubscriptionTrialManager

/**
 * Clicks of the SR+ benefit dialog of StockReportDetailFragment. Built with the fragment first, it
 * is the sign-in / restore row; built with the binding first, it is the subscribe CTA (free trial
 * when eligible, else the CTA handling with the shown CTA and offer text). Both dismiss the dialog.
 */
class SrPlusDialogClickListener private constructor(
    val mode: Int,
    val fragment: StockReportDetailFragment,
    val binding: ViewSrPlusBenefitDialogBinding,
    val dialog: AlertDialog
) : View.OnClickListener {

    constructor(fragment: StockReportDetailFragment, binding: ViewSrPlusBenefitDialogBinding, dialog: AlertDialog) :
        this(0, fragment, binding, dialog)

    constructor(binding: ViewSrPlusBenefitDialogBinding, fragment: StockReportDetailFragment, dialog: AlertDialog) :
        this(1, fragment, binding, dialog)

    override fun onClick(view: View) {
        if (mode == 0) {
            StockReportDetailFragment.startSignIn(fragment)
        } else {
            val ctaText = binding.ctaText ?: ""
            val activity = fragment.hostContext as? BaseActivity2
            if (SubscriptionTrialManager.eligibleForFreeTrial() && activity != null) {
                activity.generateUserTrial("SR+", "paywall_blocker_cta", ctaText, "market_tools")
            } else {
                fragment.onCtaClicked(ctaText, binding.offerText ?: "", "")
            }
        }
        dialog.dismiss()
    }
}
