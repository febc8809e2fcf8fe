/*
 * Layout node that measures its single child with the incoming constraints and reports the child's
 * size unchanged. The result carries no alignment lines. It passes insetsLayout, built once in the
 * constructor from this node and its holder, together with a block that places the child.
 */
package unnamed;

public final class InsetsRulerNode extends NodeBase implements IntrinsicMeasureBlock, ValueProvider5 {
    public ModifierHolder density;
    public final SwitchLambda3 insetsLayout;

    public InsetsRulerNode(ModifierHolder modifierHolder) {
        this.density = modifierHolder;
        this.insetsLayout = new SwitchLambda3(5, this, modifierHolder);
    }

    @Override
    public final Object getNodeKey() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final MeasureOutcome measure(KeyedFetcher keyedFetcher, IndexMapper indexMapper, long constraints) {
        OffsetLayoutNode placeable = indexMapper.measure(constraints);
        // The placeable's offsetX and offsetY are used as the reported width and height.
        int width = placeable.offsetX;
        int height = placeable.offsetY;
        DrawScopeLambda placementBlock = new DrawScopeLambda(placeable, 9);
        EmptyEntries emptyLines = EmptyEntries.INSTANCE;
        emptyLines.getClass();
        return keyedFetcher.fetchWith(width, height, emptyLines, this.insetsLayout, placementBlock);
    }
}
