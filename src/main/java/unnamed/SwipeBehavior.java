/*
 * Container node keeping a threshold, drag handler and shape spec that callers may replace. Its
 * constructor builds one DrawModifierNode from a fresh DensityImpl and an ArrayValueFactory bound
 * to this node, adds it as a child and keeps it as flingController.
 */
package unnamed;

public final class SwipeBehavior extends ContainerNode {
    public BorderCache drag;
    public final DrawModifierNode flingController;
    public DragHandler dragListener;
    public ShapeSpec flingState;
    public float threshold;

    public SwipeBehavior(float f, DragHandler dragHandler, ShapeSpec shapeSpec) {
        this.threshold = f;
        this.dragListener = dragHandler;
        this.flingState = shapeSpec;
        ArrayValueFactory arrayValueFactory = new ArrayValueFactory(this, 10);
        DrawModifierNode drawModifierNode = new DrawModifierNode(new DensityImpl(), arrayValueFactory);
        addChild(drawModifierNode);
        this.flingController = drawModifierNode;
    }
}
