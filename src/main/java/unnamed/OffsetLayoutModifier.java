/*
 * Layout node that pads its child by four offsets. measure converts the offsets to pixels, shrinks
 * the incoming constraints by the horizontal and vertical totals, measures the child, and reports
 * the child's size plus those totals. It hands placement to a callback that holds the measured
 * child.
 */
package unnamed;

public final class OffsetLayoutModifier extends NodeModifier implements LayoutMeasureNode {
    public float leftOffset;
    public float topOffset;
    public float rightOffset;
    public float bottomOffset;
    public boolean clipEnabled;

    @Override
    public final MeasureOutcome measure(KeyedFetcher keyedFetcher, IndexMapper indexMapper, long j) {
        int horizontal = keyedFetcher.toPixels(this.leftOffset) + keyedFetcher.toPixels(this.rightOffset);
        int vertical = keyedFetcher.toPixels(this.topOffset) + keyedFetcher.toPixels(this.bottomOffset);
        // The child is measured with constraints j moved by the negative totals. With left and
        // right of 8 px each, horizontal is 16 and the child gets 16 px less room.
        OffsetLayoutNode placeable = indexMapper.measure(SpecUtils.offset(-horizontal, -vertical, j));
        // The child's offsetX and offsetY plus the totals are clamped to the original constraints.
        // A child 100 px wide with horizontal 16 reports 116, or less if j caps the width lower.
        return KeyedFetcher.fetchDefault(keyedFetcher, SpecUtils.constrainWidth(placeable.offsetX + horizontal, j), SpecUtils.constrainHeight(placeable.offsetY + vertical, j), new CallbackInvoker4(this, placeable, keyedFetcher, 14));
    }
}
