// Stand-in for the Urban Airship (Airship) push SDK (not served by any registry): parses a string
// into a Uri (null for null).
package com.urbanairship.util;

import android.net.Uri;

public final class UriUtils {

    private UriUtils() {
    }

    public static Uri parse(String value) {
        if (value == null) {
            return null;
        }
        return Uri.parse(value);
    }
}
