/*
 * Measures a single child and lays it out at a size taken from a state: every intrinsic query
 * passes straight to the child, while measure creates that state from flowItem with two lambdas
 * over holder and places the child through a DrawContentLambda.
 */
package unnamed;

public final class ItemMeasurePolicy implements IntrinsicMeasurePolicy2 {
    public final ValueHolder10 holder;
    public final FlowItem flowItem;
    public final androidx.compose.runtime.MutableState setter;

    public ItemMeasurePolicy(ValueHolder10 animationModifierNodeValue, FlowItem flowItem, androidx.compose.runtime.MutableState valueSetter) {
        this.holder = animationModifierNodeValue;
        this.flowItem = flowItem;
        this.setter = valueSetter;
    }

    @Override
    public final int maxIntrinsicHeight(LayoutNodeCoordinator coordinatorMeasurePolicyKt, IndexMapper list, int i) {
        return list.maxIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutNodeCoordinator coordinatorMeasurePolicyKt, IndexMapper list, int i) {
        return list.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicHeight(LayoutNodeCoordinator coordinatorMeasurePolicyKt, IndexMapper list, int i) {
        return list.minIntrinsicHeight(i);
    }

    @Override
    public final xs7 measure(KeyedFetcher keyedFetcher, IndexMapper list, long j) {
        OffsetLayoutNode node = list.measure(j);
        ValueHolder10 holder = this.holder;
        SwitchLambda lambda = new SwitchLambda(9, holder, this);
        ValueLambda builder = new ValueLambda(holder, 8);
        // createState runs on every measure pass, even during lookahead, where its value is not
        // read for the size.
        ValueState state = this.flowItem.createState(lambda, builder);
        // Packed size: width in the high 32 bits, height in the low 32 bits
        long size = keyedFetcher.isLookingAhead() ? BitmapConfigResolver.packInts(node.offsetX, node.offsetY) : ((ImageSize2) state.getValue()).packedSize;
        // Example: size (300L << 32) | 200 gives width 300 from the high half and, through the
        // mask, height 200 from the low half; lookahead instead packs the child's offsetX and
        // offsetY.
        int i = (int) (size >> 32);
        return KeyedFetcher.fetchDefault(keyedFetcher, i, (int) (size & 4294967295L), new DrawContentLambda(holder, node, size));
    }

    @Override
    public final int minIntrinsicWidth(LayoutNodeCoordinator coordinatorMeasurePolicyKt, IndexMapper list, int i) {
        return list.minIntrinsicWidth(i);
    }
}
