package unnamed;

import com.et.reader.sso.library.models.SSOResponse;

/**
 * Outcome of an SSO action that returns no data: success, or failure with the SDK error in an
 * SSOResponse (its errorMsg holds the error code as text).
 */
public interface SsoCallback {
    void onSuccess();

    void onFailure(SSOResponse response);
}
