/*
 * Plain mutable holder for the fields of one layout pass, with a readable dump for debugging.
 */
package unnamed;

public final class LayoutState2 {
    public boolean infinite;
    public int itemDirection;
    public int layoutDirection;

    @Override
    public final String toString() {
        // Prints only available, position, both directions and the two lines; infinite, recycle
        // and stopInFocusable are left out.
        return StringConcat.appendAll(new StringBuilder("LayoutState{mAvailable=").append(available)
                .append(", mCurrentPosition=").append(currentPosition)
                .append(", mItemDirection=").append(itemDirection)
                .append(", mLayoutDirection=").append(layoutDirection)
                .append(", mStartLine=").append(startLine)
                .append(", mEndLine="), endLine, '}');
    }

    public int currentPosition;
    public int available;
    /**
     * recycle starts true; every other field starts at 0 or false.
     */
    public boolean recycle = true;
    public int startLine = 0;
    public int endLine = 0;
    public boolean stopInFocusable;
}
