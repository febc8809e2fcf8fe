/*
 * Static guards that throw IllegalArgumentException, IllegalStateException, NullPointerException
 * or IndexOutOfBoundsException when a condition fails. When the check passes, they return the
 * checked reference or index, so a call can sit inside an assignment. The class also packs a
 * native key code into the high 32 bits of a long. It parses BigDecimal and BigInteger strings
 * only after a 10,000-character length cap.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Argument and state checks, key-code conversion and bounded number parsing shared by many
 * classes.
 */
public final class Preconditions2 {
    /** Longest number string that parseBigDecimal and parseBigInteger accept. */
    private static final int MAX_NUMBER_STRING_LENGTH = 10000;

    private Preconditions2() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * String.valueOf turns a null message into "null" rather than throwing.
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * In this overload the message comes first, and it is passed as-is, without String.valueOf.
     */
    public static void checkArgument(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Works like checkNotNull, except that a null reference throws IllegalStateException.
     */
    public static <T> T checkStateNotNull(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    public static <T> T checkStateNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** Returns index when 0 <= index < size, else throws IndexOutOfBoundsException. */
    public static int checkIndex(int index, int size) {
        // With size 3, the indexes 0, 1 and 2 pass, while -1 and 3 throw; with size 0, every index
        // throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of range [0, " + size + ")");
        }
        return index;
    }

    /** The packed key value for an Android native key code. */
    public static long fromNativeKeyCode(int nativeKeyCode) {
        // The code is widened to long before the shift, so it fills the upper 32 bits and the
        // lower 32 stay zero; for example, 66 becomes 66 << 32 = 283467841536.
        return ((long) nativeKeyCode) << 32;
    }

    /**
     * keyOf and toKey both return exactly the packed value of fromNativeKeyCode.
     */
    public static long keyOf(int nativeKeyCode) {
        return fromNativeKeyCode(nativeKeyCode);
    }

    public static long toKey(int nativeKeyCode) {
        return fromNativeKeyCode(nativeKeyCode);
    }

    /** The view's parent in the view tree. */
    public static ViewParent getParentView(View view) {
        return view.getParent();
    }

    private static void checkNumberStringLength(String s) {
        if (s.length() > MAX_NUMBER_STRING_LENGTH) {
            // The length is over 10,000 at this point, so substring(0, 30) cannot run past the
            // end; only the first 30 characters go into the message.
            throw new NumberFormatException("Number string too large: " + s.substring(0, 30) + "...");
        }
    }

    public static BigDecimal parseBigDecimal(String s) throws NumberFormatException {
        // A null string throws NullPointerException from the length check, before any parsing.
        checkNumberStringLength(s);
        BigDecimal decimal = new BigDecimal(s);
        // The scale is widened to long before Math.abs, so Integer.MIN_VALUE cannot overflow. A
        // scale of magnitude 10,000 or more is rejected even for a short string, as with
        // "1E-10000" (scale 10000) or "1E+10000" (scale -10000).
        if (Math.abs((long) decimal.scale()) >= 10000L) {
            throw new NumberFormatException("Number has unsupported scale: " + s);
        }
        return decimal;
    }

    public static BigInteger parseBigInteger(String s) throws NumberFormatException {
        checkNumberStringLength(s);
        // Integers have no scale, so only the length cap applies here.
        return new BigInteger(s);
    }

    public static BigDecimal parseNumber(String s) throws NumberFormatException {
        return parseBigDecimal(s);
    }
}
