/*
 * Gson adapter for Locale. It writes a locale as its toString text and reads text back by
 * splitting it on underscores into language, country and variant. JSON null maps to a null Locale
 * in both directions.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

public class LocaleTypeAdapter extends com.google.gson.TypeAdapter {
    @Override
    public final Object read(JsonReader in) throws IOException {
        if(in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        String locale = in.nextString();
        StringTokenizer localeTokens = new StringTokenizer(locale, "_");
        // Tokens are taken in order, and missing ones stay null: "en_US" gives language en,
        // country US and a null variant.
        String language = localeTokens.hasMoreElements() ? localeTokens.nextToken() : null;
        String country = localeTokens.hasMoreElements() ? localeTokens.nextToken() : null;
        String variant = localeTokens.hasMoreElements() ? localeTokens.nextToken() : null;
        // With one token, such as "fr", the one-argument constructor is used.
        if(country == null && variant == null) {
            return new Locale(language);
        }
        // Three tokens, such as "es_ES_Traditional", use the three-argument constructor; any
        // fourth token is ignored.
        return variant == null ? new Locale(language, country) : new Locale(language, country, variant);
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Locale locale = (Locale) value;
        // A null Locale is written as JSON null, which read turns back into null.
        out.value(locale == null ? null : locale.toString());
    }
}
