/*
 * Measures a single child under constraints that aspectRatio fixes on each bounded axis, then
 * builds the layout result from the measured placeable. The int mode in
 * matchHeightConstraintsFirst picks which axes may be fixed.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasureResult;

public final class AspectRatioNode
        extends LayoutNode
        implements IntrinsicMeasureBlock {
    public float aspectRatio;
    /**
     * A value of 1 keeps the incoming width constraints, 2 keeps the incoming height constraints,
     * and any other value lets both axes be fixed.
     */
    public int matchHeightConstraintsFirst;

    // Scales each bounded maximum by aspectRatio, clamped to the incoming bounds, unless the mode excludes that axis.
    @Override
    public final MeasureResult measure(KeyedFetcher keyedFetcher, IndexMapper items, long j) {
        int minWidth;
        int maxHeight;
        int maxWidth;
        int minHeight = 0;
        if (SpecUtils.hasBoundedWidth(j) && this.matchHeightConstraintsFirst != 1) {
            // Example: max width 200, min 0 and aspectRatio 0.5 give round(100.0) = 100, which
            // lies inside 0..200, so the min and max width both become 100.
            maxWidth = MathUtils2.clamp(Math.round(SpecUtils.maxWidth(j) * this.aspectRatio), SpecUtils.minWidth(j), SpecUtils.maxWidth(j));
            minWidth = maxWidth;
        } else {
            minWidth = SpecUtils.minWidth(j);
            maxWidth = SpecUtils.maxWidth(j);
        }
        if (SpecUtils.hasBoundedHeight(j) && this.matchHeightConstraintsFirst != 2) {
            int c = MathUtils2.clamp(Math.round(SpecUtils.maxHeight(j) * this.aspectRatio), SpecUtils.minHeight(j), SpecUtils.maxHeight(j));
            minHeight = c;
            maxHeight = c;
        } else {
            minHeight = SpecUtils.minHeight(j);
            maxHeight = SpecUtils.maxHeight(j);
        }
        // The child is measured once, and the placeable's offsetX and offsetY go to
        // KeyedFetcher.layout together with a DrawScopeLambda that wraps it.
        final OffsetLayoutNode placeable = items.measure(Constraints.create(minWidth, maxWidth, minHeight, maxHeight));
        return KeyedFetcher.layout(keyedFetcher, placeable.offsetX, placeable.offsetY, new DrawScopeLambda(placeable, 3));
    }
}
