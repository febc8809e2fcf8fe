/*
 * Lazily computes an anchor at one end of the word range around index, with both ends kept on a
 * single target line. Either end that falls on another line is moved to the start or end of the
 * target line, or of the last line when the target is past the end. If one end already equals
 * value, the other end is chosen. Otherwise the index position and the selection direction decide
 * which end is used.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SegmentLookup extends Lambda implements Function0 {
    public final ParseContext host;
    public final int index;
    public final ResultData iterator;
    public final LazyValue2 sizeProvider;
    public final int value;

    public SegmentLookup(ParseContext parseContext, int index, int value, ResultData helper, LazyValue2 lazyValue2) {
        super(0);
        this.host = parseContext;
        this.index = index;
        this.value = value;
        this.iterator = helper;
        this.sizeProvider = lazyValue2;
    }

    @Override
    public final Object invoke() {
        ParseContext host = this.host;
        TextLayoutInfo textLayout = (TextLayoutInfo) host.layout;
        // The target line number is read lazily from sizeProvider.
        int i2 = ((Number) this.sizeProvider.getValue()).intValue();
        ResultData iterator = this.iterator;
        boolean z = iterator.connected;
        boolean z2 = iterator.getSelectionDirection() == 1;
        int i3 = this.index;
        long range = textLayout.wordRange(i3);
        int rangeMarker = PackedRange.marker;
        // the range packs the start offset in the high half and the end offset in the low half
        int l = (int) (range >> 32);
        int f = textLayout.lineForOffset(l);
        int i4 = textLayout.paragraphs.lineCount;
        // A start on another line moves to the start of the target line, or to the start of the
        // last line when the target is beyond the line count.
        if (f != i2) {
            if (i2 >= i4) {
                l = textLayout.lineStart(i4 - 1);
            } else {
                l = textLayout.lineStart(i2);
            }
        }
        // The end offset, taken from the low half, is clamped the same way, to the end of the
        // target line or of the last line.
        int l2 = (int) (range & 0xffffffffL);
        if (textLayout.lineForOffset(l2) != i2) {
            if (i2 >= i4) {
                l2 = textLayout.lineEnd(i4 - 1, false);
            } else {
                l2 = textLayout.lineEnd(i2, false);
            }
        }
        int value = this.value;
        // If one end already equals value, the anchor is placed at the other end.
        if (l == value) {
            return host.anchorAt(l2);
        }
        if (l2 == value) {
            return host.anchorAt(l);
        }
        // When connected and direction-is-1 agree, the XOR is false and an index at or after the
        // start picks the end. For example, start 4, end 9 and index 6 give 9. When they differ,
        // the end is picked only if index is past it.
        return host.anchorAt((z ^ z2 ? i3 > l2 : i3 >= l) ? l2 : l);
    }
}
