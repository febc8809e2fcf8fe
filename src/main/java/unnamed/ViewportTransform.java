/*
 * Maps positions between two Coordinates spaces and answers text-layout questions about them.
 * Positions are packed longs, read with LatestTimestamp.x and y and built with
 * AtomicHelperBase.pack. untransformOffset turns a point in pendingTransform space into
 * zoomTransform space, and transformOffset does the reverse. Both return the input unchanged
 * unless both coordinates are set and attached. indexForOffset and isInBounds clamp, convert and
 * then query chart.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
public final class ViewportTransform {
    public final LaidOutText chart;
    public Coordinates zoomTransform;
    public Coordinates pendingTransform;

    public ViewportTransform(LaidOutText chart, Coordinates pendingTransform) {
        this.chart = chart;
        this.zoomTransform = null;
        this.pendingTransform = pendingTransform;
    }

    /**
     * The bounds are the box of zoomTransform as seen from pendingTransform. While zoomTransform
     * is null or detached, or pendingTransform is null, they stay the zero rect and every offset
     * clamps to (0, 0). Example: bounds (10, 20)-(110, 70) turn (5, 90) into (10, 70).
     */
    public final long clampToBounds(long offset) {
        Coordinates zoom = this.zoomTransform;
        Rect pending = Rect.Companion.getZero();
        if (zoom != null) {
            Rect visibleBounds;
            if (zoom.isAttached()) {
                Coordinates pendingCoordinates = this.pendingTransform;
                visibleBounds = pendingCoordinates != null ? pendingCoordinates.localBoundingBoxOf(zoom, true) : null;
            } else {
                visibleBounds = pending;
            }
            pending = visibleBounds != null ? visibleBounds : pending;
        }

        float clampedX = LatestTimestamp.x(offset) < pending.getLeft() ? pending.getLeft() : (LatestTimestamp.x(offset) > pending.getRight() ? pending.getRight() : LatestTimestamp.x(offset));
        float clampedY = LatestTimestamp.y(offset) < pending.getTop() ? pending.getTop() : (LatestTimestamp.y(offset) > pending.getBottom() ? pending.getBottom() : LatestTimestamp.y(offset));
        return AtomicHelperBase.pack(clampedX, clampedY);
    }

    /**
     * updateRange chooses whether to clamp first. The point is then converted into zoomTransform
     * space before chart.paragraphs maps it to an offset.
     */
    public final int indexForOffset(long offset, boolean updateRange) {
        long clampedOffset = updateRange ? this.clampToBounds(offset) : offset;
        return this.chart.paragraphs.offsetForPosition(this.untransformOffset(clampedOffset));
    }

    public final boolean isInBounds(long offset) {
        long clampedOffset = this.clampToBounds(offset);
        long untransformedOffset = this.untransformOffset(clampedOffset);
        // Picks the line by y, then accepts x only within that line's left and right edges, both
        // inclusive.
        int line = this.chart.paragraphs.lineForVertical(LatestTimestamp.y(untransformedOffset));
        return LatestTimestamp.x(untransformedOffset) >= this.chart.lineLeft(line) && LatestTimestamp.x(untransformedOffset) <= this.chart.lineRight(line);
    }

    public final long untransformOffset(long offset) {
        Coordinates zoom = this.zoomTransform;
        if (zoom != null) {
            if (!zoom.isAttached()) {
                zoom = null;
            }

            if (zoom != null) {
                Coordinates pending = this.pendingTransform;
                if (pending != null) {
                    if (!pending.isAttached()) {
                        pending = null;
                    }

                    if (pending != null) {
                        return zoom.localPositionOf(pending, offset);
                    }
                }
            }
        }

        return offset;
    }

    public final long transformOffset(long offset) {
        Coordinates zoom = this.zoomTransform;
        if (zoom != null) {
            if (!zoom.isAttached()) {
                zoom = null;
            }

            if (zoom != null) {
                Coordinates pending = this.pendingTransform;
                if (pending != null) {
                    if (!pending.isAttached()) {
                        pending = null;
                    }

                    if (pending != null) {
                        return pending.localPositionOf(zoom, offset);
                    }
                }
            }
        }

        return offset;
    }
}
