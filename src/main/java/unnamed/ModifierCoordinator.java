/*
 * A layout coordinator that hands measuring and intrinsic-size queries to its measurePolicy,
 * passing itself and the wrapped coordinator each time. When drawing, it draws the wrapped
 * coordinator first. If the owner shows layout bounds and the wrapped size or offset differs from
 * its own, it then outlines its own bounds with a shared blue stroke paint. A lookahead delegate
 * is created at construction when the node has a lookahead root, or later on demand, and alignment
 * lines are read from it when present.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.node.LayoutNode;

import android.graphics.Paint;

import kotlin.jvm.functions.Function1;

public final class ModifierCoordinator extends LayoutCoordinator {
    /**
     * Built once in the static block as a blue, 1-pixel, stroke-only paint and shared by all
     * instances for the bounds outline.
     */
    public static final androidx.compose.ui.graphics.Paint DEBUG_BOUNDS_PAINT;
    public CoordinatorLookahead lookaheadDelegate;
    public IntrinsicMeasureBlock measurePolicy;

    static {
        androidx.compose.ui.graphics.Paint m = androidx.compose.ui.graphics.AndroidPaint_androidKt.Paint();
        m.asFrameworkPaint().setColor(android.graphics.Color.BLUE);
        ((Paint) m.asFrameworkPaint()).setStrokeWidth(1.0f);
        m.asFrameworkPaint().setStyle(Paint.Style.STROKE);
        DEBUG_BOUNDS_PAINT = m;
    }

    public ModifierCoordinator(ChangeNode changeNode, IntrinsicMeasureBlock intrinsicMeasureBlock) {
        super(changeNode);
        this.measurePolicy = intrinsicMeasureBlock;
        // The delegate exists only when the change node has a lookahead root; otherwise
        // ensureLookaheadDelegate creates it later.
        this.lookaheadDelegate = changeNode.lookaheadRoot != null ? new CoordinatorLookahead(this) : null;
        // The policy is cast to LayoutNode to read the flags of its VECTOR_DRAWABLE_ATTRS. When
        // bit 512 is set, ThrowingHelper.throwClassCastException is called. If that call returns,
        // throw null raises a NullPointerException, so construction never completes in this case.
        if ((((LayoutNode) intrinsicMeasureBlock).VECTOR_DRAWABLE_ATTRS.flags & 512) != 0) {
            ThrowingHelper.throwClassCastException();
            throw null;
        }
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        IntrinsicMeasureBlock intrinsicMeasureBlock = this.measurePolicy;
        LayoutCoordinator wrapped = this.wrapped;
        // getClass() throws NullPointerException when no wrapped coordinator is attached, before
        // the policy is asked. The other intrinsic methods and measure use the same check.
        wrapped.getClass();
        return intrinsicMeasureBlock.maxIntrinsicWidth(this, wrapped, i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        IntrinsicMeasureBlock intrinsicMeasureBlock = this.measurePolicy;
        LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        return intrinsicMeasureBlock.minIntrinsicWidth(this, wrapped, i);
    }

    @Override
    public final OffsetLayoutNode measure(long j) {
        // Order matters: constraints are recorded first, then the policy measures this coordinator
        // and the wrapped one, the result is stored, and onMeasured runs. The method returns this
        // coordinator as the placed result.
        setMeasurementConstraints(j);
        IntrinsicMeasureBlock intrinsicMeasureBlock = this.measurePolicy;
        LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        setMeasureResult(intrinsicMeasureBlock.measure(this, wrapped, j));
        onMeasured();
        return this;
    }

    @Override
    public final void ensureLookaheadDelegate() {
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new CoordinatorLookahead(this);
        }
    }

    @Override
    public final LookaheadLayout getLookaheadDelegate() {
        return lookaheadDelegate;
    }

    @Override
    public final LayoutNode getTail() {
        return ((LayoutNode) this.measurePolicy).VECTOR_DRAWABLE_ATTRS;
    }

    @Override
    public final void placeAt(long offset, float f, Function1 function1) {
        placeSelf(offset, f, function1);
        // A shallow placement moves only this coordinator. onPlaced and the measure result's
        // placeChildren run only for a full placement.
        if (!this.isShallowPlacing) {
            onPlaced();
            getMeasureResult().placeChildren();
            this.wrapped.getClass();
        }
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        IntrinsicMeasureBlock intrinsicMeasureBlock = this.measurePolicy;
        LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        return intrinsicMeasureBlock.minIntrinsicHeight(this, wrapped, i);
    }

    @Override
    public final void draw(AndroidCanvas androidCanvas, DrawLayer layer) {
        LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        wrapped.drawWrapped(androidCanvas, layer);
        // The outline is drawn after the wrapped content so it appears on top. It is drawn only
        // when the sizes differ or the wrapped coordinator is offset from 0.
        if (((LayoutOwner) NodeViewResolver.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
            LayoutCoordinator wrapped2 = this.wrapped;
            if (wrapped2 != null && (!ImageSize2.sizesEqual(this.measuredSize, wrapped2.measuredSize) || !PackedIntPair.equal(wrapped2.position, 0L))) {
                long size = this.measuredSize;
                // measuredSize packs width into the high 32 bits and height into the low 32. The
                // half-pixel inset keeps the 1-pixel stroke inside the bounds. For example, a
                // 100x40 size draws from (0.5, 0.5) to (99.5, 39.5).
                androidCanvas.drawRect(0.5f, 0.5f, ((int) (size >> 32)) - 0.5f, ((int) (size & 0xFFFFFFFFL)) - 0.5f, DEBUG_BOUNDS_PAINT);
            }
        }
    }

    @Override
    public final int getAlignmentLine(androidx.compose.ui.layout.AlignmentLine lazyProvider) {
        LookaheadLayout delegate = this.lookaheadDelegate;
        if (delegate != null) {
            AlignmentLineMap lines = delegate.alignmentLines;
            int d = lines.indexOf(lazyProvider);
            // A line missing from the delegate's map yields Integer.MIN_VALUE.
            return d >= 0 ? lines.values[d] : Integer.MIN_VALUE;
        } else {
            // Without a lookahead delegate, the value is computed through
            // AppConfigManager.computeAlignmentLine.
            return AppConfigManager.computeAlignmentLine(this, lazyProvider);
        }
    }

    public final void updateMeasurePolicy(IntrinsicMeasureBlock intrinsicMeasureBlock) {
        // Re-setting an equal policy is always accepted. A different policy whose node has flag
        // bit 512 goes to ThrowingHelper, and the field is left unchanged if that call returns.
        if (!intrinsicMeasureBlock.equals(this.measurePolicy) && (((LayoutNode) intrinsicMeasureBlock).VECTOR_DRAWABLE_ATTRS.flags & 512) != 0) {
            ThrowingHelper.throwClassCastException();
            return;
        }
        this.measurePolicy = intrinsicMeasureBlock;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        IntrinsicMeasureBlock intrinsicMeasureBlock = this.measurePolicy;
        LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        return intrinsicMeasureBlock.maxIntrinsicHeight(this, wrapped, i);
    }
}
