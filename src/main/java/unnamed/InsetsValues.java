/*
 * Holds one window-inset type, identified by its type mask index, as observable Compose state: the
 * current Insets2 values and a visibility flag. update copies insets from a WindowInsetsCompat
 * when the requested types include this one, so readers of the state see the change. Equality and
 * hashing use only the index. Each TextMeasurePolicy method returns one side of the current
 * insets.
 */
package unnamed;

public final class InsetsValues implements TextMeasurePolicy {
    public final int index;
    public final androidx.compose.runtime.MutableState isVisibleState;
    public final androidx.compose.runtime.MutableState layoutInfoState;
    public final String name;

    public InsetsValues(int i, String str) {
        this.index = i;
        this.name = str;
        // Both states use structural equality, so setting an equal value does not notify readers.
        // Initial values are zero insets and visible.
        this.layoutInfoState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Insets2.ZERO, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.isVisibleState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final Insets2 getValues() {
        return (Insets2) ((androidx.compose.runtime.MutableState) this.layoutInfoState).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // Instances with the same index are equal even if their names or current values differ,
        // which matches hashCode returning the index.
        if (obj instanceof InsetsValues) {
            if (this.index == ((InsetsValues) obj).index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.index;
    }

    public final void update(androidx.core.view.WindowInsetsCompat insets, int types) {
        int i = this.index;
        // types 0 means update regardless. Otherwise any shared bit passes: index 8 with types 9
        // updates, while index 8 with types 2 does not.
        if (types == 0 || (types & i) != 0) {
            androidx.core.graphics.Insets compatInsets = insets.getInsets(i);
            Insets2 value = Insets2.of(compatInsets.left, compatInsets.top, compatInsets.right, compatInsets.bottom);
            ((androidx.compose.runtime.MutableState) this.layoutInfoState).setValue(value);
            Boolean visible = insets.isVisible(i);
            ((androidx.compose.runtime.MutableState) this.isVisibleState).setValue(visible);
        }
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder().append(this.name).append('(').append(getValues().left).append(", ").append(getValues().top).append(", ")
                .append(getValues().right).append(", "), getValues().bottom, ')');
    }

    /**
     * Each measure method maps to one inset side: minWidth to top, minWidthConstrained to right,
     * maxWidth to bottom and maxWidthConstrained to left. Density and LayoutDirection are ignored.
     */
    @Override
    public final int minWidth(Density density) {
        return getValues().top;
    }

    @Override
    public final int minWidthConstrained(Density density, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return getValues().right;
    }

    @Override
    public final int maxWidth(Density density) {
        return getValues().bottom;
    }

    @Override
    public final int maxWidthConstrained(Density density, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return getValues().left;
    }
}
