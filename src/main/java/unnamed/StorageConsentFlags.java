/*
 * Registers two measurement flags on the phenotype content URI. One is a boolean defaulting to
 * true and is not kept; the other is a long defaulting to 203600, kept as the constant.
 */
package unnamed;

import android.net.Uri;

public final class StorageConsentFlags {
    public static final PhenotypeFlag STORAGE_CONSENT_SUPPORT_VERSION_FLAG;

    static {
        Uri uri = PhenotypeUris.getContentUri();
        FlagFactory factory = new FlagFactory(uri, true, true);
        factory.newBooleanWrapper("measurement.client.3p_consent_state_v1", true);
        STORAGE_CONSENT_SUPPORT_VERSION_FLAG = factory.newLongWrapper(203600L, "measurement.service.storage_consent_support_version");
    }
}
