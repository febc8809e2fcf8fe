/*
 * Adapts a Compose word segment finder to the Android SegmentFinder type. Each of the four
 * boundary queries is delegated, with its offset unchanged, to the wrapped finder held in the
 * final field.
 */
package unnamed;

import android.text.SegmentFinder;

public final class BoundaryFinder extends android.text.SegmentFinder {

    public final androidx.compose.ui.text.android.selection.WordSegmentFinder boundaries;

    public BoundaryFinder(final androidx.compose.ui.text.android.selection.WordSegmentFinder boundaries) {
        super();
        this.boundaries = boundaries;
    }

    /** Word boundaries of text, as the word-granularity segment finder of a text layout. */
    public BoundaryFinder(final CharSequence text, final Object wordIterator) {
        // The untyped iterator must be a WordIterator; any other object fails the cast with
        // ClassCastException before the wrapped finder is built.
        this(new androidx.compose.ui.text.android.selection.WordSegmentFinder(text, (androidx.compose.ui.text.android.selection.WordIterator) wordIterator));
    }

    /**
     * Each query returns exactly what the wrapped finder reports, with no range checks or
     * adjustment here.
     */
    public final int nextEndBoundary(final int offset) {
        return this.boundaries.nextEndBoundary(offset);
    }

    public final int nextStartBoundary(final int offset) {
        return this.boundaries.nextStartBoundary(offset);
    }

    public final int previousEndBoundary(final int offset) {
        return this.boundaries.previousEndBoundary(offset);
    }

    public final int previousStartBoundary(final int offset) {
        return this.boundaries.previousStartBoundary(offset);
    }
}
