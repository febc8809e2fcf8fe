/*
 * Names the three screens of the capture flow: data form, OTP entry and success.
 */
package in.til.ui.subscription.sso.views.fragment;

public enum FragmentScreen {
    DATA_FORM_SCREEN,
    OTP_SCREEN,
    SUCCESS_SCREEN
}
