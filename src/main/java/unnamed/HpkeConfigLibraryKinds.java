/*
 * HpkeConfigLibraryKinds: the kinds 6, 8, 12 of HpkeConfig, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from HpkeConfig; not built (build/library-kinds.txt, README).
 * Later also kind 15 (the HPKE AES-GCM AEAD: compute, getPrefix) and the gradient evaluate,
 * which HpkeConfig no longer has; this copy keeps them.
 * Later also kinds 13 and 14 (the player analytics events: the SnapshotState constructors, whose
 * only creator is LifecycleCallbackManager, a copy of media3's analytics collector, and
 * writeValue, which nothing calls); the constructors and writeValue were already in this copy,
 * the case-13 branch of writeValue is added from HpkeConfig unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.et.reader.framework.ETMarketRadioService;
import com.google.android.gms.ads.internal.overlay.zzr;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * One class serves several unrelated roles, chosen by kind, around a single int value. It acts as
 * a decimal parser that uses value as its cursor, a gradient evaluator, a version and status
 * source, an AES-GCM AEAD step and a field writer. It also has static helpers that persist a
 * player state.
 */
public final class HpkeConfigLibraryKinds implements FloatEvaluator2, FieldWriter, Dispatcher3, KeyedCipher, ResourceLookup2 {
    public final int kind;
    public int value;
    /**
     * The tables are indexed by decimal exponent, so parseDecimalAt scales its integer mantissa
     * with one multiply. POSITIVE_POWERS_OF_TEN[3] is 1000 and NEGATIVE_POWERS_OF_TEN[3] is 0.001;
     * both stop at 38.
     */
    public static final float[] POSITIVE_POWERS_OF_TEN = new float[]{1.0f, 10.0f, 100.0f, 1000.0f, 10000.0f, 100000.0f, 1000000.0f, 1.0E7f, 1.0E8f, 1.0E9f, 1.0E10f, 1.0E11f, 1.0E12f, 1.0E13f, 1.0E14f, 1.0E15f, 1.0E16f, 1.0E17f, 1.0E18f, 1.0E19f, 1.0E20f, 1.0E21f, 1.0E22f, 1.0E23f, 1.0E24f, 1.0E25f, 1.0E26f, 1.0E27f, 1.0E28f, 1.0E29f, 1.0E30f, 1.0E31f, 1.0E32f, 1.0E33f, 1.0E34f, 1.0E35f, 1.0E36f, 1.0E37f, 1.0E38f};
    public static final float[] NEGATIVE_POWERS_OF_TEN = new float[]{1.0f, 0.1f, 0.01f, 0.001f, 1.0E-4f, 1.0E-5f, 1.0E-6f, 1.0E-7f, 1.0E-8f, 1.0E-9f, 1.0E-10f, 1.0E-11f, 1.0E-12f, 1.0E-13f, 1.0E-14f, 1.0E-15f, 1.0E-16f, 1.0E-17f, 1.0E-18f, 1.0E-19f, 1.0E-20f, 1.0E-21f, 1.0E-22f, 1.0E-23f, 1.0E-24f, 1.0E-25f, 1.0E-26f, 1.0E-27f, 1.0E-28f, 1.0E-29f, 1.0E-30f, 1.0E-31f, 1.0E-32f, 1.0E-33f, 1.0E-34f, 1.0E-35f, 1.0E-36f, 1.0E-37f, 1.0E-38f};

    /**
     * The three SnapshotState constructors keep only kind and value; the state and the remaining
     * arguments are not stored.
     */
    public HpkeConfigLibraryKinds(SnapshotState state, int i, PositionInfo first, PositionInfo second) {
        this.kind = 14;
        this.value = i;
    }

    public HpkeConfigLibraryKinds(SnapshotState state, int i, long j) {
        this.kind = 12;
        this.value = i;
    }

    public HpkeConfigLibraryKinds(SnapshotState state, int i) {
        this.kind = 13;
        this.value = i;
    }

    /**
     * Kind 15 accepts only 16 or 32 as the key length in bytes. compute later checks keys against
     * that value, and getPrefix uses it to choose the AEAD id.
     */
    public HpkeConfigLibraryKinds(int i) throws InvalidAlgorithmParameterException {
        this.kind = 15;
        if (i != 16 && i != 32) {
            throw new InvalidAlgorithmParameterException(IntStrings.concat(i, "Unsupported key length: "));
        }
        this.value = i;
    }

