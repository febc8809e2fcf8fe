/*
 * Writes three consent values, fixed at construction, into the Bundle passed to onResult, under
 * the keys consent_string, fc_consent and iab_consent_info.
 */
package unnamed;

import android.os.Bundle;

public final class ConsentBundleWriter implements ResultCallback13 {
    public final String consentString;
    public final String fcConsent;
    public final Bundle iabConsentInfo;

    public ConsentBundleWriter(String consentString, String fcConsent, Bundle iabConsentInfo) {
        this.consentString = consentString;
        this.fcConsent = fcConsent;
        this.iabConsentInfo = iabConsentInfo;
    }

    @Override
    public final void onResult(Object obj) {
        // A non-Bundle argument throws ClassCastException, and keys already present in the bundle
        // are overwritten.
        Bundle bundle = (Bundle) obj;
        bundle.putString("consent_string", this.consentString);
        bundle.putString("fc_consent", this.fcConsent);
        bundle.putBundle("iab_consent_info", this.iabConsentInfo);
    }
}
