/*
 * Layout modifier node that measures its child with the incoming constraints. It builds its result
 * from the child's offsetX and offsetY, with a placement callback made from this node, the child
 * and the fetcher.
 */
package unnamed;

public final class PaddingLayoutModifier extends ModifierNodeBase implements IntrinsicMeasureBlock {
    public float horizontalInset;
    public float verticalInset;
    public boolean matchParent;

    @Override
    public final MeasureOutcome measure(KeyedFetcher keyedFetcher, IndexMapper indexMapper, long j) {
        OffsetLayoutNode offsetLayoutNode = indexMapper.measure(j);
        return KeyedFetcher.fetchDefault(keyedFetcher, offsetLayoutNode.offsetX, offsetLayoutNode.offsetY, new CallbackInvoker4(this, offsetLayoutNode, keyedFetcher, 13));
    }
}
