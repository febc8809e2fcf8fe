/*
 * Corner size that adds a fixed offset to another CornerSize and clamps the sum at zero, so a
 * negative offset never yields a negative size. Nested wrappers are collapsed at construction,
 * leaving one level of delegation. equals and hashCode then work on the flattened base and the
 * total offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements com.google.android.material.shape.CornerSize {
    public final com.google.android.material.shape.CornerSize wrappedCornerSize;
    public final float offset;

    public OffsetCornerSize(float offset, com.google.android.material.shape.CornerSize wrappedCornerSize) {
        // Flatten nested offsets into a single wrapper.
        while (wrappedCornerSize instanceof OffsetCornerSize) {
            // For example, new OffsetCornerSize(2, new OffsetCornerSize(3, base)) stores base with
            // offset 5.
            offset += ((OffsetCornerSize) wrappedCornerSize).offset;
            wrappedCornerSize = ((OffsetCornerSize) wrappedCornerSize).wrappedCornerSize;
        }
        this.wrappedCornerSize = wrappedCornerSize;
        this.offset = offset;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        // For example, a base of 4 and an offset of -6 gives max(0, -2) = 0.
        return Math.max(0.0f, this.wrappedCornerSize.getCornerSize(bounds) + this.offset);
    }

    @Override
    public final boolean equals(Object offsetCornerSize) {
        if (this == offsetCornerSize) {
            return true;
        }
        if (!(offsetCornerSize instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSizeVar = (OffsetCornerSize) offsetCornerSize;
        return this.wrappedCornerSize.equals(offsetCornerSizeVar.wrappedCornerSize) && this.offset == offsetCornerSizeVar.offset;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[2];
        Float offset = this.offset;
        objArr[0] = this.wrappedCornerSize;
        objArr[1] = offset;
        // Hashes the same two fields that equals compares, with the offset boxed as a Float.
        return Arrays.hashCode(objArr);
    }
}
