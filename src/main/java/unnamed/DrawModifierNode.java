/*
 * Caches the result of a draw block and replays it on each draw. handleResult runs drawBlock once
 * under read observation to fill drawHolder._layer, then invokes that result's callback on every
 * later call. Detach, reset, density or layout direction changes and changes to observed reads all
 * go through invalidateDrawCache, which makes the next draw run the block again.
 */
package unnamed;

import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public final class DrawModifierNode extends ModifierNode implements DrawNode, DrawCacheParams, ObserverNode {
    public final DrawCacheScope drawHolder;
    public boolean hasDrawn;
    public Function1 drawBlock;

    public DrawModifierNode(DrawCacheScope drawHolder, Function1 drawBlock) {
        this.drawHolder = drawHolder;
        this.drawBlock = drawBlock;
        drawHolder._densityProvider = this;
    }

    @Override
    public final void onDetached() {
        invalidateDrawCache();
    }

    /**
     * Clearing both hasDrawn and _layer makes the next handleResult rerun drawBlock;
     * BitmapLoader.load is then called with this node.
     */
    public final void invalidateDrawCache() {
        hasDrawn = false;
        drawHolder._layer = null;
        BitmapLoader.load(this);
    }

    @Override
    public final void onDensityChanged() {
        invalidateDrawCache();
    }

    @Override
    public final Density getDensity() {
        return ListUtils3.getLayoutInfo(this).density;
    }

    @Override
    public final void onLayoutDirectionChanged() {
        invalidateDrawCache();
    }

    @Override
    public final void onObservedReadsChanged() {
        invalidateDrawCache();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return ListUtils3.getLayoutInfo(this).layoutDirection;
    }

    @Override
    public final long getMaxSize() {
        final int mask = 128;
        return BitmapConfigResolver.toSize(ListUtils3.getNodeOf(this, mask).measuredSize);
    }

    @Override
    public final void handleResult(DelegatingDrawScope receiver) {
        if (!hasDrawn) {
            DrawCacheScope layer = drawHolder;
            layer._layer = null;
            // The layer is cleared first so the check below can tell whether drawBlock produced a
            // result in this run; if it did not, the error is thrown and hasDrawn stays false.
            ObserverNodes.observeReads(this, new DispatchingFunction0(8, drawBlock, layer));
            if (layer._layer == null) {
                throw Errors.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            else hasDrawn = true;
        }

        DrawResult drawResult = drawHolder._layer;
        // getClass() throws NullPointerException if _layer is null, before the callback is cast.
        drawResult.getClass();
        ((Function1) drawResult.callback).invoke(receiver);
    }

    @Override
    public final void onAttached() {
    }

    @Override
    public final void onReset() {
        invalidateDrawCache();
    }
}
