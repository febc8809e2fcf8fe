/*
 * Keeps one RippleEffect per interaction event in a scatter map and draws them. addRipple first
 * marks every existing ripple finished, then stores a new ripple for the event, launches its
 * animation coroutine and invalidates the node. removeRipple marks only that event's ripple
 * finished, and clearRipples empties the map. drawRipples reads the shared map on each draw, fills
 * in any unset geometry from the draw size and paints each ripple with its current animated alpha,
 * radius and center.
 */
package unnamed;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.Unit;

public final class as1 extends RippleNode2 {
    /**
     * Keyed by the event; the entries are read by all four methods.
     */
    public final ScatterHashMap ripples = new ScatterHashMap();

    public as1(MutableInteractionSource coroutineHolder, boolean bounded, float radius, ColorSupplier colorSupplier, AlphaSupplier alphaSupplier) {
        super(coroutineHolder, bounded, radius, colorSupplier, alphaSupplier);
    }

    @Override
    public final void addRipple(EventAddedLate eventAddedLate, long size, float targetRadius) {
        ScatterHashMap scatterHashMap = this.ripples;
        Object[] values = scatterHashMap.values;
        long[] metadata = scatterHashMap.metadata;
        // Each metadata long holds eight control bytes, one per slot, and the scan stops at index
        // length - 2, so the final word is never read.
        int lastGroup = metadata.length - 2;
        // Visits every occupied slot; each metadata word covers a group of eight slots.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Groups whose eight bytes all mark empty slots are skipped as a whole.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Yields 8 for every group before lastGroup and 7 for lastGroup itself,
                    // because when group equals lastGroup, ~0 >>> 31 is 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 (high bit clear) marks an occupied slot, and
                        // word shifts right by 8 after each slot to expose the next byte.
                        if ((0xffL & word) < 128L) {
                            // Example: group 2, slot 3 gives index 19 in values.
                            int index = (group << 3) + slot;
                            RippleEffect ripple = (RippleEffect) values[index];
                            // Starting a new press finishes all earlier ripples: the finish flag
                            // is set and the finish signal is completed.
                            androidx.compose.runtime.MutableState valueSetter = ripple.finishRequested;
                            Boolean bool = Boolean.TRUE;
                            ((fxb) valueSetter).setValue(bool);
                            ripple.finishSignal.complete(Unit.INSTANCE);
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // Bounded ripples start from the press position; unbounded ones get a null origin, which
        // drawRipples replaces with the draw center.
        RippleEffect newRipple = new RippleEffect(this.bounded ? new LatestTimestamp(eventAddedLate.position) : null, targetRadius, this.bounded);
        scatterHashMap.put(eventAddedLate, newRipple);
        CoroutineLauncher.launch(getCoroutineScope(), null, null, new SuspendTaskRunner(newRipple, this, eventAddedLate, null, 21), 3);
        ComposeIndex.invalidate(this);
    }

    @Override
    public final void drawRipples(DelegatingDrawScope delegatingDrawScope) {
        AndroidDrawScope androidDrawScope = delegatingDrawScope.delegate;
        float alpha = ((RippleAlphaSet) alphaSupplier.invoke()).alpha;
        // A zero alpha skips drawing every ripple.
        if (alpha != 0.0f) {
            ScatterHashMap scatterHashMap = this.ripples;
            Object[] values = scatterHashMap.values;
            long[] metadata = scatterHashMap.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                RippleEffect ripple = (RippleEffect) values[index];
                                long color = PackedColor.withAlpha(colorSupplier.getColor(), alpha);
                                AnimatableStateHolder animatableStateHolder = ripple.animatedCenterProgress;
                                if (ripple.startRadius == null) {
                                    long drawSize = androidDrawScope.getSize();
                                    // Set lazily on first draw: a 100 by 40 area gives a start
                                    // radius of 0.3 × 100 = 30.
                                    ripple.startRadius = Float.valueOf(Math.max(PackedSize.getWidth(drawSize), PackedSize.getHeight(drawSize)) * 0.3f);
                                }
                                if (ripple.origin == null) {
                                    long drawCenter = androidDrawScope.getCenter();
                                    ripple.origin = new LatestTimestamp(drawCenter);
                                }
                                // targetCenter is the midpoint of the draw size, for example (50,
                                // 20) for a 100 by 40 area.
                                if (ripple.targetCenter == null) {
                                    long middle = AtomicHelperBase.packFloats(PackedSize.getWidth(androidDrawScope.getSize()) / 2.0f, PackedSize.getHeight(androidDrawScope.getSize()) / 2.0f);
                                    ripple.targetCenter = new LatestTimestamp(middle);
                                }
                                // If finish was requested before fade-in completed, full alpha is
                                // used; otherwise the animated alpha applies.
                                float alphaFactor = ((Boolean) ((fxb) ripple.finishRequested).getValue()).booleanValue() && !((Boolean) ((fxb) ripple.fadeInComplete).getValue()).booleanValue() ? 1.0f : ((Number) ripple.animatedAlpha.getCurrentValue()).floatValue();
                                Float startRadius = ripple.startRadius;
                                // getClass() throws NullPointerException if the value is null, and
                                // the lazy setup above makes it non-null here.
                                startRadius.getClass();
                                // The radius grows from startRadius toward ripple.radius by the
                                // radius animation's progress, and the center moves from origin to
                                // targetCenter by the center animation's progress.
                                float radius = CommonUtils2.lerp(startRadius, ripple.radius, ((Number) ripple.animatedRadiusProgress.getCurrentValue()).floatValue());
                                LatestTimestamp latestTimestamp = ripple.origin;
                                latestTimestamp.getClass();
                                float originX = LatestTimestamp.unpackX(latestTimestamp.packedValue);
                                LatestTimestamp latestTimestamp2 = ripple.targetCenter;
                                latestTimestamp2.getClass();
                                float centerX = CommonUtils2.lerp(originX, LatestTimestamp.unpackX(latestTimestamp2.packedValue), ((Number) animatableStateHolder.getCurrentValue()).floatValue());
                                LatestTimestamp latestTimestamp3 = ripple.origin;
                                latestTimestamp3.getClass();
                                float originY = LatestTimestamp.unpackY(latestTimestamp3.packedValue);
                                LatestTimestamp latestTimestamp4 = ripple.targetCenter;
                                latestTimestamp4.getClass();
                                long center = AtomicHelperBase.packFloats(centerX, CommonUtils2.lerp(originY, LatestTimestamp.unpackY(latestTimestamp4.packedValue), ((Number) animatableStateHolder.getCurrentValue()).floatValue()));
                                // The colour's own alpha is scaled by alphaFactor, for example
                                // 0.24 × 0.5 = 0.12.
                                long withAlpha = PackedColor.withAlpha(color, PackedColor.alpha(color) * alphaFactor);
                                boolean clipped = ripple.bounded;
                                if (!clipped) {
                                    me3.N(delegatingDrawScope, withAlpha, radius, center, 120);
                                } else {
                                    float width = PackedSize.getWidth(androidDrawScope.getSize());
                                    float height = PackedSize.getHeight(androidDrawScope.getSize());
                                    ClientServices clientServices = androidDrawScope.drawContext;
                                    long previousSize = clientServices.getSize();
                                    // For bounded ripples the canvas is saved, clipped to the draw
                                    // area, drawn on and restored, and the saved size is put back,
                                    // so the clip does not leak into later drawing.
                                    clientServices.getCanvas().save();
                                    ((ClientServices) ((CallbackAdapter2) clientServices.adapter).drawContext).getCanvas().clipRect(0.0f, 0.0f, width, height, 1);
                                    me3.N(delegatingDrawScope, withAlpha, radius, center, 120);
                                    clientServices.getCanvas().restore();
                                    clientServices.setSize(previousSize);
                                }
                            }
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
    }

    @Override
    public final void removeRipple(EventAddedLate eventAddedLate) {
        // An unknown event leaves everything unchanged; a known one is flagged finished but stays
        // in the map.
        RippleEffect ripple = (RippleEffect) this.ripples.getValue(eventAddedLate);
        if (ripple != null) {
            androidx.compose.runtime.MutableState valueSetter = ripple.finishRequested;
            Boolean bool = Boolean.TRUE;
            ((fxb) valueSetter).setValue(bool);
            ripple.finishSignal.complete(Unit.INSTANCE);
        }
    }

    @Override
    public final void clearRipples() {
        // Entries are dropped without setting their finish flag or signal.
        this.ripples.clear();
    }
}
