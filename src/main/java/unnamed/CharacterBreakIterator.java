/*
 * Finds grapheme cluster boundaries with a character BreakIterator over a String copy of the text.
 * previous and next return the boundary before or after an offset, or BreakIterator.DONE when
 * there is none.
 */
package unnamed;

import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;

import java.text.BreakIterator;

public final class CharacterBreakIterator extends GraphemeClusterSegmentFinder {
    public final BreakIterator iterator;

    public CharacterBreakIterator(final CharSequence charSequence) {
        (this.iterator = BreakIterator.getCharacterInstance()).setText(charSequence.toString());
    }

    @Override
    public final int previous(final int n) {
        return this.iterator.preceding(n);
    }

    @Override
    public final int next(final int n) {
        return this.iterator.following(n);
    }
}
