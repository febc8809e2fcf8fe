/*
 * Holds the anchor for a layout pass: the adapter position, the pixel coordinate to lay out from,
 * the direction, and a valid flag. A caller sets position and layoutFromEnd and supplies
 * orientationHelper first, because both assign methods read them. assignCoordinate puts the anchor
 * at the padded edge. assignFromView pins it to a child view instead, correcting for a shrunken
 * layout area. reset returns every field but the helper to its unset state.
 */
package unnamed;

import android.view.View;

public final class AnchorInfo3 {
    public boolean layoutFromEnd;
    /**
     * Must be set before either assign method runs, since both read edges and view bounds through
     * it.
     */
    public OrientationHelper orientationHelper;
    public int position;
    public boolean valid;
    public int coordinate;

    public final void assignCoordinate() {
        // From the end, the anchor sits at the end padding edge, otherwise at the start padding
        // edge.
        this.coordinate = this.layoutFromEnd ? this.orientationHelper.getEndAfterPadding() : this.orientationHelper.getStartAfterPadding();
    }

    public final void assignFromView(View view, int position) {
        final int totalSpaceChange = this.orientationHelper.getTotalSpaceChange();
        // A zero or positive space change means the area did not shrink. The anchor then follows
        // the view's start edge, or its end edge plus the change when laying out from the end.
        if (totalSpaceChange >= 0) {
            if (this.layoutFromEnd) {
                final int decoratedEnd = this.orientationHelper.getDecoratedEnd(view);
                this.coordinate = this.orientationHelper.getTotalSpaceChange() + decoratedEnd;
            } else {
                this.coordinate = this.orientationHelper.getDecoratedStart(view);
            }
            this.position = position;
            return;
        }
        this.position = position;
        // The layout space shrank: shift the coordinate so the anchor view stays visible.
        if (this.layoutFromEnd) {
            // The view's end margin measured against the old, larger end. Example: end 1000,
            // change -100, view end 950 gives 150, so the coordinate becomes 850.
            final int previousEndMargin = this.orientationHelper.getEndAfterPadding() - totalSpaceChange - this.orientationHelper.getDecoratedEnd(view);
            this.coordinate = this.orientationHelper.getEndAfterPadding() - previousEndMargin;
            if (previousEndMargin > 0) {
                final int decoratedMeasurement = this.orientationHelper.getDecoratedMeasurement(view);
                final int estimatedStart = this.coordinate - decoratedMeasurement;
                final int startAfterPadding = this.orientationHelper.getStartAfterPadding();
                // If the view's start is above the start padding, that overshoot is added back to
                // the reference. Example: start 0, view start 650, height 900 gives an estimated
                // start of -50 and a reference of -50. The coordinate then moves to 850 + min(150,
                // 50) = 900.
                final int startReference = estimatedStart - (Math.min(this.orientationHelper.getDecoratedStart(view) - startAfterPadding, 0) + startAfterPadding);
                if (startReference < 0) {
                    final int coordinate = this.coordinate;
                    this.coordinate = Math.min(previousEndMargin, -startReference) + coordinate;
                    return;
                }
            }
        } else {
            final int decoratedStart = this.orientationHelper.getDecoratedStart(view);
            final int startMargin = decoratedStart - this.orientationHelper.getStartAfterPadding();
            this.coordinate = decoratedStart;
            if (startMargin > 0) {
                final int estimatedEnd = this.orientationHelper.getDecoratedMeasurement(view) + decoratedStart;
                final int previousEndMargin = this.orientationHelper.getEndAfterPadding() - totalSpaceChange - this.orientationHelper.getDecoratedEnd(view);
                // Example: view start 30 with start padding 0, height 980, end 1000 and change
                // -100. The old end margin is 90 and the estimated end is 1010, so the reference
                // is -10. The coordinate drops to 30 - min(30, 10) = 20.
                final int endReference = this.orientationHelper.getEndAfterPadding() - Math.min(0, previousEndMargin) - estimatedEnd;
                if (endReference < 0) {
                    this.coordinate -= Math.min(startMargin, -endReference);
                }
            }
        }
    }

    public AnchorInfo3() {
        this.reset();
    }

    public final void reset() {
        this.position = -1;
        // Integer.MIN_VALUE and a position of -1 mark the anchor as unset.
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndClose(new StringBuilder("AnchorInfo{mPosition=").append(this.position).append(", mCoordinate=").append(this.coordinate)
                .append(", mLayoutFromEnd=").append(this.layoutFromEnd).append(", mValid="), this.valid, '}');
    }
}
