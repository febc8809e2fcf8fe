/*
 * Converts locale lists between Configuration, the platform LocaleList and LocaleListCompat by
 * round-tripping through language-tag strings.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

public abstract class LocaleCompat {
    public static void applyLocales(Configuration configuration, LocaleListCompat appLocales) {
        configuration.setLocales(LocaleList.forLanguageTags(appLocales.toLanguageTags()));
    }

    public static void updateLocales(Configuration configuration, Configuration update, Configuration override) {
        LocaleList locales = configuration.getLocales();
        LocaleList locales2 = update.getLocales();
        // Equal lists leave override untouched. Otherwise both the list and the single legacy
        // locale field are copied from update, so the two stay consistent.
        if (locales.equals(locales2)) {
            return;
        }
        override.setLocales(locales2);
        override.locale = update.locale;
    }

    public static void setDefaultLocales(LocaleListCompat appLocales) {
        // This changes the process-wide default, not just one Configuration.
        LocaleList.setDefault(LocaleList.forLanguageTags(appLocales.toLanguageTags()));
    }

    public static LocaleListCompat getAppLocales(Configuration configuration) {
        return LocaleListCompat.forLanguageTags(configuration.getLocales().toLanguageTags());
    }
}
