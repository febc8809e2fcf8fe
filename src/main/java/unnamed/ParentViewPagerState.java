/*
 * Value object that records pager positions and a paused flag, with equals, hashCode and toString
 * covering all four fields, so equal states compare and hash alike.
 */
package unnamed;

public final class ParentViewPagerState {
    public final int currentNewsPagePosition;

    public final int parentViewPagerPosition;

    public final int selectionPos;

    public final boolean wasPaused;

    /**
     * The argument order is current page, selection, parent pager, paused, which differs from the
     * order in which the fields are declared.
     */
    public ParentViewPagerState(int currentNewsPagePosition, int selectionPos, int parentViewPagerPosition, boolean wasPaused) {
        this.currentNewsPagePosition = currentNewsPagePosition;
        this.selectionPos = selectionPos;
        this.parentViewPagerPosition = parentViewPagerPosition;
        this.wasPaused = wasPaused;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParentViewPagerState)) {
            return false;
        }
        ParentViewPagerState state = (ParentViewPagerState) other;
        // Fields are compared one at a time, and the first mismatch returns false.
        if (this.currentNewsPagePosition != state.currentNewsPagePosition) {
            return false;
        }
        if (this.selectionPos != state.selectionPos) {
            return false;
        }
        if (this.parentViewPagerPosition != state.parentViewPagerPosition) {
            return false;
        }
        return this.wasPaused == state.wasPaused;
    }

    @Override
    public int hashCode() {
        // Uses the standard 31-multiplier combine in constructor order. For (1, 2, 3, true):
        // 1*31+2=33, then 33*31+3=1026, then 1026*31+1231=33037, since Boolean.hashCode(true) is
        // 1231.
        return ((Integer.hashCode(this.currentNewsPagePosition) * 31 + Integer.hashCode(this.selectionPos)) * 31 + Integer.hashCode(this.parentViewPagerPosition)) * 31 + Boolean.hashCode(this.wasPaused);
    }

    @Override
    public String toString() {
        return "ParentViewPagerState(currentNewsPagePosition=" + this.currentNewsPagePosition + ", selectionPos=" + this.selectionPos + ", parentViewPagerPosition=" + this.parentViewPagerPosition + ", wasPaused=" + this.wasPaused + ")";
    }
}
