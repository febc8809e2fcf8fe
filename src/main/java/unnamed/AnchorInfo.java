/*
 * Immutable value that pins a selection anchor to a text direction, a character offset and a
 * selectable id. equals and hashCode both use all three fields, so equal anchors hash alike and
 * can serve as map or set keys.
 */
package unnamed;

public final class AnchorInfo {
    public final androidx.compose.ui.text.style.ResolvedTextDirection direction;
    public final int offset;

    public final long selectableId;

    public AnchorInfo(androidx.compose.ui.text.style.ResolvedTextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) other;
        // Direction is an enum, so a reference comparison is enough.
        if (this.direction != anchorInfo.direction) {
            return false;
        }
        return this.offset == anchorInfo.offset && this.selectableId == anchorInfo.selectableId;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with multiplier 31. For example, hash h for the direction, offset
        // 2 and id 7 give (h*31 + 2)*31 + 7. A null direction throws here.
        int result = this.direction.hashCode() * 31;
        int combined = (Integer.hashCode(this.offset) + result) * 31;
        return Long.hashCode(this.selectableId) + combined;
    }

    @Override
    public final String toString() {
        return new StringBuilder("AnchorInfo(direction=").append(this.direction).append(", offset=").append(this.offset)
                .append(", selectableId=").append(this.selectableId).append(')').toString();
    }
}
