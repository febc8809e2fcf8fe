/*
 * Layout node that applies padding. It rejects negative values, measures the child with
 * constraints shrunk by the total padding, and reports the child's size plus the padding, clamped
 * to the incoming constraints. The vertical padding is read from getMaxValue as the top and
 * getMinValue as the bottom.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class PaddingModifier extends LayoutNode implements IntrinsicMeasureBlock {
    public ScrollRange paddingValues;

    @Override
    public final Measurable measure(KeyedFetcher keyedFetcher, IndexMapper indexMapper, long j) {
        // All four sides are checked before any rounding, and any negative value throws
        // IllegalArgumentException.
        if (Float.compare(this.paddingValues.getStartOffset(keyedFetcher.getLayoutDirection()), 0.0f) < 0 || Float.compare(this.paddingValues.getMaxValue(), 0.0f) < 0 || Float.compare(this.paddingValues.getEndOffset(keyedFetcher.getLayoutDirection()), 0.0f) < 0 || Float.compare(this.paddingValues.getMinValue(), 0.0f) < 0) {
            ThrowHelper.throwIllegalArgument("Padding must be non-negative");
            return null;
        }
        int start = keyedFetcher.roundToPx(this.paddingValues.getStartOffset(keyedFetcher.getLayoutDirection()));
        // Example: start and end of 8 dp at density 2 round to 16 px each, giving 32 px of
        // horizontal padding.
        int horizontal = keyedFetcher.roundToPx(this.paddingValues.getEndOffset(keyedFetcher.getLayoutDirection())) + start;
        int top = keyedFetcher.roundToPx(this.paddingValues.getMaxValue());
        int vertical = keyedFetcher.roundToPx(this.paddingValues.getMinValue()) + top;
        // The child sees constraints reduced by the padding; the reported size adds the padding
        // back and is clamped to the original constraints.
        OffsetLayoutNode placeable = indexMapper.measure(SpecUtils.offset(-horizontal, -vertical, j));
        return KeyedFetcher.fetchDefault(keyedFetcher, SpecUtils.constrainWidth(placeable.offsetX + horizontal, j), SpecUtils.constrainHeight(placeable.offsetY + vertical, j), new CallbackInvoker4(placeable, keyedFetcher, this, 15));
    }
}
