/*
 * Static helpers that map small integer codes, numbered from 1, to names or values and back, plus
 * one-line utilities for colors, string building, parcels, collections and null checks. The name
 * lookups treat unknown codes in two ways. Some return the text "null", while others run throw
 * null, which raises a NullPointerException. contentTypeFromName and contentTypeName are inverse
 * mappings over the same ten content types.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Parcel;
import android.view.View;

import com.login.nativesso.model.entities.GoogleLoginOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class EnumHelpers {

    /**
     * Maps 1 to 5 to ERROR through TRACE. Any other value, including 0, returns the literal text
     * "null" rather than throwing.
     */
    public static String logLevelName(int logLevel) {
        switch (logLevel) {
            case 1:
                return "ERROR";
            case 2:
                return "WARN";
            case 3:
                return "INFO";
            case 4:
                return "DEBUG";
            case 5:
                return "TRACE";
            default:
                return "null";
        }
    }

    /**
     * Inverse of contentTypeName, so "Video" gives 2. A null name goes to ErrorHelper.nullPointer.
     * An unknown name goes to ThrowHelper.throwIllegalArgument with the name appended to the
     * message. The return 0 after each runs only if that helper returns.
     */
    public static int contentTypeFromName(String contentType) {
        if (contentType == null) {
            ErrorHelper.nullPointer("Name is null");
            return 0;
        }
        switch (contentType) {
            case "Article":
                return 1;
            case "Video":
                return 2;
            case "SlideShow":
                return 3;
            case "WebStory":
                return 4;
            case "Audio_Podcast":
                return 5;
            case "ListPage":
                return 6;
            case "CompanyPage":
                return 7;
            case "LiveBlog":
                return 8;
            case "Topic_Search_Pages":
                return 9;
            case "WebPage":
                return 10;
            default:
                ThrowHelper.throwIllegalArgument("No enum constant com.et.reader.ibeat.IbeatHelper.IbeatContentType.".concat(contentType));
                return 0;
        }
    }

    /**
     * Codes 1 to 4 give the campaign names. Any other code runs throw null, which raises a
     * NullPointerException.
     */
    public static final String gplayVersionName(int gPayCampaignVersion) {
        switch (gPayCampaignVersion) {
            case 1:
                return "none";
            case 2:
                return "Android-GPBL-V1";
            case 3:
                return "Android-GPBL-V2-V4";
            case 4:
                return "Android-GPBL-V5-V7";
            default:
                throw null;
        }
    }

    /**
     * Codes 1 to 5 map to the falling values 40, 30, 20, 10 and 0, so code 3 gives 20. Unlike
     * gplayVersionName, this method accepts code 5, which maps to 0.
     */
    public static final int gplayVersionCode(int gPayCampaignVersion) {
        switch (gPayCampaignVersion) {
            case 1:
                return 40;
            case 2:
                return 30;
            case 3:
                return 20;
            case 4:
                return 10;
            case 5:
                return 0;
            default:
                throw null;
        }
    }

    /**
     * Delegates to socialProviderName, so only codes 1 and 2 are accepted.
     */
    public static final String platformName(int socialPlatformType) {
        return socialProviderName(socialPlatformType);
    }

    /**
     * Codes 1, 4 and 5 give true, and 2, 3 and 6 give false. A code outside 1 to 6 raises a
     * NullPointerException.
     */
    public static boolean isEnabledMode(int mode) {
        switch (mode) {
            case 1:
            case 4:
            case 5:
                return true;
            case 2:
            case 3:
            case 6:
                return false;
            default:
                throw null;
        }
    }

    /**
     * Codes 1, 2 and 3 give success, cancel and error. Other codes raise a NullPointerException.
     */
    public static String resultName(int resultType) {
        switch (resultType) {
            case 1:
                return "success";
            case 2:
                return "cancel";
            case 3:
                return "error";
            default:
                throw null;
        }
    }

    /**
     * Code 1 is facebook and 2 is instagram. Other codes raise a NullPointerException.
     */
    public static String socialProviderName(int provider) {
        switch (provider) {
            case 1:
                return "facebook";
            case 2:
                return "instagram";
            default:
                throw null;
        }
    }

    /**
     * Alpha is the product of the two factors, rounded by MathUtils.roundToInt. For example,
     * opacity 0.5 with alpha 200 gives 100. Color.argb takes each component in 0 to 255.
     */
    public static int argbColor(float opacity, float alpha, int r, int g, int b) {
        return Color.argb(MathUtils.roundToInt(opacity * alpha), r, g, b);
    }

    /**
     * Adds the string's length to both numbers, so (2, 3, "abc") gives 8. A null string raises a
     * NullPointerException.
     */
    public static int sumWithStringLength(int a, int b, String s) {
        return s.length() + a + b;
    }

    /**
     * The first getClass call acts as a null check on the argument. result.getClass() raises a
     * NullPointerException when no view has that id, so the returned view is never null.
     */
    public static View requireView(View view, int id) {
        view.getClass();
        View result = view.findViewById(id);
        result.getClass();
        return result;
    }

    /**
     * Appends the list's toString form and then the character. The return value is the builder's
     * whole content, not just what was appended.
     */
    public static String appendListAndChar(StringBuilder builder, List list, char ch) {
        builder.append(list);
        builder.append(ch);
        return builder.toString();
    }

    /**
     * Writes the element count to the parcel first and returns an iterator, so the caller writes
     * each element after it. A reader must read the count before the elements.
     */
    public static Iterator writeSizeAndIterator(List fontRequestEntry, Parcel parcel) {
        parcel.writeInt(fontRequestEntry.size());
        return fontRequestEntry.iterator();
    }

    /**
     * Builds an unmodifiable one-element list. A null option raises a NullPointerException through
     * requireNonNull.
     */
    public static List singletonLoginOptionsList(GoogleLoginOptions googleLoginOptions) {
        Object[] values = {googleLoginOptions};
        ArrayList list = new ArrayList<>(1);
        Object element = values[0];
        Objects.requireNonNull(element);
        list.add(element);
        return Collections.unmodifiableList(list);
    }

    /**
     * Builds an unmodifiable one-element set, and a null key raises a NullPointerException. Adding
     * to the empty set returns true here, so the one-element set is what gets returned.
     */
    public static Set singletonSet(String key) {
        Object[] values = {key};
        HashSet set = new HashSet<>(1);
        Object element = values[0];
        Objects.requireNonNull(element);
        if (set.add(element)) {
            return Collections.unmodifiableSet(set);
        }
        ThrowHelper.throwIllegalArgument(StringFormatter.withPrefix(element, "duplicate element: "));
        return null;
    }

    /**
     * Appends the count and then the three strings in order with no separators, so 3, "a", "b",
     * "c" appends "3abc".
     */
    public static void appendAll(int count, String iconStyle, String label, String labelColor, StringBuilder builder) {
        builder.append(count);
        builder.append(iconStyle);
        builder.append(label);
        builder.append(labelColor);
    }

    /**
     * Always throws a ClassCastException. The argument is never examined.
     */
    public static void throwCastFailure(Object obj) {
        throw new ClassCastException();
    }

    /**
     * Raises a NullPointerException at the first null string, checking the arguments in order.
     */
    public static void requireNonNullAll(String v0, String v1, String v2, String v3, String v4) {
        v0.getClass();
        v1.getClass();
        v2.getClass();
        v3.getClass();
        v4.getClass();
    }

    /**
     * Throws the given throwable unchanged. Because T is erased, the cast lets a checked exception
     * escape without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Codes 1 to 10 map to the ten names that contentTypeFromName accepts. Other codes raise a
     * NullPointerException.
     */
    public static String contentTypeName(int contentType) {
        switch (contentType) {
            case 1:
                return "Article";
            case 2:
                return "Video";
            case 3:
                return "SlideShow";
            case 4:
                return "WebStory";
            case 5:
                return "Audio_Podcast";
            case 6:
                return "ListPage";
            case 7:
                return "CompanyPage";
            case 8:
                return "LiveBlog";
            case 9:
                return "Topic_Search_Pages";
            case 10:
                return "WebPage";
            default:
                throw null;
        }
    }

    /**
     * Codes 1 to 6 give the login behavior names. Other codes raise a NullPointerException.
     */
    public static String loginBehaviorName(int loginBehavior) {
        switch (loginBehavior) {
            case 1:
                return "NATIVE_WITH_FALLBACK";
            case 2:
                return "NATIVE_ONLY";
            case 3:
                return "KATANA_ONLY";
            case 4:
                return "WEB_ONLY";
            case 5:
                return "DIALOG_ONLY";
            case 6:
                return "DEVICE_AUTH";
            default:
                throw null;
        }
    }

    /**
     * Code 1 gives OK, code 2 gives BAD_CONFIG, and anything else gives the text "null".
     */
    public static String configStatusName(int configStatus) {
        switch (configStatus) {
            case 1:
                return "OK";
            case 2:
                return "BAD_CONFIG";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 3 give the three bound kinds. Anything else gives the text "null".
     */
    public static String boundsTypeName(int boundsType) {
        switch (boundsType) {
            case 1:
                return "INFLEXIBLE";
            case 2:
                return "FLEXIBLE_UPPER_BOUND";
            case 3:
                return "FLEXIBLE_LOWER_BOUND";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 10 map to the JSON token names BEGIN_ARRAY through END_DOCUMENT. Unknown codes
     * give the text "null".
     */
    public static String jsonTokenName(int jsonToken) {
        switch (jsonToken) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }
}
