package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleCompat {
    public static void applyLocales(Configuration configuration, AppLocales appLocales) {
        // Copies the app locales into a platform LocaleList by going through language tags.
        configuration.setLocales(LocaleList.forLanguageTags(appLocales.wrapper.localeList.toLanguageTags()));
    }

    public static void updateLocales(Configuration configuration, Configuration update, Configuration override) {
        LocaleList locales = configuration.getLocales();
        LocaleList locales2 = update.getLocales();
        // When the locale lists are equal, override is left untouched.
        if (locales.equals(locales2)) {
            return;
        }
        override.setLocales(locales2);
        // The single locale field is copied too, so it agrees with the list just set.
        override.locale = update.locale;
    }

    public static void setDefaultLocales(AppLocales appLocales) {
        LocaleList.setDefault(LocaleList.forLanguageTags(appLocales.wrapper.localeList.toLanguageTags()));
    }

    public static AppLocales getAppLocales(Configuration configuration) {
        return AppLocales.fromLanguageTags(configuration.getLocales().toLanguageTags());
    }
}
