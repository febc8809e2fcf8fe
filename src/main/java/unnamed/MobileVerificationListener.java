/*
 * A callback pair for mobile verification: one call on success, one on failure carrying the SSO
 * response.
 */
package unnamed;

import com.et.reader.sso.library.models.SSOResponse;

public interface MobileVerificationListener {
    void onVerifyMobileSuccess();
    void onVerifyMobileFailed(SSOResponse response);
}
