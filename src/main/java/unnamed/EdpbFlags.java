/*
 * Defines one boolean phenotype flag, measurement.edpb.service, defaulting to false. It is built
 * once in the static initializer from a content URI.
 */
package unnamed;

import android.net.Uri;

public final class EdpbFlags {
    public static final PhenotypeFlag edpbFlag;

    static {
        Uri uri = UriFactory.getContentUri();
        edpbFlag = new ValueHolder4(uri, true, true).newBooleanWrapper("measurement.edpb.service", false);
    }
}
