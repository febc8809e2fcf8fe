/*
 * Collects static string helpers: HTML parsing that picks the call suited to the API level,
 * locale-aware formatting, and a SHA-512 hex digest of joined values plus an environment-dependent
 * suffix. It also joins and trims text with delimiters, prefixes URL schemes, replaces reserved
 * characters, formats dates, checks for a JSON object with text, type and data fields, and
 * searches for characters while respecting surrogate pairs. getHashString calls
 * joinStringsWithDelimeter and then encodeHexString, which calls encodeHex.
 */
package ai.welraro.android.sdk.internal;

import ai.welraro.android.sdk.WelraroCache;
import ai.welraro.android.sdk.WelraroLib;

import android.os.Build;
import android.support.annotation.Keep;
import android.text.Html;
import android.text.Spanned;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides {@link String} utilities
 */

@Keep
public class StringUtils {

    private static final String HASH_DELIMITER = "|";

    /**
     * A null argument is formatted as the text null, so ("a", null) gives "a null".
     */
    public static String concateWithOneSpace(String str1, String str2) {
        return String.format("%s %s", str1, str2);
    }

    /**
     * API 24 and later require an explicit mode; FROM_HTML_MODE_LEGACY gives the same parsing as
     * the single-argument call used below that level.
     */
    public static Spanned fromHtml(String recentPreview) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(recentPreview, Html.FROM_HTML_MODE_LEGACY);

        } else {
            //noinspection deprecation
            return Html.fromHtml(recentPreview);
        }
    }

    /**
     * Uses the device locale, so numbers can change form: "%.1f" with 1.5 gives "1,5" under a
     * German locale.
     */
    public static String format(String format, Object... params) {
        return String.format(Locale.getDefault(), format, params);
    }

    /**
     * Input ("a", 5) is hashed as a|5| followed by the suffix chosen below. The SHA-512 digest is
     * 64 bytes and is returned as 128 lowercase hex characters. Null items are joined as the text
     * null.
     */
    public static String getHashString(Object... datum) {
        String output = "";
        try{
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-512");

            StringBuilder datumStringBuilder = joinStringsWithDelimeter(HASH_DELIMITER, datum);
            datumStringBuilder.append(HASH_DELIMITER);

            // Run environment 1 selects one fixed suffix and any other value selects the second,
            // so the same inputs hash differently per environment.
            if (WelraroLib.getRunEnvironment() == 1){
                String freshDeskEmailAddress = "email;us;at:contact@vendor.example";
                datumStringBuilder.append(freshDeskEmailAddress);
            }else {
                String freshDeskEmailAddress = "email:team@vendor.example";
                datumStringBuilder.append(freshDeskEmailAddress);
            }

            // getBytes() uses the platform default charset, so non-ASCII input hashes according to
            // that charset.
            byte strd[] = datumStringBuilder.toString().getBytes();
            messageDigest.update(strd);

            byte passwordValueHashToken[] = messageDigest.digest();
            output = encodeHexString(passwordValueHashToken);


        }catch (NoSuchAlgorithmException e){
            // On failure the exception is logged and the initial empty string is returned, so
            // callers receive "" instead of a hash.
            AnalyticUtils.logException(e);
        }

        return output;
    }

    public static StringBuilder joinStringsWithDelimeter(String delimeter, Object... entities) {
        // Counts down from 1 so the first item is appended without a leading delimiter: ("x", "y")
        // with "|" gives x|y, and no items gives an empty builder.
        int firstIndex = 1;
        StringBuilder builder = new StringBuilder();
        for (Object thisObject: entities){
            if (firstIndex != 0){
                --firstIndex;
            } else{
                builder.append(delimeter);
            }
            builder.append(thisObject);
        }
        return builder;
    }

    private static final char[] DIGITS_LOWER = "0123456789abcdef".toCharArray();

    private static String encodeHexString(byte[] byteArray){
        String hexStringValue = new String(encodeHex(byteArray));
        return hexStringValue;
    }

    /**
     * The output is twice the input length, high nibble first: byte 0x3A becomes '3', 'a'.
     */
    private static char[] encodeHex(byte[] byteArray){

        int arrayLength = byteArray.length;
        char[] charArray = new char[arrayLength << 1];
        char digitsLowerValue[] = DIGITS_LOWER;

        int currentIndex = 0;
        for (int i = 0; i < arrayLength; i++){
            // The byte is sign-extended to int, but masking with 240 keeps only bits 4 to 7, so
            // for byte -1 the index is 15 and never negative.
            charArray[currentIndex++] = digitsLowerValue[(240 & byteArray[i]) >>> 4];
            charArray[currentIndex++] = digitsLowerValue[(15 & byteArray[i])];
        }

        return charArray;
    }

    public static String replaceWithUserName(String message) {
        // Replaces every occurrence; throws NullPointerException if the message, the cached user
        // or its first name is null.
        return message.replace("[user.name]", WelraroCache.INSTANCE.getUser().getFirstName());
    }

    public static String fixUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return "http://" + url;
    }

    /**
     * Each newline, carriage return and colon becomes one space, so the length is kept: "a:b\n"
     * gives "a b ".
     */
    public static String removeReservedChars(String s) {
        return s.replace("\n", " ")
                .replace("\r", " ")
                .replace(":", " ");
    }

    /**
     * Removes only one trailing delimiter and edits the passed builder in place: "a|b||" with "|"
     * gives "a|b|".
     */
    public static StringBuilder removeDanglingDelimiter(String delimiter, StringBuilder text) {
        if (text.toString().endsWith(delimiter)) {
            text = text.delete(text.toString().lastIndexOf(delimiter), text.length());
        }
        return text;
    }

    public static String getDisplayableDate(Date date, String format) {
        SimpleDateFormat ouputDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        ouputDateFormat.setTimeZone(TimeZone.getDefault());
        return ouputDateFormat.format(date);
    }

    static boolean doesThisStringInHslFormat(String textToBeChecked) throws JSONException {
        boolean isArrayOrHash =
                textToBeChecked != null &&
                        !textToBeChecked.startsWith("{chatform}") &&
                        !textToBeChecked.startsWith("{card}") &&
                        // the literal text "null"
                        ("null".equals(textToBeChecked)
                        ||
                        // means the data input string is of json form such as array
                        (textToBeChecked.startsWith("[") && textToBeChecked.endsWith("]"))
                        || // or hash form
                        (textToBeChecked.startsWith("{") && textToBeChecked.endsWith("}")));


        // Only a JSON object passes this step. For "null" or a bracketed array, the JSONObject
        // constructor throws JSONException to the caller instead of returning false. Strings
        // starting with {chatform} or {card} return false before any parsing.
        if (isArrayOrHash) {
            JSONObject validatedHsl = new JSONObject(textToBeChecked);
            return validatedHsl.has("text")
                    && validatedHsl.has("type")
                    && validatedHsl.has("data");
        } else {
            return false;
        }
    }

    /**
     * Returns whether the sequence contains any of the given characters; a high surrogate
     * only matches when the following character matches too.
     */
    public static boolean containsAny(CharSequence cs, char... searchChars) {
        // Null or empty text, or a null or empty set of search characters, returns false without
        // scanning.
        if (Validate.notNullNonEmpty(cs) && searchChars != null && searchChars.length != 0) {
            int csLength = cs.length();
            int searchLength = searchChars.length;
            int csLast = csLength - 1;
            int searchLast = searchLength - 1;

            for(int i = 0; i < csLength; ++i) {
                char ch = cs.charAt(i);

                for(int j = 0; j < searchLength; ++j) {
                    if (searchChars[j] == ch) {
                        if (Character.isHighSurrogate(ch)) {
                            // A matching high surrogate at the end of searchChars counts as a
                            // match on its own.
                            if (j == searchLast) {
                                return true;
                            }

                            // Otherwise the next search character must equal the next text
                            // character; if it does not, the search continues with later values of
                            // j.
                            if (i < csLast && searchChars[j + 1] == cs.charAt(i + 1)) {
                                return true;
                            }
                        } else {
                            return true;
                        }
                    }
                }
            }

        }
        return false;
    }

}
