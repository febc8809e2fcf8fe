/*
 * Gathers stateless static helpers. Most map small 1-based codes to strings, bit flags or other
 * codes through switches. Those lookups throw NullPointerException (throw null) on an unknown
 * code, except that the three status-name lookups return the text "null" and findByCode falls back
 * to 1. The rest are one-step utilities: ratio rounding, hash mixing, a compare-and-set retry,
 * string building and parsing of SVG length unit names.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import com.google.android.gms.maps.model.Marker;

import com.et.reader.company.model.FinancialRowHeader;
import com.et.reader.company.viewmodel.FinancialsViewModel;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.xml.sax.Attributes;

public abstract class ValueMappings {
    /**
     * Each call returns a new array, so a caller can change it without affecting other callers.
     */
    public static int[] valuesOfSize4() {
        return new int[]{1, 2, 3, 4};
    }

    public static int[] valuesOfSize5() {
        return new int[]{1, 2, 3, 4, 5};
    }

    public static int[] valuesOfSize3() {
        return new int[]{1, 2, 3};
    }

    public static int[] valuesOfSize3Again() {
        return new int[]{1, 2, 3};
    }

    /**
     * Undoes decodeKind for kinds 1 to 3: code 0 gives 1 and code 2 gives 3. Any other code,
     * whether negative or too large, also returns 1, so it looks the same as code 0.
     */
    public static int findByCode(int code) {
        int[] kinds = new int[]{1, 2, 3};
        for (int kind : kinds) {
            int kindCode = (kind - 1);
            if (kindCode == code) {
                return kind;
            }
        }
        return 1;
    }

    public static final String getParamName(int kind) {
        return paramName(kind);
    }

    /**
     * Kind k from 1 to 5 becomes the single bit 1 << (k - 1): kind 3 gives 4 and kind 5 gives 16.
     */
    public static final int toBitFlag(int kind) {
        int bit;
        switch (kind) {
            case 1:
                bit = 1;
                return bit;
            case 2:
                bit = 1 << 1;
                return bit;
            case 3:
                bit = 1 << 2;
                return bit;
            case 4:
                bit = 1 << 3;
                return bit;
            case 5:
                bit = 1 << 4;
                return bit;
            default:
                throw null;
        }
    }

    /**
     * Kinds 2 to 5 share category 5, kind 6 maps to 3, and kinds 7 and 8 both map to 2 (2 << 0).
     */
    public static final int toCategory(int kind) {
        int cat;
        switch (kind) {
            case 1:
                cat = 1;
                return cat;
            case 2:
            case 3:
            case 4:
            case 5:
                cat = 5;
                return cat;
            case 6:
                cat = 3;
                return cat;
            case 7:
                cat = 2 << 0;
                return cat;
            case 8:
                cat = 2 << 0;
                return cat;
            default:
                throw null;
        }
    }

    /**
     * There is no range check: code 0 gives -1 and code 1 gives 0.
     */
    public static final int decodeKind(int code) {
        int kind = (code - 1);
        return kind;
    }

    /**
     * After one is subtracted, kinds 1 and 2 select the two names; other kinds call
     * Assertions.fail and return null if that call returns.
     */
    public static final String getFeatureName(int kind) {
        String featureName;
        int kind2 = (kind - 1);
        switch (kind2) {
            case 0:
                featureName = "integrity_detect";
                return featureName;
            case 1:
                featureName = "app_event_pred";
                return featureName;
            default:
                Assertions.fail();
                return null;
        }
    }

    /**
     * Uses the same numbering as getFeatureName, so kind 1 pairs "integrity_detect" with
     * "MTML_INTEGRITY_DETECT".
     */
    public static final String getFeatureKey(int kind) {
        String featureKey;
        int kind2 = (kind - 1);
        switch (kind2) {
            case 0:
                featureKey = "MTML_INTEGRITY_DETECT";
                return featureKey;
            case 1:
                featureKey = "MTML_APP_EVENT_PRED";
                return featureKey;
            default:
                Assertions.fail();
                return null;
        }
    }

    /**
     * Types 1 to 3 are non-system and types 4 and 5 are system; other values throw
     * NullPointerException.
     */
    public static boolean isSystemType(int type) {
        boolean sys;
        switch (type) {
            case 1:
            case 2:
            case 3:
                sys = false;
                return sys;
            case 4:
            case 5:
                sys = true;
                return sys;
            default:
                throw null;
        }
    }

    /**
     * getParamName forwards here. Kind 1 gives "endpoint" and kind 4 gives "access_key".
     */
    public static String paramName(int kind) {
        String paramName;
        switch (kind) {
            case 1:
                paramName = "endpoint";
                break;
            case 2:
                paramName = "is_enabled";
                break;
            case 3:
                paramName = "dataset_id";
                break;
            case 4:
                paramName = "access_key";
                break;
            default:
                throw null;
        }
        return paramName;
    }

    /**
     * Returns category - 2 for categories 1 to 6, so 1 gives -1 and 6 gives 4.
     */
    public static int offsetFor(int category) {
        int display;
        switch (category) {
            case 1:
                display = -1;
                break;
            case 2:
                display = 0;
                break;
            case 3:
                display = 1;
                break;
            case 4:
                display = 2;
                break;
            case 5:
                display = 3;
                break;
            case 6:
                display = 4;
                break;
            default:
                throw null;
        }
        return display;
    }

    /**
     * Scales the ratio position/total by scalePx and rounds with Math.round, so halves go up: 3 of
     * 4 at 10 is 7.5 and returns 8. A zero total gives Integer.MAX_VALUE for a positive position
     * and 0 when position is also 0, because Math.round maps infinity and NaN that way.
     */
    public static int scaleRound(float position, float total, float scalePx) {
        float scale = position / total * scalePx;
        return Math.round(scale);
    }

    /**
     * mod must be non-null, and int overflow wraps without error. For example, modHash 10, hash 2
     * and prime 31 give (10 + 2) * 31 = 372.
     */
    public static int hashCombine(int hash, int prime, TextStyle mod) {
        int modHash = mod.hashCode();
        return (modHash + hash) * prime;
    }

    /**
     * rows must support add; the header is appended before the view model is fetched.
     */
    public static FinancialsViewModel addFinancialRow(String label, boolean bold, java.util.List rows, FinancialsItemView target) {
        rows.add(new FinancialRowHeader(label, bold));
        return target.getFinancialsViewModel();
    }

    /**
     * Wraps the owner class, name and signature in a MutablePropertyReference1Impl and lets the
     * factory turn it into a KMutableProperty1.
     */
    public static kotlin.reflect.KMutableProperty1 createRequest(Class ownerClass, String name, String signature, kotlin.jvm.internal.ReflectionFactory factory) {
        kotlin.jvm.internal.MutablePropertyReference1Impl prop = new kotlin.jvm.internal.MutablePropertyReference1Impl(ownerClass, name, signature, 1);
        return factory.mutableProperty1(prop);
    }

    /**
     * str is lowercased before the replace but oldValue is not, so "Hello World" with oldValue
     * "world" becomes "hello " plus newValue; an uppercase oldValue matches only when ignoreCase
     * is true.
     */
    public static String replaceIgnoreCase(String str, Locale locale, String oldValue, String newValue, boolean ignoreCase) {
        String nl = str.toLowerCase(locale);
        nl.getClass();
        return kotlin.text.StringsKt.replace(nl, oldValue, newValue, ignoreCase);
    }

    /**
     * Joins prefix, index, middle, value and status in that order, and a null index prints as
     * "null": (2, "row ", ": ", "x", " ok") gives "row 2: x ok".
     */
    public static StringBuilder buildString(Integer index, String prefix, String middle, String value, String status) {
        StringBuilder sb = new StringBuilder(prefix);
        return sb.append(index).append(middle).append(value).append(status);
    }

    /**
     * Each getClass call throws NullPointerException on a null argument; the checks run in
     * parameter order, so the first null argument fails.
     */
    public static void requireNonNulls(String oldName, String newName, String clazz, String method) {
        oldName.getClass();
        newName.getClass();
        clazz.getClass();
        method.getClass();
    }

    /**
     * Retries as long as the slot still holds expected, compared by reference, and returns true on
     * success; once a different value is in the slot, it returns false.
     */
    public static boolean compareAndSetLoop(AtomicReferenceArray array, int index, Marker expected, Marker state) {
        do {
            if (array.compareAndSet(index, expected, state)) {
                return true;
            }
        } while (array.get(index) == expected);
        return false;
    }

    /**
     * Only modifier codes 1 to 4 are mapped; other codes throw NullPointerException.
     */
    public static String modifierName(int modifier) {
        String modifierName;
        switch (modifier) {
            case 1:
                modifierName = "FINAL";
                break;
            case 2:
                modifierName = "SEALED";
                break;
            case 3:
                modifierName = "OPEN";
                break;
            case 4:
                modifierName = "ABSTRACT";
                break;
            default:
                throw null;
        }
        return modifierName;
    }

    /**
     * An unknown status returns the four-letter string "null" and not a null reference, unlike
     * modifierName, which throws.
     */
    public static String registrationStatusName(int status) {
        String registrationStatusName;
        switch (status) {
            case 1:
                registrationStatusName = "ATTEMPT_MIGRATION";
                break;
            case 2:
                registrationStatusName = "NOT_GENERATED";
                break;
            case 3:
                registrationStatusName = "UNREGISTERED";
                break;
            case 4:
                registrationStatusName = "REGISTERED";
                break;
            case 5:
                registrationStatusName = "REGISTER_ERROR";
                break;
            default:
                registrationStatusName = "null";
                break;
        }
        return registrationStatusName;
    }

    /**
     * Only statuses 1 to 4 are mapped; any other value gives the text "null".
     */
    public static String workStatusName(int status) {
        String workStatusName;
        switch (status) {
            case 1:
                workStatusName = "IDLE";
                break;
            case 2:
                workStatusName = "QUEUING";
                break;
            case 3:
                workStatusName = "QUEUED";
                break;
            case 4:
                workStatusName = "RUNNING";
                break;
            default:
                workStatusName = "null";
                break;
        }
        return workStatusName;
    }

    public static String listenerStateName(int state) {
        String listenerStateName;
        switch (state) {
            case 1:
                listenerStateName = "NONE";
                break;
            case 2:
                listenerStateName = "ADDING";
                break;
            case 3:
                listenerStateName = "REMOVING";
                break;
            default:
                listenerStateName = "null";
                break;
        }
        return listenerStateName;
    }

    /**
     * Matching is case-sensitive: "px" gives 1 up to "percent", which gives 9, while "PX" is
     * unknown. An unknown name goes to ThrowHelper.throwIllegalArgument and a null one to
     * ErrorHelper.nullPointer; 0 is returned only if those calls return.
     */
    public static int parseLengthUnit(String str) {
        int lengthUnit;
        if (str != null) {
            if (str.equals("px")) {
                lengthUnit = 1;
            } else if (str.equals("em")) {
                lengthUnit = 2;
            } else if (str.equals("ex")) {
                lengthUnit = 3;
            } else if (str.equals("in")) {
                lengthUnit = 4;
            } else if (str.equals("cm")) {
                lengthUnit = 5;
            } else if (str.equals("mm")) {
                lengthUnit = 6;
            } else if (str.equals("pt")) {
                lengthUnit = 7;
            } else if (str.equals("pc")) {
                lengthUnit = 8;
            } else if (str.equals("percent")) {
                lengthUnit = 9;
            } else {
                ThrowHelper.throwIllegalArgument("No enum constant com.caverock.androidsvg.SVG.Unit.".concat(str));
                lengthUnit = 0;
            }
            return lengthUnit;
        }
        ErrorHelper.nullPointer("Name is null");
        return 0;
    }
}
