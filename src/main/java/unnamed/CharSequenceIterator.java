/*
 * CharacterIterator over the first endIndex characters of a CharSequence. The begin index is
 * always 0, and the position stays within 0 to endIndex inclusive. Position endIndex is the
 * past-the-end slot, where current() returns DONE.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final int endIndex;
    public int index;
    public final CharSequence text;

    /**
     * endIndex must not exceed the sequence length, or charAt throws when the position reaches the
     * characters beyond it. The iterator starts at index 0.
     */
    public CharSequenceIterator(CharSequence charSequence, int i) {
        this.text = charSequence;
        this.endIndex = i;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        // Object.clone makes a shallow copy, so the clone shares the same text but keeps its own
        // index.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int i = this.index;
        // At the past-the-end slot there is no character, so DONE is returned instead of calling
        // charAt.
        if (i == this.endIndex) {
            return CharacterIterator.DONE;
        }
        return this.text.charAt(i);
    }

    @Override
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char last() {
        int i = this.endIndex;
        // For an empty range, index is set to 0, which is both begin and end, and DONE is
        // returned.
        if (i == 0) {
            this.index = i;
            return CharacterIterator.DONE;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override
    public final char next() {
        // Example: with endIndex 3 and index 2, next moves to 3, clamps index to 3 and returns
        // DONE. Later calls stay at 3.
        int i = this.index + 1;
        this.index = i;
        int i2 = this.endIndex;
        if (i >= i2) {
            this.index = i2;
            return CharacterIterator.DONE;
        }
        return this.text.charAt(i);
    }

    @Override
    public final char previous() {
        int i = this.index;
        // At position 0, previous returns DONE and does not move the index below the begin index.
        if (i <= 0) {
            return CharacterIterator.DONE;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override
    public final char setIndex(int i) {
        // endIndex itself is an accepted position. For example, setIndex(3) with endIndex 3 is
        // valid and returns DONE through current().
        if (i > this.endIndex || i < 0) {
            ThrowHelper.throwIllegalArgument("invalid position");
            return 0;
        }
        this.index = i;
        return current();
    }
}
