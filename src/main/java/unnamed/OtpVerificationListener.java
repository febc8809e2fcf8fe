/*
 * A callback for the result of an OTP check: one method for success, and one for failure that
 * carries a flag and an int response.
 */
package unnamed;

public interface OtpVerificationListener {
    void onVerifyOtpSuccess();

    void onVerifyOtpFailed(boolean result, int response);
}
