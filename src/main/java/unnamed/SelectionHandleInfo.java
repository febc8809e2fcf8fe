/*
 * Immutable value describing one selection handle: which handle it is, its position as a packed
 * Offset long, an integer anchor code and visibility. equals and hashCode compare all four fields.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final SelectionHandleType handle;
    public final long position;
    public final int anchor;
    public final boolean visible;

    public SelectionHandleInfo(SelectionHandleType selectionHandleType, long j, int i, boolean z) {
        this.handle = selectionHandleType;
        this.position = j;
        this.anchor = i;
        this.visible = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
        // Positions are compared through Offset.areEqual rather than as raw longs.
        if (this.handle == selectionHandleInfo.handle && Offset.areEqual(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash chains handle, position, anchor and visible with multiplier 31, matching the
        // fields equals compares.
        int hashInt = HashHelper.combineLong(this.handle.hashCode() * 31, 31, this.position);
        int i = (StringUtils.hashInt(this.anchor) + hashInt) * 31;
        return Boolean.hashCode(this.visible) + i;
    }

    public final String toString() {
        int i = this.anchor;
        // Anchor codes 1, 2 and 3 print as Left, Middle and Right; any other code prints the text
        // "null".
        String str = i != 1 ? i != 2 ? i != 3 ? "null" : "Right" : "Middle" : "Left";
        StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=");
        sb.append(this.handle);
        sb.append(", position=");
        // The position is printed through Offset.format instead of as its raw long value.
        sb.append((Object) Offset.format(this.position));
        sb.append(", anchor=");
        sb.append(str);
        sb.append(", visible=");
        return StringUtils.appendAndBuild(sb, this.visible, ')');
    }
}
