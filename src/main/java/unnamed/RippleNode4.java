/*
 * Draws a Compose node's ripple through an Android view-based host found from the current view.
 * addRipple finds and caches the host, obtains a RippleInstance keyed by this node, starts it and
 * requests a redraw. drawRipples refreshes and draws that instance on every frame. removeRipple
 * ends it. The listener callback onEvent drops the reference, and onDetach hands the instance back
 * to the host's pool.
 */
package unnamed;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import android.view.View;

import java.util.LinkedHashMap;

public final class RippleNode4
extends RippleNode2
implements Listener {
    public RecyclingViewGroup rippleHost;
    public RippleInstance activeRipple;

    public RippleNode4(MutableInteractionSource coroutineHolder, boolean bl, float f, ColorProvider colorProvider, AlphaProvider alphaProvider) {
        super(coroutineHolder, bl, f, colorProvider, alphaProvider);
    }

    @Override
    public final void addRipple(EventAddedLate eventAddedLate, long l, float f) {
        RecyclingViewGroup recyclingViewGroup = this.rippleHost;
        // The host is looked up once on the first ripple and reused for the node's lifetime.
        if (recyclingViewGroup == null) {
            recyclingViewGroup = RippleHostLookup.find(RippleHostLookup.viewOf((View)LocalReader.read(this, AndroidLocals.localView)));
            this.rippleHost = recyclingViewGroup;
        }
        RippleInstance rippleInstance = recyclingViewGroup.obtainView(this);
        // The radius is passed to the instance as an int.
        int n = Rounding.roundToInt(f);
        long l2 = this.color.getColor();
        float f2 = ((RippleAlphaSet)this.rippleAlpha.invoke()).alpha;
        RippleCallback rippleCallback = new RippleCallback(this, 3);
        // Starts from the press position with the bounded flag and the current colour and alpha.
        rippleInstance.start(eventAddedLate, this.bounded, l, n, l2, f2, rippleCallback);
        // Replaces any earlier active ripple reference.
        this.activeRipple = rippleInstance;
        ComposeIndex.invalidateDraw(this);
    }

    @Override
    public final void drawRipples(DelegatingDrawScope delegatingDrawScope) {
        ComposeCanvas composeCanvas = delegatingDrawScope.delegate.drawContext.getCanvas();
        RippleInstance rippleInstance = this.activeRipple;
        // With no active ripple, nothing is drawn.
        if (rippleInstance != null) {
            long l = this.size;
            long l2 = this.color.getColor();
            // Size, colour and alpha are refreshed on every draw, so changes after start still
            // appear.
            rippleInstance.update(((RippleAlphaSet)this.rippleAlpha.invoke()).alpha, l, l2);
            rippleInstance.draw(CanvasUtils.getCanvas(composeCanvas));
        }
    }

    @Override
    public final void removeRipple(EventAddedLate eventAddedLate) {
        RippleInstance rippleInstance = this.activeRipple;
        if (rippleInstance != null) {
            // Ending does not clear activeRipple. The reference is dropped later, when onEvent is
            // called.
            rippleInstance.end();
        }
    }

    @Override
    public final void onEvent() {
        this.activeRipple = null;
        ComposeIndex.invalidateDraw(this);
    }

    @Override
    public final void onDetach() {
        RecyclingViewGroup recyclingViewGroup = this.rippleHost;
        // If no ripple was ever added, the host is null and there is nothing to release.
        if (recyclingViewGroup != null) {
            this.onEvent();
            MultiTypeHolder multiTypeHolder = recyclingViewGroup.keyMaps;
            // primary maps each node to its instance and secondary maps each instance to its
            // listener. Both entries are removed so another node can be given this instance.
            RippleInstance rippleInstance = (RippleInstance)((LinkedHashMap)multiTypeHolder.primary).get(this);
            if (rippleInstance != null) {
                rippleInstance.dispose();
                LinkedHashMap linkedHashMap = (LinkedHashMap)multiTypeHolder.primary;
                RippleInstance rippleInstance2 = (RippleInstance)linkedHashMap.get(this);
                if (rippleInstance2 != null) {
                    Listener listener = (Listener)((LinkedHashMap)multiTypeHolder.secondary).remove(rippleInstance2);
                }
                linkedHashMap.remove(this);
                // The disposed instance goes into the host's recycled pool for reuse.
                recyclingViewGroup.recycledViews.add(rippleInstance);
            }
        }
    }
}
