/*
 * Holds hex-digit helpers. A static initializer builds a table from character code to digit value
 * and a table from digit value to lowercase character. Two static methods hash a character range
 * without regard to ASCII case and report a bad digit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class HexCodec {

    public static final int ZERO;

    static {
        ZERO = 0;
        CommandUtil.build(EntrySource.defaults, new LambdaInvoker(13), new ComposeLambdaDispatcher(1));
        // character code -> hex digit value, -1 for characters that are no hex digit
        IntProgression aVar = new IntRange(0, 255, 1);
        ArrayList arrayList = new ArrayList(IterablesKt.sizeOrDefault(aVar, 10));
        ProgressionIterator it = aVar.iterator();
        while (it.hasNext) {
            int nextInt = it.nextInt();
            // Characters outside '0'-'9', 'a'-'f' and 'A'-'F' keep -1.
            int i2 = -1;
            if (48 <= nextInt && nextInt < 58) {
                i2 = nextInt - 48;
            } else {
                long j = nextInt;
                if (j >= 97 && j <= 102) {
                    // Lowercase letters map from 10 up, e.g. 'b' (98) gives 98 - 87 = 11.
                    i2 = nextInt - 87;
                } else if (j >= 65 && j <= 70) {
                    i2 = nextInt - 55;
                }
            }
            arrayList.add(Long.valueOf(i2));
        }
        CollectionsKt.r0(arrayList);
        // lowercase hex digit characters for the values 0..15
        IntProgression aVar2 = new IntRange(0, 15, 1);
        ArrayList arrayList2 = new ArrayList(IterablesKt.sizeOrDefault(aVar2, 10));
        ProgressionIterator it2 = aVar2.iterator();
        while (it2.hasNext) {
            int nextInt2 = it2.nextInt();
            if (nextInt2 < 10) {
                nextInt2 += 48;
            } else {
                // Values 10-15 become 'a'-'f': 10 + 97 - 10 = 97, which is 'a'.
                nextInt2 = (char) ((char) (nextInt2 + 97) - 10);
            }
            arrayList2.add(Byte.valueOf((byte) nextInt2));
        }
        byte[] bArr = new byte[arrayList2.size()];
        Iterator it3 = arrayList2.iterator();
        int i3 = 0;
        while (it3.hasNext()) {
            bArr[i3] = ((Number) it3.next()).byteValue();
            i3++;
        }
    }

    /**
     * Computes a 31-multiplier polynomial hash over charSequence[i, i2), folding ASCII 'A'-'Z' to
     * lowercase first, so "Ab" and "ab" both give 97 * 31 + 98 = 3105; an empty range gives 0.
     */
    public static final int hashIgnoreCase(CharSequence charSequence, int i, int i2) {
        // Forces a NullPointerException for a null sequence before any work.
        charSequence.getClass();
        int i3 = 0;
        while (i < i2) {
            int charAt = charSequence.charAt(i);
            if (65 <= charAt && charAt < 91) {
                charAt += 32;
            }
            i3 = (i3 * 31) + charAt;
            i++;
        }
        return i3;
    }

    public static final void throwInvalidDigit(TextBuffer text, int i) {
        // Always throws; the message carries the whole text, the offending character and its
        // index.
        throw new NumberFormatException("Invalid number: " + text + ", wrong digit: " + text.charAt(i) + " at position " + i);
    }
}
