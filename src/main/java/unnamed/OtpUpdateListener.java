package unnamed;

/**
 * Result of the request for the OTP that confirms a change to the logged-in account
 * (SsoSessionManager.sendUpdateOtp): the uuid of the sent OTP, or whether the request failed and
 * its error code.
 */
public interface OtpUpdateListener {
    void onUpdateOtpSuccess(String uuid);

    void onUpdateOtpFailed(boolean isFailed, int errorCode);
}
