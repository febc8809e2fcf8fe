package unnamed;

import android.net.Uri;

/** Content URI of the measurement flags held by the phenotype provider. */
public final class UriFactory {
    private static final String PACKAGE_NAME = "com.google.android.gms.measurement";

    private UriFactory() {
    }

    public static Uri getContentUri() {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(PACKAGE_NAME));
    }

    public static Uri create() {
        return getContentUri();
    }
}
