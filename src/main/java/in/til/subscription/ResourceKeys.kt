package `in`.til.subscription

import com.et.reader.activities.R

/**
 * The string resources of the payment-mode sheets. Each text can be replaced from the payment
 * model's otherConfigs (see AnalyticsTracker2.getConfiguredText); these are the defaults.
 */
object ResourceKeys {
    @JvmField val TSS_ERROR_SOMETHING_WENT_WRONG = R.string.tss_error_something_went_wrong
    @JvmField val ucbSheetApplicationName = R.string.ucb_sheet_application_name
    @JvmField val paymentModeSelectionHeader = R.string.payment_mode_selection_header
    @JvmField val paymentModeSelectionSubHeader = R.string.payment_mode_selection_sub_header
    @JvmField val userPaymentInfoHeader = R.string.user_payment_info_header
    @JvmField val userPaymentInfoSubHeader = R.string.user_payment_info_sub_header
    @JvmField val userPaymentInfoBottomMessage = R.string.user_payment_info_bottom_message
    @JvmField val userPaymentInfoPt1 = R.string.user_payment_info_pt1
    @JvmField val userPaymentInfoPt2 = R.string.user_payment_info_pt2
    @JvmField val userPaymentInfoPt3 = R.string.user_payment_info_pt3
    @JvmField val userPaymentInfoPt4 = R.string.user_payment_info_pt4
}
