/*
 * String key constants in three groups: the UCB sheet, the user payment info screen and payment
 * mode selection. Only the key names are defined here; the values they look up live wherever these
 * keys are used.
 */
package `in`.til.subscription.payment

object PaymentConfig {
    //UCB Sheet config
    const val UCB_SHEET_SHOW_GOOGLE_FIRST = "ucb_sheet_show_google_first"
    const val UCB_SHEET_APPLICATION_NAME = "ucb_sheet_application_name"
    const val UCB_SHEET_SHOW_CREDIT_CARDS_TEXT = "ucb_sheet_show_credit_cards_text"

    //User payment info config
    const val USER_PAYMENT_INFO_HEADER = "user_payment_info_header"
    const val USER_PAYMENT_INFO_SUB_HEADER = "user_payment_info_sub_header"
    /**
     * The four numbered point keys end in pt1 to pt4, a shorter form than the POINT_1 to POINT_4
     * constant names.
     */
    const val USER_PAYMENT_INFO_POINT_1 = "user_payment_info_pt1"
    const val USER_PAYMENT_INFO_POINT_2 = "user_payment_info_pt2"
    const val USER_PAYMENT_INFO_POINT_3 = "user_payment_info_pt3"
    const val USER_PAYMENT_INFO_POINT_4 = "user_payment_info_pt4"
    const val USER_PAYMENT_INFO_BOTTOM_MESSAGE = "user_payment_info_bottom_message"

    //Payment mode selection
    const val USER_PAYMENT_MODE_SELECTION_HEADER = "payment_mode_selection_header"
    const val USER_PAYMENT_MODE_SELECTION_SUB_HEADER = "payment_mode_selection_sub_header"
}
