/*
 * Layout node whose measuring is delegated to the measureBlock lambda. The lambda is called with
 * the scope, the measurable and the constraints wrapped in SpecUtils, and its result is cast to
 * Measurable.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutModifierNode extends LayoutNode
        implements IntrinsicMeasureBlock {

    /**
     * Must be assigned before measure runs; toString also prints it.
     */
    public ComposeLambda measureBlock;

    @Override
    public final Measurable measure(
            KeyedFetcher measureScope,
            IndexMapper measurable,
            long constraints) {
        return (Measurable) measureBlock.invoke(
                measureScope,
                measurable,
                new SpecUtils(constraints)
        );
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + measureBlock + ")";
    }
}
