/*
 * Groups Firebase Analytics consent types into two categories: storage covers ad and analytics
 * storage, and DMA covers ad user data.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics.ConsentType;

public enum ConsentCategory {
    STORAGE(ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE),
    DMA(ConsentType.AD_USER_DATA);
    public final ConsentType[] consentTypes;

    ConsentCategory(ConsentType ... consentTypes) {
        this.consentTypes = consentTypes;
    }
    public final ConsentType[] getConsentTypes() {
        return this.consentTypes;
    }
}
