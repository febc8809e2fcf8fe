/*
 * Holds a kind and an integer value, and adds a float parser and a stored player state.
 * parseDecimalAt scans a signed decimal with an optional fraction and exponent out of a substring.
 * It uses value as its cursor, so the caller learns where parsing stopped. loadPlayerState and
 * savePlayerState keep a player state in shared preferences, and the loaded instance carries the
 * state in value. getVersion and resolveStatus both return value as it stands.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.et.reader.framework.ETMarketRadioService;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Multi-purpose holder: kind picks the behaviour of getVersion, and what value means depends on
 * which constructor set it. The player analytics kinds 12, 13 and 14 (the SnapshotState
 * constructors and writeValue), which nothing creates, are kept in HpkeConfigLibraryKinds.
 */
public final class HpkeConfig implements ResourceLookup2 {
    public final int kind;
    public int value;
    /**
     * Entry n is 10 to the power n for n from 0 to 38; the parser indexes it with a positive
     * exponent.
     */
    public static final float[] POSITIVE_POWERS_OF_TEN = new float[]{1.0f, 10.0f, 100.0f, 1000.0f, 10000.0f, 100000.0f, 1000000.0f, 1.0E7f, 1.0E8f, 1.0E9f, 1.0E10f, 1.0E11f, 1.0E12f, 1.0E13f, 1.0E14f, 1.0E15f, 1.0E16f, 1.0E17f, 1.0E18f, 1.0E19f, 1.0E20f, 1.0E21f, 1.0E22f, 1.0E23f, 1.0E24f, 1.0E25f, 1.0E26f, 1.0E27f, 1.0E28f, 1.0E29f, 1.0E30f, 1.0E31f, 1.0E32f, 1.0E33f, 1.0E34f, 1.0E35f, 1.0E36f, 1.0E37f, 1.0E38f};
    /**
     * Entry n is 10 to the power -n for n from 0 to 38, indexed with the negated exponent.
     */
    public static final float[] NEGATIVE_POWERS_OF_TEN = new float[]{1.0f, 0.1f, 0.01f, 0.001f, 1.0E-4f, 1.0E-5f, 1.0E-6f, 1.0E-7f, 1.0E-8f, 1.0E-9f, 1.0E-10f, 1.0E-11f, 1.0E-12f, 1.0E-13f, 1.0E-14f, 1.0E-15f, 1.0E-16f, 1.0E-17f, 1.0E-18f, 1.0E-19f, 1.0E-20f, 1.0E-21f, 1.0E-22f, 1.0E-23f, 1.0E-24f, 1.0E-25f, 1.0E-26f, 1.0E-27f, 1.0E-28f, 1.0E-29f, 1.0E-30f, 1.0E-31f, 1.0E-32f, 1.0E-33f, 1.0E-34f, 1.0E-35f, 1.0E-36f, 1.0E-37f, 1.0E-38f};

    /**
     * Copies only value; kind is fixed at 10.
     */
    public HpkeConfig(HpkeConfig snapshotMutableIntStateImpl) {
        this.kind = 10;
        this.value = snapshotMutableIntStateImpl.value;
    }

    /**
     * The byte only picks this overload; value stays 0.
     */
    public HpkeConfig(byte b, int i) {
        this.kind = i;
    }

