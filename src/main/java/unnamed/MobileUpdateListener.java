package unnamed;

import com.et.reader.sso.library.models.SSOResponse;

/**
 * Receives the result of a mobile number update.
 */
public interface MobileUpdateListener {

    /**
     * Called when the mobile number update succeeds.
     */
    void onMobileUpdateSuccess(String message);

    /**
     * Called when the mobile number update fails.
     */
    void onMobileUpdateFailure(SSOResponse ssoResponse);
}
