/*
 * Bottom sheet that shows the prime mapping success message from the guest purchase config and
 * routes close-icon and CTA clicks to DialogClickListener2 with codes 0 and 1.
 */
package unnamed

import com.et.reader.activities.R

class PrimeMessageBottomSheet : BaseBottomSheetFragment() {

    var mode: PurchaseFlowType = PurchaseFlowType.NONE

    override fun getLayoutId(): Int {
        return R.layout.prime_message_bottom_sheet
    }

    /**
     * The binding must be a MappingSheetBinding, or the cast throws; a null config or message
     * leaves the binding variable unset.
     */
    override fun bindViews(binding: androidx.databinding.ViewDataBinding) {
        val mappingBinder = binding as MappingSheetBinding
        val guestConfig = FeedConfigRepository.shared.guestPurchaseConfig
        if (guestConfig != null) {
            val primeMappingSuccess = guestConfig.getPrimeMappingSuccess()
            if (primeMappingSuccess != null) {
                mappingBinder.setMappingSuccess(primeMappingSuccess)
            }
        }
        mappingBinder.closeIcon.setOnClickListener(
            DialogClickListener2(
                this,
                0
            )
        )
        mappingBinder.ctaView.setOnClickListener(
            DialogClickListener2(
                this,
                1
            )
        )
    }
}