    /**
     * Argument order is value first, kind second.
     */
    public HpkeConfig(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    // Parses a decimal number from str between i and i2; value is left at the first unparsed position.
    public final float parseDecimalAt(int i, int i2, String str) {
        // An empty or reversed range returns NaN at once; every failure returns NaN rather than
        // throwing.
        this.value = i;
        if (i >= i2) {
            return Float.NaN;
        }
        boolean negative;
        char charAt = str.charAt(i);
        if (charAt != '+') {
            if (charAt != '-') {
                negative = false;
            } else {
                negative = true;
                this.value++;
            }
        } else {
            negative = false;
            this.value++;
        }
        // start comes after any sign, so decimalPos is counted from the first digit or point.
        int start = this.value;
        long mantissa = 0L;
        int digitCount = 0;
        int exponent = 0;
        int leadingZeros = 0;
        boolean decimalSeen = false;
        int decimalPos = 0;
        while (this.value < i2) {
            char c = str.charAt(this.value);
            // Zeros before any nonzero digit count as leadingZeros. Zeros after one are held in
            // exponent and multiplied into the mantissa only if a later nonzero digit follows, so
            // trailing zeros cannot overflow it: for "1200" the mantissa ends at 12 with exponent
            // 2, giving 12 × 100.
            if (c == '0') {
                if (digitCount == 0) {
                    leadingZeros++;
                } else {
                    exponent++;
                }
            } else if (c >= '1' && c <= '9') {
                digitCount += exponent;
                for (; exponent > 0; exponent--) {
                    // 922337203685477580 is Long.MAX_VALUE / 10, so a larger mantissa would
                    // overflow when multiplied by 10, and the parse gives NaN instead.
                    if (mantissa > 922337203685477580L) {
                        return Float.NaN;
                    }
                    mantissa *= 10L;
                }
                if (mantissa > 922337203685477580L) {
                    return Float.NaN;
                }
                mantissa = (mantissa * 10L) + (c - '0');
                digitCount++;
                // Adding the digit can still pass Long.MAX_VALUE, and the sign flip catches that.
                if (mantissa < 0L) {
                    return Float.NaN;
                }
            } else {
                // Any character other than a digit or a first point ends the number without error,
                // and the cursor stays on it.
                if (c != '.' || decimalSeen) {
                    break;
                }
                decimalPos = this.value - start;
                decimalSeen = true;
            }
            this.value++;
        }
        if (decimalSeen && this.value == decimalPos + 1) {
            return Float.NaN;
        }
        // Zeros alone, as in "000", parse as zero counted as one digit; no digits at all gives
        // NaN.
        if (digitCount == 0) {
            if (leadingZeros == 0) {
                return Float.NaN;
            }
            digitCount = 1;
        }
        // With a point, the exponent is recomputed from its position, which drops pending trailing
        // zeros: "0.05" has decimalPos 1, two leading zeros and one digit, so the exponent is 1 -
        // 2 - 1 = -2 and the result is 5 × 0.01.
        if (decimalSeen) {
            exponent = decimalPos - leadingZeros - digitCount;
        }
        if (this.value < i2) {
            char c = str.charAt(this.value);
            // e or E followed by the end, or by a sign with no digits, gives NaN. If the next
            // character is neither a sign nor a digit, the cursor steps back onto the e and the
            // number ends before it.
            if (c == 'E' || c == 'e') {
                this.value++;
                if (this.value == i2) {
                    return Float.NaN;
                }
                char expSign = str.charAt(this.value);
                boolean expNegative = false;
                boolean noExponent = false;
                switch (expSign) {
                    case '+':
                        this.value++;
                        break;
                    case '-':
                        expNegative = true;
                        this.value++;
                        break;
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                        break;
                    default:
                        this.value--;
                        noExponent = true;
                        break;
                }
                if (!noExponent) {
                    int expStart = this.value;
                    int expValue = 0;
                    while (this.value < i2) {
                        char digit = str.charAt(this.value);
                        if (digit < '0' || digit > '9') {
                            break;
                        }
                        if (expValue > 922337203685477580L) {
                            return Float.NaN;
                        }
                        expValue = (expValue * 10) + (digit - '0');
                        this.value++;
                    }
                    if (this.value == expStart) {
                        return Float.NaN;
                    }
                    if (expNegative) {
                        exponent -= expValue;
                    } else {
                        exponent += expValue;
                    }
                }
            }
        }
        // magnitude is the digit count plus the exponent; results outside -44..39 return NaN
        // instead of being computed.
        int magnitude = digitCount + exponent;
        if (magnitude <= 39 && magnitude >= -44) {
            float f = (float) mantissa;
            if (mantissa != 0L) {
                if (exponent > 0) {
                    f *= POSITIVE_POWERS_OF_TEN[exponent];
                } else if (exponent < 0) {
                    // Beyond the table's -38 end, 10^-20 is applied first in double precision and
                    // the exponent raised by 20 before the table lookup.
                    if (exponent < -38) {
                        f = (float) ((double) f * 1.0E-20d);
                        exponent += 20;
                    }
                    f *= NEGATIVE_POWERS_OF_TEN[-exponent];
                }
            }
            return negative ? -f : f;
        }
        return Float.NaN;
    }

    public final boolean isValueSix() {
        return value == 6;
    }

    /**
     * Every kind falls to the default branch, so this returns value.
     */
    public final int getVersion() {
        switch (this.kind) {
            default:
                return value;
        }
    }

    @Override
    public final int resolveStatus(Context context, String key) {
        return value;
    }

    @Override
    public final int resolveValue(Context context, String str, boolean z) {
        // Returns 0 whatever the arguments.
        return 0;
    }

    /**
     * The stored preference holds the state's ordinal (state - 1), not the state itself. The
     * state is recovered by matching ordinals over the six states. A missing or unmatched entry
     * falls back to state 2.
     */
    public static HpkeConfig loadPlayerState(Context context) {
        // kind 5, with value starting at the fallback state 2.
        HpkeConfig HpkeConfigInstance = new HpkeConfig((byte)0, 5);
        HpkeConfigInstance.value = 2;
        // A missing key reads as 1, which matches state 2, the same state as the fallback.
        int valueAfterLoading = context.getSharedPreferences("PREFERENCE_FILE_NAME_PLAYER", Context.MODE_PRIVATE).getInt("PREFERENCE_KEY_PLAYER_STATE", 1);
        int[] playerStates = new int[]{1, 2, 3, 4, 5, 6};
        int length = playerStates.length;
        for (int i = 0; i < length; i++) {
            if (playerStates[i] - 1 == valueAfterLoading) {
                HpkeConfigInstance.value = playerStates[i];
                return HpkeConfigInstance;
            }
        }
        // Reached when the stored number lies outside 0..5, for example 9.
        HpkeConfigInstance.value = 2;
        return HpkeConfigInstance;
    }

    /**
     * Stores i - 1, so state 3 is saved as 2; only i from 1 to 6 can be matched again by
     * loadPlayerState.
     */
    public static void savePlayerState(ETMarketRadioService this_savePlayerState, int i) {
        // Must use the same ordinal mapping as loadPlayerState, or saved states will not be
        // recognised.
        this_savePlayerState.getSharedPreferences("PREFERENCE_FILE_NAME_PLAYER", Context.MODE_PRIVATE).edit().putInt("PREFERENCE_KEY_PLAYER_STATE", i - 1).apply();
    }
}
