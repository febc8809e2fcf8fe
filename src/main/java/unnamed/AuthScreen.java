/*
 * Three screens of an authentication flow, with ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum AuthScreen {
    INPUT_SCREEN,
    OTP_SCREEN,
    RESULT_SCREEN
}
