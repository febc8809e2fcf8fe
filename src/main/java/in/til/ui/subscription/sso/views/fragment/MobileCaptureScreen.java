/*
 * Three screen states: the data form, OTP entry and success.
 */
package in.til.ui.subscription.sso.views.fragment;

public enum MobileCaptureScreen {
    DATA_FORM_SCREEN,
    OTP_SCREEN,
    SUCCESS_SCREEN
}
