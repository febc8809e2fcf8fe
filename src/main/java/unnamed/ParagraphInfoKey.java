/*
 * Immutable key pairing a ParagraphIntrinsics with a start and end index, for lookups based on
 * equality.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphIntrinsics;

public final class ParagraphInfoKey {
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphInfoKey(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphInfoKey)) {
            return false;
        }
        ParagraphInfoKey otherKey = (ParagraphInfoKey) other;
        // Intrinsics compare by reference, so two distinct intrinsics objects give unequal keys
        // even when the indices match.
        if (this.intrinsics != otherKey.intrinsics) {
            return false;
        }
        if (this.startIndex == otherKey.startIndex && this.endIndex == otherKey.endIndex) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in the intrinsics' hash, startIndex and endIndex. Equal keys share the same
        // intrinsics object and indices, so their hashes match.
        int result = this.intrinsics.hashCode() * 31;
        int combined = HashCodeUtil.combine(this.startIndex, result, 31);
        return Integer.hashCode(this.endIndex) + combined;
    }

    @Override
    public final String toString() {
        // The text starts with "ParagraphIntrinsicInfo(", not the class's own name, and
        // StringUtils.closeWith finishes it with endIndex and ')'.
        StringBuilder append = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=").append(this.intrinsics).append(", startIndex=").append(this.startIndex).append(", endIndex=");
        return StringUtils.closeWith(append, this.endIndex, ')');
    }
}
