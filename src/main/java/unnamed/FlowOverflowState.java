/*
 * Keeps the overflow measurements for a flow layout's start and end lines. updateLines measures
 * each non-null line and stores the packed result. getOverflow then chooses which stored result
 * applies, based on the flow type from StringUtils.getFlowType(2). equals, hashCode and toString
 * ignore the stored lines and sizes, so any two instances compare equal and share one hash.
 */
package unnamed;

public final class FlowOverflowState {
    public IndexMapper startLine;
    public OffsetLayoutNode startLineInfo;
    public IndexMapper endLine;
    public OffsetLayoutNode endLineInfo;
    public IntPair2 startOverflow;
    public IntPair2 endOverflow;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlowOverflowState)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = StringConcatUtils.hashCombine(0, StringUtils.getFlowType(2) * 31, 31);
        return Integer.hashCode(0) + result;
    }

    @Override
    public String toString() {
        return CompatHelpers.concatThree("FlowLayoutOverflowState(type=", "Clip", ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)");
    }

    /**
     * Types 0 and 1 never show an overflow. Type 2 shows one only on the start line. Type 3 uses
     * the start result on the start line and the end result elsewhere.
     */
    public final IntPair2 getOverflow(int itemIndex, int lineSize, boolean isStartLine) {
        switch (StringUtils.getFlowType(2)) {
            case 0:
            case 1:
                return null;
            case 2:
                if (isStartLine) {
                    return this.startOverflow;
                }
                return null;
            case 3:
                if (isStartLine) {
                    return this.startOverflow;
                }
                int i = itemIndex + 1;
                // The end result is returned only when itemIndex + 1 and lineSize are both
                // non-negative. For example, itemIndex -1 gives 0 and passes, while -2 gives -1
                // and returns null. Integer.MAX_VALUE wraps to a negative number and also returns
                // null.
                if (i < 0 || lineSize < 0) {
                    return null;
                }
                return this.endOverflow;
            default:
                Assertions.unreachable();
                return null;
        }
    }

    /**
     * For each non-null line, takes its minimum intrinsic width under the derived child
     * constraints. It then gets the line's minimum intrinsic height at that width and packs the
     * pair into an IntPair2. It also stores the line and clears its cached info. A null argument
     * leaves that side's earlier line, info and overflow untouched.
     */
    public final void updateLines(final IndexMapper startLine, final IndexMapper endLine, final long constraints) {
        long childConstraints;
        childConstraints = DelayUtils.encode(1, constraints);
        if (startLine != null) {
            final int startChildIndex = startLine.minIntrinsicWidth(SpecUtils.getConstraints(childConstraints));
            this.startOverflow = new IntPair2(IntPair2.pack(startChildIndex, startLine.minIntrinsicHeight(startChildIndex)));
            this.startLine = startLine;
            startLineInfo = null;
        }
        if (endLine != null) {
            final int endChildIndex = endLine.minIntrinsicWidth(SpecUtils.getConstraints(childConstraints));
            this.endOverflow = new IntPair2(IntPair2.pack(endChildIndex, endLine.minIntrinsicHeight(endChildIndex)));
            this.endLine = endLine;
            endLineInfo = null;
        }
    }
}
