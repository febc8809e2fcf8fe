package unnamed

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R

class RestoreFailureBottomSheet : BaseBottomSheetFragment(){
    var source: String = ""

    override fun getLayoutId(): Int
        = R.layout.fragment_bottom_sheet_restore_failure

    override fun bindViews(viewBinding: androidx.databinding.ViewDataBinding) {
        val binding = viewBinding as RestorePurchaseBinding
        val restorePurchaseData = FeedConfigRepository.shared.getCheckFeedItems()?.restorePurchaseData
        // If the feed config or its fail data is missing, the three texts keep their binding
        // defaults.
        restorePurchaseData?.fail?.let { failMessage ->
            binding.restoreMessage = failMessage.header
            binding.membershipText = failMessage.subHeader
            binding.joinText = failMessage.ctaText
        }

        binding.contactUsView.setOnClickListener(DialogClickListener(this, 0))
        binding.detailText = AppUtilities.getContactEmail()
        binding.joinView.setOnClickListener(ActionClickListener3(13, this, binding))
        binding.closeButton.setOnClickListener(DialogClickListener(this, 1))
        binding.clickListener = DialogClickListener(this, 2)
    }

    fun launchLoginAndDismiss() {
        val loginFlowGa4Model = AnalyticsTracker.Companion.query().createLoginFlowModel(
            "restore_bottom_sheet_login", "other", "restore_bottom_sheet_login",
            "restore_bottom_sheet_login", "restore_bottom_sheet_login", "restore_bottom_sheet_login",
            "restore_bottom_sheet_login"
        )

        val paramMap = AnalyticsTracker.Companion.query().buildLoginJourneyEvent(loginFlowGa4Model)
        val gaModel = GaModel(null, paramMap)
        val instance = AnalyticsManager.getInstance()
        val defaultTarget = AnalyticsTarget.GA


        // The event is dispatched before login launches, so it is sent even when no BaseActivity
        // hosts the sheet.
        instance.dispatch(gaModel, defaultTarget)

        (context as? BaseActivity)?.launchLogin("", null, 9001, loginFlowGa4Model)
        // Dismisses even after the host state was saved, where dismiss() would throw.
        dismissAllowingStateLoss()
    }

    fun setSource(source: String) {
        this.source = source
    }
}
