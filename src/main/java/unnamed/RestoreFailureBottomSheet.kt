/*
 * Bottom sheet shown after a failed purchase restore. bindViews fills the texts from the feed
 * config's restore failure message and the contact email, and attaches click listeners, with
 * RestoreFailureClickListener instances told apart by the indices 0, 1 and 2.
 * launchLoginAndDismiss logs a login journey start event, opens the login page through the host
 * BaseActivity and dismisses the sheet.
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R

class RestoreFailureBottomSheet : BaseBottomSheetFragment(){
    /**
     * Renames the property setter on the JVM so it does not clash with the explicit
     * setSource(String) below.
     */
    @set:JvmName("setSourceProperty")
    var source: String = ""

    override fun getLayoutId(): Int
        = R.layout.fragment_bottom_sheet_restore_failure

    override fun bindViews(viewBinding: androidx.databinding.ViewDataBinding) {
        val binding = viewBinding as RestorePurchaseBinding
        val restorePurchaseData = FeedConfigRepository.shared.getCheckFeedItems()?.restorePurchaseData
        // Without a config or failure message, the header, sub header and button texts stay unset.
        restorePurchaseData?.fail?.let { failMessage ->
            binding.restoreMessage = failMessage.header
            binding.membershipText = failMessage.subHeader
            binding.joinText = failMessage.ctaText
        }

        binding.contactUsView.setOnClickListener(RestoreFailureClickListener(this, 0))
        binding.detailText = AppUtilities.getContactEmail()
        binding.joinView.setOnClickListener(ActionClickListener3(13, this, binding))
        binding.closeButton.setOnClickListener(RestoreFailureClickListener(this, 1))
        binding.clickListener = RestoreFailureClickListener(this, 2)
    }

    fun launchLoginAndDismiss() {
        val loginFlowGa4Model = com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
            "restore_bottom_sheet_login", "other", "restore_bottom_sheet_login",
            "restore_bottom_sheet_login", "restore_bottom_sheet_login", "restore_bottom_sheet_login",
            "restore_bottom_sheet_login"
        )

        val paramMap = com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginFlowGa4Model)
        val gaModel = com.et.reader.analytics.GaModel(null, paramMap)
        val instance = AnalyticsTracker2.getInstance()
        val defaultTarget = AnalyticsTarget.GA


        AnalyticsTracker2.dispatch(gaModel, defaultTarget)

        (context as? BaseActivity)?.launchLoginPageForPrime("", null, 9001, loginFlowGa4Model)
        dismissAllowingStateLoss()
    }

    fun setSource(source: String) {
        this.source = source
    }
}
