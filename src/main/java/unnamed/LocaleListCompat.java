/*
 * Wrapper around a platform LocaleList that builds one from a comma-separated tag string and hands
 * equality, hashing and printing to the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final LocaleListCompat EMPTY = new LocaleListCompat(new LocaleList(new Locale[0]));
    public final LocaleList impl;

    public LocaleListCompat(LocaleList localeListPlatform) {
        this.impl = localeListPlatform;
    }

    public static LocaleListCompat forLanguageTags(String str) {
        // Null or empty input returns the shared EMPTY instance instead of building a new list.
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // The -1 limit keeps trailing empty pieces, so "en,fr," yields three tags; no whitespace
        // is trimmed, so " fr" is parsed exactly as given.
        String[] split = str.split(",", -1);
        Locale[] localeArr = new Locale[split.length];
        for (int i = 0; i < localeArr.length; i++) {
            int defaultFlags = PseudoLocales.DEFAULT_FLAGS;
            localeArr[i] = Locale.forLanguageTag(split[i]);
        }
        return new LocaleListCompat(new LocaleList(localeArr));
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal whenever their wrapped lists are equal, even if they are
        // different objects.
        return (obj instanceof LocaleListCompat) && this.impl.equals(((LocaleListCompat) obj).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.toString();
    }
}