    /**
     * Copies the other instance's value under kind 10.
     */
    public HpkeConfigLibraryKinds(HpkeConfigLibraryKinds snapshotMutableIntStateImpl) {
        this.kind = 10;
        this.value = snapshotMutableIntStateImpl.value;
    }

    /**
     * Sets only the kind and leaves value at 0; the byte argument tells this overload apart from
     * (int, int).
     */
    public HpkeConfigLibraryKinds(byte b, int i) {
        this.kind = i;
    }

    /**
     * The argument order is value first, then kind.
     */
    public HpkeConfigLibraryKinds(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    // Parses a decimal number from str between i and i2; value is left at the first unparsed position.
    public final float parseDecimalAt(int i, int i2, String str) {
        // Because value is the cursor, after a parse it points at the first character not taken,
        // and on NaN at the place parsing stopped. An empty range yields NaN without reading str.
        this.value = i;
        if (i >= i2) {
            return Float.NaN;
        }
        boolean negative;
        // An optional leading sign is consumed; charAt needs i to lie inside str.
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
        // Significant digits build the mantissa, while leading zeros are only counted. Zeros after
        // a nonzero digit wait in exponent and are multiplied in when another nonzero digit
        // follows. So "1200" gives mantissa 12, exponent 2 and digitCount 2, and the result is 12
        // × 100 = 1200.
        int start = this.value;
        long mantissa = 0L;
        int digitCount = 0;
        int exponent = 0;
        int leadingZeros = 0;
        boolean decimalSeen = false;
        int decimalPos = 0;
        while (this.value < i2) {
            char c = str.charAt(this.value);
            if (c == '0') {
                if (digitCount == 0) {
                    leadingZeros++;
                } else {
                    exponent++;
                }
            } else if (c >= '1' && c <= '9') {
                digitCount += exponent;
                for (; exponent > 0; exponent--) {
                    // 922337203685477580 is Long.MAX_VALUE / 10, so any larger mantissa would
                    // overflow when multiplied by 10; the parse gives NaN instead.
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
                // Adding the digit can still pass Long.MAX_VALUE, and the wrap to a negative value
                // is caught here.
                if (mantissa < 0L) {
                    return Float.NaN;
                }
            } else {
                // A second point or any other character ends the number without being consumed.
                if (c != '.' || decimalSeen) {
                    break;
                }
                // The point's offset is measured from start, after any sign.
                decimalPos = this.value - start;
                decimalSeen = true;
            }
            this.value++;
        }
        if (decimalSeen && this.value == decimalPos + 1) {
            return Float.NaN;
        }
        // A run of only zeros, as in "000", parses as 0; no digit at all gives NaN.
        if (digitCount == 0) {
            if (leadingZeros == 0) {
                return Float.NaN;
            }
            digitCount = 1;
        }
        // With a point, the exponent comes from the point's position. "12.5" has decimalPos 2,
        // digitCount 3 and mantissa 125, so exponent is 2 − 0 − 3 = −1 and the result is 12.5.
        // "0.05" has decimalPos 1, two leading zeros and mantissa 5, giving exponent 1 − 2 − 1 =
        // −2. Trailing zeros after the point, still waiting in exponent, are dropped here.
        if (decimalSeen) {
            exponent = decimalPos - leadingZeros - digitCount;
        }
        if (this.value < i2) {
            char c = str.charAt(this.value);
            // An 'e' or 'E' followed by a sign or digit starts an exponent. Followed by anything
            // else, the cursor steps back onto the 'e' and the number ends before it, so "3em"
            // parses as 3. An 'e' at the end of the range, or a sign with no digit after it, gives
            // NaN.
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
        // digitCount + exponent is the decimal order of the value. Outside −44 to 39 the parse
        // gives NaN instead of scaling.
        int magnitude = digitCount + exponent;
        if (magnitude <= 39 && magnitude >= -44) {
            // The mantissa is rounded to float before scaling, so digits beyond float precision
            // are lost; a zero mantissa skips scaling.
            float f = (float) mantissa;
            if (mantissa != 0L) {
                if (exponent > 0) {
                    f *= POSITIVE_POWERS_OF_TEN[exponent];
                } else if (exponent < 0) {
                    // Exponents below −38 fall outside the table, so 10^−20 is applied first in
                    // double. "1e-40" has exponent −40; it becomes 1e−20 with exponent −20 and is
                    // then multiplied by 1e−20.
                    if (exponent < -38) {
                        f = (float) ((double) f * 1.0E-20d);
                        exponent += 20;
                    }
                    f *= NEGATIVE_POWERS_OF_TEN[-exponent];
                }
            }
            // The sign is applied last, so "-0" gives negative zero.
            return negative ? -f : f;
        }
        return Float.NaN;
    }

    /**
     * Reads one flat list of numbers. The first value × 4 are color stops of position, red, green
     * and blue in 0..1; the rest are pairs of position and opacity. value is the stop count, and
     * −1 means it is derived from the list length.
     */
    @Override
    public final Object evaluate(ParserConfig ParserConfig, float v) {
        ArrayList list = new ArrayList();
        // Token type 1 means the numbers are wrapped in an array, which is begun here and ended
        // after the read.
        boolean jIsValueSix = ParserConfig.peekToken() == 1;
        if (jIsValueSix) {
            ParserConfig.beginArray();
        }
        while (ParserConfig.hasNext()) {
            list.add(Float.valueOf((float) ParserConfig.nextDouble()));
        }
        // Exactly four numbers starting with 1 become two equal stops. [1, .2, .4, .6] turns into
        // [0, .2, .4, .6, 1, .2, .4, .6] with value 2, a flat gradient from 0 to 1.
        if (list.size() == 4 && ((Float) list.get(0)) == 1.0f) {
            list.set(0, 0.0f);
            list.add(1.0f);
            list.add((Float) list.get(1));
            list.add((Float) list.get(2));
            list.add((Float) list.get(3));
            this.value = 2;
        }
        if (jIsValueSix) {
            ParserConfig.endArray();
        }
        // With no count given, every four numbers form a stop: 12 numbers give 3 stops and leave
        // no opacity pairs.
        if (value == -1) {
            value = list.size() / 4;
        }
        float[] colorPositions = new float[value];
        int[] colors = new int[value];
        int index = 0;int green = 0;
        int red = 0;
        // Channels are scaled from 0..1 to 0..255 with full alpha. A stop position not above the
        // previous one is set to its own value plus 0.01, so positions 0.5 then 0.5 become 0.5 and
        // 0.51.
        while (index < value * 4) {
            int i = index / 4;
            double component = (Float) list.get(index);
            switch (index % 4) {
                case 0:
                    if (i <= 0) {
                        colorPositions[i] = (float) component;
                        break;
                    }
                    if (colorPositions[i - 1] >= (float) component) {
                        colorPositions[i] = (float) component + 0.01f;
                        break;
                    } else {
                        colorPositions[i] = (float) component;
                        break;
                    }
                case 1:
                    red = (int) (component * 255.0);
                    break;
                case 2:
                    green = (int) (component * 255.0);
                    break;
                case 3:
                    colors[i] = Color.argb(255, red, green, (int) (component * 255.0));
                    break;
                default:
                    break;
            }
            index++;
        }
        GradientStops gradient = new GradientStops(colorPositions, colors);
        // The numbers left after the color stops form opacity pairs: with value 2, a list of 12
        // numbers leaves 4, which make two opacity stops.
        int size = (list.size() - (this.value * 4)) / 2;
        if (list.size() > (this.value * 4)) {
            float[] opacityPositions = new float[size];
            float[] opacities = new float[size];
            int opacityIndex = 0;
            for (int i7 = value * 4; i7 < list.size(); i7++) {
                // value × 4 is even, so even list indices hold opacity positions and odd ones hold
                // their opacities.
                if (i7 % 2 == 0) {
                    opacityPositions[opacityIndex] = (Float) list.get(i7);
                } else {
                    opacities[opacityIndex] = (Float) list.get(i7);
                    opacityIndex++;
                }
            }
            float[] positions = gradient.positions;
            // The two sorted position lists are merged: a position shared by both is written once
            // and counted, then the tail is trimmed. Colors at [0, 1] and opacities at [0, 0.5, 1]
            // give length 5, 2 duplicates and [0, 0.5, 1].
            if (positions.length == 0) {
                positions = opacityPositions;
            } else if (size != 0) {
                int length = positions.length + size;
                float[] merged = new float[length];
                int duplicates = 0;
                int colorStop = 0;
                int opacityStop = 0;
                for (int i8 = 0; i8 < length; i8++) {
                    float colorPosition = colorStop < positions.length ? positions[colorStop] : Float.NaN;
                    float opacityPosition = opacityStop < size ? opacityPositions[opacityStop] : Float.NaN;
                    if (!Float.isNaN(opacityPosition) && !(colorPosition < opacityPosition)) {
                        if (!Float.isNaN(colorPosition) && !(opacityPosition < colorPosition)) {
                            merged[i8] = colorPosition;
                            colorStop++;
                            opacityStop++;
                            duplicates++;
                        } else {
                            merged[i8] = opacityPosition;
                            opacityStop++;
                        }
                    } else {
                        merged[i8] = colorPosition;
                        colorStop++;
                    }
                }
                if (duplicates == 0) {
                    positions = merged;
                } else {
                    positions = Arrays.copyOf(merged, length - duplicates);
                }
            }
            // Each merged position gets one color, combining the RGB of the color stops with the
            // alpha of the opacity stops.
            int[] mergedColors = new int[positions.length];
            for (int i11 = 0; i11 < positions.length; i11++) {
                float position = positions[i11];
                int colorSearch = Arrays.binarySearch(colorPositions, position);
                int opacitySearch = Arrays.binarySearch(opacityPositions, position);
                int color;
                // At a color stop, its RGB is kept and the alpha comes from the opacity stops.
                // With fewer than two opacity stops, or at or before the first one, the first
                // opacity is used; otherwise it is the opacity of a matching stop or a linear
                // blend. Opacities [1, 0] at [0, 1] give 0.75 at position 0.25, which is alpha
                // 191.
                if (colorSearch >= 0 && opacitySearch <= 0) {
                    int stopColor = colors[colorSearch];
                    if (size < 2 || position <= opacityPositions[0]) {
                        color = Color.argb((int) (opacities[0] * 255.0f), Color.red(stopColor), Color.green(stopColor), Color.blue(stopColor));
                    } else {
                        int stop = 1;
                        while (true) {
                            if (stop >= size) {
                                // The search always stops by size − 1, which is at least 1 in this
                                // branch, so this line is not reached.
                                ErrorHelper.raise("Unreachable code.");
                                return null;
                            }
                            float stopPosition = opacityPositions[stop];
                            if (stopPosition < position && stop != size - 1) {
                                stop++;
                                continue;
                            }
                            float opacity;
                            if (stopPosition <= position) {
                                opacity = opacities[stop];
                            } else {
                                float previous = opacityPositions[stop - 1];
                                opacity = com.airbnb.lottie.utils.MiscUtils.lerp(opacities[stop - 1], opacities[stop], (position - previous) / (stopPosition - previous));
                            }
                            color = Color.argb((int) (opacity * 255.0f), Color.red(stopColor), Color.green(stopColor), Color.blue(stopColor));
                            break;
                        }
                    }
                } else {
                    // Otherwise the opacity is taken at the position's opacity index, or at its
                    // insertion point. The RGB is the first color with one stop or at the first
                    // position, and the last color at or beyond the last stop. Anywhere else it is
                    // the two surrounding stops blended by Lottie's GammaEvaluator.
                    if (opacitySearch < 0) {
                        opacitySearch = -(opacitySearch + 1);
                    }
                    float opacity = opacities[opacitySearch];
                    if (value < 2 || position == colorPositions[0]) {
                        color = colors[0];
                    } else {
                        int stop = 1;
                        while (true) {
                            if (stop >= value) {
                                ErrorHelper.raise("Unreachable code.");
                                return null;
                            }
                            float stopPosition = colorPositions[stop];
                            if (stopPosition < position && stop != value - 1) {
                                stop++;
                                continue;
                            }
                            if (stop == value - 1 && position >= stopPosition) {
                                color = Color.argb((int) (opacity * 255f), Color.red(colors[stop]), Color.green(colors[stop]), Color.blue(colors[stop]));
                            } else {
                                float previous = colorPositions[stop - 1];
                                int blended = com.airbnb.lottie.utils.GammaEvaluator.evaluate(
                                        (position - previous) / (stopPosition - previous),
                                        colors[stop - 1],
                                        colors[stop]
                                );
                                color = Color.argb((int) (opacity * 255f),
                                        Color.red(blended),
                                        Color.green(blended),
                                        Color.blue(blended));
                            }
                            break;
                        }
                    }
                }
                mergedColors[i11] = color;
            }
            return new GradientStops(positions, mergedColors);
        }
        // With no opacity numbers, the color stops are returned as read.
        return gradient;
    }

    public final boolean isValueSix() {
        return value == 6;
    }

    /**
     * Kind 6 maps a fixed set of stored codes to other constants and anything unlisted to 0; every
     * other kind returns value unchanged.
     */
    @Override
    public final int getVersion() {
        switch (this.kind) {
            case 6:
                // Maps the stored code to its format constant.
                switch (value) {
                    case 2:
                        return 10;
                    case 5:
                        return 11;
                    case 29:
                        return 12;
                    case 42:
                        return 16;
                    case 22:
                        return 1073741824;
                    case 23:
                        return 15;
                    default:
                        return 0;
                }
            default:
                return value;
        }
    }

    /**
     * The context and key are ignored, and the stored value is returned.
     */
    @Override
    public final int resolveStatus(Context context, String key) {
        return value;
    }

    /**
     * The key must be exactly value bytes long, 16 or 32 for a kind-15 instance; aad and input are
     * then processed by a cipher built from that key.
     */
    @Override
    public final byte[] compute(byte[] key, byte[] aad, byte[] input, byte[] extra) throws GeneralSecurityException {
        if (key.length != value) {
            throw new InvalidAlgorithmParameterException(IntStrings.concat(key.length, "Unexpected key length: "));
        }
        AeadCipher cipher = new AeadCipher(key, false);
        return cipher.process(aad, input);
    }

    /**
     * 16 selects the AES-128-GCM id and 32 the AES-256-GCM id; any other value goes to the
     * general-security throw helper.
     */
    @Override
    public final byte[] getPrefix() {
        int bValue;
        bValue = value;
        byte[] aeadId;
        switch (bValue) {
            case 16:
                aeadId = HpkeConstants.AES_128_GCM_AEAD_ID;
                break;
            case 32:
                aeadId = HpkeConstants.AES_256_GCM_AEAD_ID;
                break;
            default:
                ThrowHelper2.throwGeneralSecurity("Could not determine HPKE AEAD ID");
                aeadId = null;
        }
        return aeadId;
    }

    /**
     * Returns 0 whatever the arguments.
     */
    @Override
    public final int resolveValue(Context context, String str, boolean z) {
        return 0;
    }

    /**
     * A kind-5 holder starts at state 2. The stored integer, which defaults to 2, is matched
     * against the offset of each state from EnumOrdinals.values(6). The first match becomes the
     * value; with no match the value stays 2.
     */
    public static HpkeConfigLibraryKinds loadPlayerState(Context context) {
        HpkeConfigLibraryKinds HpkeConfigInstance = new HpkeConfigLibraryKinds((byte)0, 5);
        HpkeConfigInstance.value = 2;
        int valueAfterLoading = context.getSharedPreferences("PREFERENCE_FILE_NAME_PLAYER", Context.MODE_PRIVATE).getInt("PREFERENCE_KEY_PLAYER_STATE", 2);
        int[] playerStates = EnumOrdinals.values(6);
        int length = playerStates.length;
        for (int i = 0; i < length; i++) {
            if (ValueMappings.toOffset(playerStates[i]) == valueAfterLoading) {
                HpkeConfigInstance.value = playerStates[i];
                return HpkeConfigInstance;
            }
        }
        HpkeConfigInstance.value = 2;
        return HpkeConfigInstance;
    }

    /**
     * Stores the state's offset rather than the state, which is what loadPlayerState compares
     * against; apply() writes in the background.
     */
    public static void savePlayerState(ETMarketRadioService this_savePlayerState, int i) {
        this_savePlayerState.getSharedPreferences("PREFERENCE_FILE_NAME_PLAYER", Context.MODE_PRIVATE).edit().putInt("PREFERENCE_KEY_PLAYER_STATE", ValueMappings.toOffset(i)).apply();
    }

    /**
     * The builder must be the type the kind expects. Kind 8 calls zzdu on zzr, 12 calls
     * onSeekProcessed, 13 calls onBufferChanged, and every other kind, 14 included, calls
     * onRepeatModeChanged. A builder of the wrong type throws ClassCastException.
     */
    @Override
    public final void writeValue(Object builder) {
        switch (this.kind) {
            case 8:
                ((zzr) builder).zzdu(value);
                break;
            case 12:
                ((MediaEventListener) builder).onSeekProcessed(value);
                break;
            case 13:
                ((MediaEventListener) builder).onBufferChanged(value);
                break;
            default:
                ((MediaEventListener) builder).onRepeatModeChanged(value);
                break;
        }
    }
}
