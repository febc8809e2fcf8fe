/*
 * Drives ripple effects for interactions on a layout node, leaving adding, removing and drawing
 * individual ripples to subclasses. Ripple size and radius are unknown until onPositionChanged
 * runs, so interactions held in pendingInteractions are replayed there. Press events map to
 * addRipple, and the two wrapper event types map to removeRipple on the event they carry. Drawing
 * paints the node's content first, then the optional RippleLayer, then the subclass's ripples.
 */
package unnamed;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.node.LayoutNode;

public abstract class RippleNode2 extends LayoutNode implements DrawModifier, ActionHandler, PlaybackListener3 {
    public final MutableInteractionSource interactionSource;
    public final boolean bounded;
    public final float radius;
    public final ColorSource color;
    public final RippleAlphaSource rippleAlpha;
    /**
     * Interactions kept until size is known. Every item is replayed and then cleared in
     * onPositionChanged.
     */
    public final TaskQueue2 pendingInteractions;
    public long size;
    /**
     * Set once a size has been reported. Before that, size is 0 and rippleRadius 0.
     */
    public boolean hasSize;
    /**
     * Pixel radius passed to new ripples and to the ripple layer. It is recomputed on every size
     * change.
     */
    public float rippleRadius;
    public RippleLayer ripple;

    public abstract void addRipple(EventAddedLate interaction, long size, float radius);

    public abstract void drawRipples(DelegatingDrawScope delegatingDrawScope);

    public abstract void removeRipple(EventAddedLate interaction);

    public RippleNode2(MutableInteractionSource interactionSource, boolean bounded, float radius, ColorSource color, RippleAlphaSource rippleAlpha) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
        this.rippleAlpha = rippleAlpha;
        this.size = 0L;
        this.pendingInteractions = new TaskQueue2();
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    /**
     * Event types not matched here are ignored.
     */
    public final void handleInteraction(FeedListener feedListener) {
        if (feedListener instanceof EventAddedLate) {
            addRipple((EventAddedLate) feedListener, this.size, this.rippleRadius);
        } else if (feedListener instanceof ForwardingHolder) {
            // A removal event carries the original press event, so the subclass removes the ripple
            // it added for that press.
            removeRipple(((ForwardingHolder) feedListener).delegate);
        } else if (feedListener instanceof EventRemovedOther) {
            removeRipple(((EventRemovedOther) feedListener).addedEvent);
        }
    }

    @Override
    public final void handleResult(DelegatingDrawScope delegatingDrawScope) {
        // Content is drawn first so the ripples paint on top of it.
        delegatingDrawScope.drawContent2();
        RippleLayer rippleLayer = this.ripple;
        if (rippleLayer != null) {
            rippleLayer.draw(delegatingDrawScope, this.rippleRadius, this.color.getValue());
        }
        drawRipples(delegatingDrawScope);
    }

    @Override
    public final void onPositionChanged(long newSize) {
        this.hasSize = true;
        Density density = ListUtils3.requireOwnerNode(this).density;
        this.size = BitmapConfigResolver.toSize(newSize);
        float radius = this.radius;
        // A NaN radius means no explicit radius was given, so it is computed from density, bounded
        // and size. Otherwise the given radius is converted to pixels with density.toPx.
        this.rippleRadius = Float.isNaN(radius) ? AtomicHelperBase.computeRadius(density, this.bounded, this.size) : density.toPx(radius);
        TaskQueue2 pending = this.pendingInteractions;
        Object[] items = pending.items;
        int count = pending.count;
        // Replay the interactions that arrived before the size was known
        for (int i = 0; i < count; i++) {
            handleInteraction((FeedListener) items[i]);
        }
        // Cleared after the loop so replayed interactions are not handled again on the next size
        // change.
        pending.clear();
    }

    @Override
    public final void onReset() {
        CoroutineLauncher.launch(getCoroutineScope(), null, null, new SuspendBlockContinuation(this, null, 0), 3);
    }
}
