/*
 * Caches the device's current UTC offset in minutes and a lowercase language-country tag. Both
 * getters call checkInitialized before returning the cached value.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleTimezoneInfo extends ResourceInitializer {
    public long offsetMinutes;
    public String localeTag;

    public final long getOffsetMinutes() {
        checkInitialized();
        return offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return localeTag;
    }

    public LocaleTimezoneInfo(ComponentOwner componentOwner) {
        super(componentOwner);
    }

    @Override // unnamed.ResourceInitializer
    public final boolean doInitialize() {
        Calendar calendar = Calendar.getInstance();
        // Fields 16 and 15 are Calendar.DST_OFFSET and ZONE_OFFSET, both in milliseconds. For
        // UTC+5:30 without daylight saving, 19800000 / 60000 = 330.
        offsetMinutes = (calendar.get(16) + calendar.get(15)) / 60000L;
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        Locale locale2 = Locale.ENGLISH;
        // Lowercasing with the English locale keeps the tag independent of the default locale's
        // casing rules; a default of en_US gives en-us.
        localeTag = StringConcatUtils.appendThreeStrings(new StringBuilder(String.valueOf(language).length() + 1 + String.valueOf(locale.getCountry()).length()), language.toLowerCase(locale2), "-", locale.getCountry().toLowerCase(locale2));
        return false;
    }
}
