/*
 * Names three screens: a data form, an OTP screen and a success screen.
 */
package in.til.ui.subscription.view.fragments;

public enum ScreenType {
    DATA_FORM_SCREEN,
    OTP_SCREEN,
    SUCCESS_SCREEN;

}
