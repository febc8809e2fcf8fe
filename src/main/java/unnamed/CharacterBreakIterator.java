package unnamed;

import androidx.compose.ui.text.android.selection.SegmentFinder;

import java.text.BreakIterator;

public final class CharacterBreakIterator extends SegmentFinder {
    public final BreakIterator iterator;

    public CharacterBreakIterator(final CharSequence charSequence) {
        (this.iterator = BreakIterator.getCharacterInstance()).setText(charSequence.toString());
    }

    @Override
    public final int precedingBoundary(final int n) {
        return this.iterator.preceding(n);
    }

    @Override
    public final int followingBoundary(final int n) {
        return this.iterator.following(n);
    }
}
