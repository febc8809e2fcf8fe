/*
 * Implements DrawScope by forwarding drawing, sizing and unit conversion to one AndroidDrawScope,
 * and adds node-aware drawing on top. drawNode installs a node as currentNode and swaps the
 * delegate's draw context (density, direction, canvas, size, layout context) for the duration of
 * that node's draw callback. drawContent, which that callback may call, reads currentNode to find
 * the next drawing node in the chain and draws it through the owner's shared draw scope, which may
 * re-enter drawNode. It falls back to the node's coordinator when no such node exists. Calls must
 * therefore nest inside drawNode, and state is restored in reverse order.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.LayoutNode;

public final class DelegatingDrawScope implements DrawScope {
    public final AndroidDrawScope delegate = new AndroidDrawScope();
    /**
     * Set only while drawNode runs a node's callback; drawContent depends on it being non-null.
     */
    public ActionHandler currentNode;

    @Override
    public final void drawRect(long color, long topLeft, long size, long cornerRadius, DrawStyle drawStyle) {
        this.delegate.drawRect(color, topLeft, size, cornerRadius, drawStyle);
    }

    @Override
    public final void drawImage(ImageBitmap imageBitmap, long srcOffset, long srcSize, long dstOffset, float alpha, ColorFilterHolder colorFilterHolder, int blendMode) {
        this.delegate.drawImage(imageBitmap, srcOffset, srcSize, dstOffset, alpha, colorFilterHolder, blendMode);
    }

    @Override
    public final int roundToPx(float f) {
        return this.delegate.roundToPx(f);
    }

    @Override
    public final float toDp(long value) {
        return this.delegate.toDp(value);
    }

    @Override
    public final void drawPainter(RoundedPathHelper roundedPathHelper, ValueCallback2 valueCallback2, float alpha, DrawStyle drawStyle, int blendMode) {
        this.delegate.drawPainter(roundedPathHelper, valueCallback2, alpha, drawStyle, blendMode);
    }

    public final void drawContent() {
        AndroidDrawScope delegate = this.delegate;
        Canvas canvas = delegate.drawContext.getCanvas();
        ActionHandler actionHandler = this.currentNode;
        if (actionHandler == null) {
            // Thrown when drawContent is called outside a drawNode call, when no current node is
            // installed.
            throw EnumUtils.newPlaceholder("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }
        LayoutNode layoutNode = (LayoutNode) actionHandler;
        // The search starts with the node that follows the current one's outer node.
        LayoutNode child = layoutNode.outerNode.next;
        // Look for the next child that draws, stopping at the first layout node
        search: {
            // Bit 4 in aggregateMask says some later node has kind 4; without it the walk is
            // skipped. The walk keeps the first node with kind bit 4, but a node with bit 2 ends
            // it first and leaves child null.
            if (child != null && (child.aggregateMask & 4) != 0) {
                for (; child != null; child = child.next) {
                    int kindMask = child.kindMask;
                    if ((kindMask & 2) != 0) {
                        break;
                    }
                    if ((kindMask & 4) != 0) {
                        break search;
                    }
                }
            }
            child = null;
        }
        if (child != null) {
            GrowableArrayList growableArrayList = null;
            while (child != null) {
                // A drawing node is drawn with the packed size and layout owner of its own kind-4
                // coordinator, using the same canvas and layout context.
                if (child instanceof ActionHandler) {
                    ActionHandler actionHandler2 = (ActionHandler) child;
                    LayoutContext layoutContext = (LayoutContext) delegate.drawContext.layoutContext;
                    CoroutineScope nodeCoordinator = ListUtils3.coordinatorFor(actionHandler2, 4);
                    long unpackSize = BitmapConfigResolver.unpackSize(nodeCoordinator.packedSize);
                    ChangeNode modifierKey = nodeCoordinator.modifierKey;
                    ((LayoutOwner) NodeViewResolver.resolve(modifierKey))
                            .getSharedDrawScope()
                            .drawNode(canvas, unpackSize, nodeCoordinator, actionHandler2, layoutContext);
                } else if ((child.kindMask & 4) != 0 && child instanceof ContainerNode) {
                    // A container is flattened: its kind-4 children are counted. With exactly one,
                    // that child becomes the next node directly, without using the list. With two
                    // or more, every such child goes onto the list, including the first, which is
                    // moved out of child.
                    LayoutNode layoutNode2 = ((ContainerNode) child).childHead;
                    int i = 0;
                    for (; layoutNode2 != null; layoutNode2 = layoutNode2.next) {
                        if ((layoutNode2.kindMask & 4) != 0) {
                            if (++i == 1) {
                                child = layoutNode2;
                            } else {
                                if (growableArrayList == null) {
                                    // Created lazily with room for 16, only when some container
                                    // has more than one drawing child.
                                    growableArrayList = new GrowableArrayList(new LayoutNode[16]);
                                }
                                if (child != null) {
                                    growableArrayList.add(child);
                                    child = null;
                                }
                                growableArrayList.add(layoutNode2);
                            }
                        }
                    }
                    if (i == 1) {
                        continue;
                    }
                }
                // Pending nodes are taken from the end, so siblings added in order are visited
                // last to first. The loop ends once popLast yields null.
                child = ListUtils3.popLast(growableArrayList);
            }
            return;
        }
        // No later drawing node exists, so drawing passes to the coordinator instead. The
        // coordinator that belongs to the outer node itself is stepped over to its wrapped one, so
        // its draw does not start again.
        CoroutineScope nodeCoordinator = ListUtils3.coordinatorFor(actionHandler, 4);
        if (nodeCoordinator.getLayoutNode() == layoutNode.outerNode) {
            nodeCoordinator = nodeCoordinator.wrapped;
        }
        nodeCoordinator.drawCoordinator(canvas, (LayoutContext) delegate.drawContext.layoutContext);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    public final void drawNode(
            Canvas canvas,
            long size,
            CoroutineScope coordinator,
            ActionHandler node,
            LayoutContext layoutNodeDrawScope2)
    {
        // The previous node and context values are saved because drawing can nest: drawContent may
        // reach this method again on the same scope for a child node.
        ActionHandler previousNode = this.currentNode;
        this.currentNode = node;
        LayoutDirection direction = coordinator.modifierKey.layoutDirection;
        AndroidDrawScope delegate = this.delegate;
        DrawContext drawContext = delegate.drawContext;

        DrawParams drawParams = ((AndroidDrawScope) drawContext.owner).drawParams;
        Density previousDensity = drawParams.density;
        LayoutDirection previousDirection = drawParams.layoutDirection;
        Canvas previousCanvas = drawContext.getCanvas();
        long previousSize = drawContext.getSize();
        LayoutContext previousLayoutContext = (LayoutContext) drawContext.layoutContext;

        drawContext.setDensity(coordinator);
        drawContext.setLayoutDirection(direction);
        drawContext.setCanvas(canvas);
        drawContext.setSize(size);
        drawContext.layoutContext = layoutNodeDrawScope2;
        // Pairs with the restore in finally, so canvas transforms made by the node do not leak to
        // the caller.
        canvas.save();
        try {
            node.handleResult(this);
        } finally {
            // Runs even when the callback throws, so the delegate always goes back to the caller's
            // density, direction, canvas, size and layout context.
            canvas.restore();
            drawContext.setDensity(previousDensity);
            drawContext.setLayoutDirection(previousDirection);
            drawContext.setCanvas(previousCanvas);
            drawContext.setSize(previousSize);
            drawContext.layoutContext = previousLayoutContext;
        }

        // Restore previousNode
        this.currentNode = previousNode;
    }

    @Override
    public final float toDpFromInt(int i) {
        return this.delegate.toDpFromInt(i);
    }

    public final void drawIntoCanvas(RoundedPathHelper roundedPathHelper, long color, DrawStyle drawStyle) {
        AndroidDrawScope androidDrawScope = this.delegate;
        // Paint is built from the color and style at full alpha 1.0 with no color filter.
        androidDrawScope.drawParams.canvas.drawOutline(roundedPathHelper,
                AndroidDrawScope.configurePaint(androidDrawScope, color, drawStyle, 1.0F, null, 3));
    }

    @Override
    public final float toSpFromPx(float f) {
        // Divides by density alone; with density 2, 10 becomes 5, and the font scale is not
        // applied.
        return f / this.delegate.getDensity();
    }

    public final void drawRectInto(ValueCallback2 valueCallback2, long topLeft, long size, float alpha, DrawStyle drawStyle) {
        AndroidDrawScope androidDrawScope = this.delegate;
        Canvas canvas = androidDrawScope.drawParams.canvas;
        // Offsets and sizes pack two float bits into a long, x in the high 32 bits and y in the
        // low 32. Top-left (10, 20) with size (30, 40) gives a rectangle from 10,20 to 40,60.
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        float right = Float.intBitsToFloat((int) (size >> 32)) + left;
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + top;
        canvas.drawRectangle(left, top, right, bottom,
                androidDrawScope.obtainFillPaint(valueCallback2, drawStyle, alpha, null, 3, 1));
    }

    public final void drawRoundRect(ValueCallback2 valueCallback2, long topLeft, long size, long cornerRadius, float alpha, DrawStyle drawStyle) {
        AndroidDrawScope androidDrawScope = this.delegate;
        Canvas canvas = androidDrawScope.drawParams.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        float right = Float.intBitsToFloat((int) (size >> 32)) + left;
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + top;
        // Corner radius is unpacked the same way, its x radius high and its y radius low.
        canvas.drawRoundedRect(left, top, right, bottom,
                Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL)),
                androidDrawScope.obtainFillPaint(valueCallback2, drawStyle, alpha, null, 3, 1));
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.drawParams.layoutDirection;
    }

    @Override
    public final void drawCircle(float radius, long color, long center) {
        this.delegate.drawCircle(radius, color, center);
    }

    @Override
    public final long getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final float toPx(float f) {
        return this.delegate.getDensity() * f;
    }

    @Override
    public final DrawContext getDrawContext() {
        return this.delegate.drawContext;
    }

    @Override
    public final long getCenter() {
        return this.delegate.getCenter();
    }

    @Override
    public final long toOffset(float f) {
        return this.delegate.toOffset(f);
    }

    @Override
    public final void drawArc(long color, long topLeft, long size, float alpha, DrawStyle drawStyle, ColorFilterHolder colorFilterHolder, int blendMode) {
        this.delegate.drawArc(color, topLeft, size, alpha, drawStyle, colorFilterHolder, blendMode);
    }

    @Override
    public final long toDpSize(long value) {
        return this.delegate.toDpSize(value);
    }

    @Override
    public final long toSpSize(long value) {
        return this.delegate.toSpSize(value);
    }

    @Override
    public final float toDpOfSize(long value) {
        return this.delegate.toDpOfSize(value);
    }

    @Override
    public final void drawPath(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle drawStyle) {
        this.delegate.drawPath(color, startAngle, sweepAngle, topLeft, size, drawStyle);
    }

    @Override
    public final long toOffsetFromDp(float f) {
        return this.delegate.toOffsetFromDp(f);
    }
}
