package unnamed;

/**
 * Result of a login OTP request (SsoSessionManager.requestLoginOtp): whether the OTP was sent,
 * or the SSO error code of the failure.
 */
public interface LoginOtpListener {
    void onLoginOtpForUser(boolean isOtpSent);

    void onLoginOtpFailed(int errorCode);
}
