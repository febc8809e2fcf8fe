/*
 * An abstract layout node that keeps its offset as two 32-bit halves packed into one long.
 * Whenever the packed offset or the packed padding bounds actually change, it re-clamps both
 * halves into offsetX and offsetY and recomputes centerOffset. Subclasses supply measure.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class OffsetLayoutNode {

    public long packedOffset = 0;
    public int offsetX;
    public int offsetY;
    public long packedPadding = DefaultValues.DEFAULT_MASK;
    public long centerOffset = 0;

    /**
     * This is the low half, the same one that updateLayout clamps into offsetY.
     */
    public int getOffsetLow() {
        return (int) (packedOffset & 0xFFFFFFFFL);
    }

    /**
     * This is the high half; the arithmetic shift keeps its sign.
     */
    public int getOffsetHigh() {
        return (int) (packedOffset >> 32);
    }

    public abstract void measure(long spec, float scale, Function1 func);

    public Object getContent() {
        return null;
    }

    // Clamps both halves of the packed offset into the padding bounds; half of each difference goes into centerOffset.
    public final void updateLayout() {
        offsetX = MathUtils2.clamp((int) (packedOffset >> 32), SpecUtils.minWidth(packedPadding), SpecUtils.maxWidth(packedPadding));
        offsetY = MathUtils2.clamp((int) (packedOffset & 0xFFFFFFFFL), SpecUtils.minHeight(packedPadding), SpecUtils.maxHeight(packedPadding));
        // Example: a high half of 100 clamped to 80 stores (80-100)/2 = -10 in the high word. The
        // low result is masked so that a negative value cannot spill into the high word.
        centerOffset = ((long) ((offsetX - (int) (packedOffset >> 32)) / 2)) << 32 | (((offsetY - (int) (packedOffset & 0xFFFFFFFFL)) / 2) & 0xFFFFFFFFL);
    }

    public final void setPackedOffset(long offset) {
        // A layout pass runs only when the new value differs from the stored one.
        if (!ImageSize2.sizesEqual(packedOffset, offset)) {
            packedOffset = offset;
            updateLayout();
        }
    }

    public final void setPackedPadding(long padding) {
        if (!SpecUtils.specsEqual(packedPadding, padding)) {
            packedPadding = padding;
            updateLayout();
        }
    }
}
