package unnamed;

import android.text.SegmentFinder;

/**
 * Each SegmentFinder query goes to one ServiceHelper method. The pairing is set here; the method
 * names do not determine it.
 */
public final class BoundaryFinder extends SegmentFinder {

    public final ServiceHelper boundaries;

    public BoundaryFinder(final ServiceHelper boundaries) {
        super();
        this.boundaries = boundaries;
    }

    public final int nextEndBoundary(final int offset) {
        return this.boundaries.prevNonSpace(offset);
    }

    public final int nextStartBoundary(final int offset) {
        return this.boundaries.nextNonSpace(offset);
    }

    public final int previousEndBoundary(final int offset) {
        return this.boundaries.prevNonSpaceIndex(offset);
    }

    public final int previousStartBoundary(final int offset) {
        return this.boundaries.nextNonSpaceIndex(offset);
    }
}
