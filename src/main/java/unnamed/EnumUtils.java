/*
 * Static helpers that turn small int kind codes, starting at 1, into constant names, test kind
 * codes against fixed sets, and run compare-and-set retry loops. The name mappers differ on
 * unknown codes: some return the four-letter string "null", others execute throw null and so raise
 * a NullPointerException. The compare-and-set helpers retry only while the target still holds the
 * expected value, so they return false as soon as another thread has stored something else. A few
 * one-line wrappers build log messages, add row headers or fetch view model creation extras.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.ChunkSource;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.fragment.app.Fragment;

import com.et.reader.company.model.FinancialRowHeader;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class EnumUtils {
    /**
     * Maps 1 to 4 to labels; any other code, for example 0 or 5, yields the text "null", not a
     * Java null reference.
     */
    public static String getMemberKindName(int kind) {
        if (kind == 1) {
            return "DECLARATION";
        }
        if (kind == 2) {
            return "FAKE_OVERRIDE";
        }
        if (kind == 3) {
            return "DELEGATION";
        }
        if (kind != 4) {
            return "null";
        }
        return "SYNTHESIZED";
    }

    /**
     * True for every code except 2.
     */
    public static final boolean isNotFakeOverride(int kind) {
        return kind != 2;
    }

    /**
     * Only codes 4 and 6 count; every other value is false.
     */
    public static final boolean isSpecialKind(int kind) {
        return kind == 6 || kind == 4;
    }

    /**
     * Codes 1 and 2 give true, 3 and 4 give false; anything else throws a NullPointerException.
     */
    public static boolean isPrimaryState(int kind) {
        if (kind == 1 || kind == 2) {
            return true;
        }
        if (kind == 3 || kind == 4) {
            return false;
        }
        throw null;
    }

    /**
     * Odd codes 1 and 3 give true, even codes 2 and 4 give false; any other code throws.
     */
    public static boolean isEnabledState(int kind) {
        if (kind == 1) {
            return true;
        }
        if (kind == 2) {
            return false;
        }
        if (kind == 3) {
            return true;
        }
        if (kind == 4) {
            return false;
        }
        throw null;
    }

    /**
     * Both producer arguments are ignored; the result comes only from the fragment's default
     * extras.
     */
    public static CreationExtras getCreationExtras(Fragment fragment, androidx.lifecycle.ViewModelStore ownerProducer, androidx.lifecycle.ViewModelProvider.Factory extrasProducer) {
        return fragment.getDefaultViewModelCreationExtras();
    }

    /**
     * Returns the builder's whole content, not just the appended part, and leaves the builder
     * extended: a builder holding "w=" with 1.5f and 'x' yields "w=1.5x".
     */
    public static String appendFloatChar(StringBuilder builder, float value, char ch) {
        builder.append(value);
        builder.append(ch);
        return builder.toString();
    }

    public static String getResultName(int kind) {
        if (kind == 1) {
            return "EXCEPTION";
        }
        if (kind == 2) {
            return "LOG";
        }
        throw null;
    }

    /**
     * The three _values helpers differ only in the argument handed to StringUtils.valuesOf: 4, 6
     * and 8.
     */
    public static int[] _values$1() {
        return StringUtils.valuesOf(4);
    }

    public static int[] _values$2() {
        return StringUtils.valuesOf(6);
    }

    public static int[] _values() {
        return StringUtils.valuesOf(8);
    }

    /**
     * Same labels as getMemberKindName, but an unknown code throws a NullPointerException instead
     * of returning "null".
     */
    public static String getDeclKindLabel(int kind) {
        if (kind == 1) {
            return "DECLARATION";
        }
        if (kind == 2) {
            return "FAKE_OVERRIDE";
        }
        if (kind == 3) {
            return "DELEGATION";
        }
        if (kind == 4) {
            return "SYNTHESIZED";
        }
        throw null;
    }

    /**
     * Only codes 1 and 2 are accepted; any other throws.
     */
    public static String getHashAlgorithmName(int kind) {
        if (kind == 1) {
            return "S256";
        }
        if (kind == 2) {
            return "PLAIN";
        }
        throw null;
    }

    /**
     * Codes 1 to 3 map to labels; every other code returns the text "null".
     */
    public static String getRegionName(int kind) {
        if (kind == 1) {
            return "ATF";
        }
        if (kind == 2) {
            return "BTF";
        }
        if (kind != 3) {
            return "null";
        }
        return "MREC";
    }

    public static String getAccessorKindName(int kind) {
        if (kind == 1) {
            return "FUNCTION";
        }
        if (kind == 2) {
            return "PROPERTY";
        }
        if (kind == 3) {
            return "PROPERTY_GETTER";
        }
        if (kind != 4) {
            return "null";
        }
        return "PROPERTY_SETTER";
    }

    /**
     * Code 1 is "Success", 2 is "Failure", anything else the text "null".
     */
    public static String getResultStatusName(int kind) {
        if (kind == 1) {
            return "Success";
        }
        if (kind != 2) {
            return "null";
        }
        return "Failure";
    }

    /**
     * Codes 1 to 17 follow the listed order; 0, negatives and values above 17 fall to the default
     * and return "null".
     */
    public static String getBarcodeFormatName(int kind) {
        switch (kind) {
            case 1:
                return "AZTEC";
            case 2:
                return "CODABAR";
            case 3:
                return "CODE_39";
            case 4:
                return "CODE_93";
            case 5:
                return "CODE_128";
            case 6:
                return "DATA_MATRIX";
            case 7:
                return "EAN_8";
            case 8:
                return "EAN_13";
            case 9:
                return "ITF";
            case 10:
                return "MAXICODE";
            case 11:
                return "PDF_417";
            case 12:
                return "QR_CODE";
            case 13:
                return "RSS_14";
            case 14:
                return "RSS_EXPANDED";
            case 15:
                return "UPC_A";
            case 16:
                return "UPC_E";
            case 17:
                return "UPC_EAN_EXTENSION";
            default:
                return "null";
        }
    }

    /**
     * The string comes first and the number after it, so ("count=", 3) logs "count=3".
     */
    public static void logIntMessage(int i, String str) {
        ColorSpaces.log(new StringBuilder(str).append(i).toString());
    }

    public static void logPairMessage(String str, String str2) {
        ColorSpaces.log(new StringBuilder(str).append(str2).toString());
    }

    public static void addRowHeader(String str, java.util.List arrayList, boolean z) {
        arrayList.add(new FinancialRowHeader(str, z));
    }

    /**
     * A failed compareAndSet while the reference is still null is retried; once any non-null value
     * is present the loop stops and returns false, leaving that value in place.
     */
    public static boolean casSetIfNull(AtomicReference atomicReference, StacklessException stacklessException) {
        do {
            if (atomicReference.compareAndSet(null, stacklessException)) {
                return true;
            }
        } while (atomicReference.get() == null);
        return false;
    }

    /**
     * Same first-writer-wins rule as casSetIfNull, for any Throwable.
     */
    public static boolean casSetFailure(AtomicReference atomicReference, Throwable th) {
        do {
            if (atomicReference.compareAndSet(null, th)) {
                return true;
            }
        } while (atomicReference.get() == null);
        return false;
    }

    /**
     * Comparison is by identity: the loop retries only while the field still holds that exact
     * completedContinuation, and returns false once another thread has replaced it.
     */
    public static boolean casSetTyped(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, CancellableContinuation2 owner, CompletedContinuation completedContinuation, CompletedContinuation completedContinuation2) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(owner, completedContinuation, completedContinuation2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(owner) == completedContinuation);
        return false;
    }

    /**
     * Same retry rule as casSetTyped, but the expected value may be any object.
     */
    public static boolean casSetObject(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, CancellableContinuation2 owner, Object obj, CompletedContinuation completedContinuation) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(owner, obj, completedContinuation)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(owner) == obj);
        return false;
    }
}
