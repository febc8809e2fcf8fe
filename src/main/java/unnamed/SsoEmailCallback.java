package unnamed;

import com.et.reader.sso.library.models.SSOResponse;

/**
 * Result of adding or updating the account's email (SsoSessionManager.addUpdateEmail): the uuid
 * of the verification OTP sent to it, or the SSO failure.
 */
public interface SsoEmailCallback {
    void onEmailUpdateSuccess(String ssoUuid);

    void onEmailUpdateFailure(SSOResponse ssoResponse);
}
