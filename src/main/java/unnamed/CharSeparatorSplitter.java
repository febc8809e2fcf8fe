/*
 * Splits a character sequence at single characters accepted by the CharPredicate held in the
 * matcher's matcher field.
 */
package unnamed;

public final class CharSeparatorSplitter extends SplittingIterator {
    public final ArticleService separatorMatcher;

    public CharSeparatorSplitter(ArticleService matcher, CharSequence charSequence) {
        super(charSequence);
        this.separatorMatcher = matcher;
    }

    @Override
    public final int matchEnd(int start) {
        // A separator is always one character, so the next piece starts right after it.
        return start + 1;
    }

    @Override
    public final int findMatch(int start) {
        CharSequence charSequence = this.input;
        int length = charSequence.length();
        ConnectivityUtils.checkPositionIndex(start, length);
        // Scans forward from start and returns the first matching index, or -1 if none remains.
        // For example, with ',' as separator and "a,b" as input, a search from 0 returns 1.
        while (start < length) {
            if (((CharPredicate) this.separatorMatcher.matcher).matches(charSequence.charAt(start))) {
                return start;
            }
            start++;
        }
        return -1;
    }
}
