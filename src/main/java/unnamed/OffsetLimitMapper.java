/*
 * Splits a char sequence into 4000-character pieces: findMatch returns offset plus 4000 while that
 * is below the input length, else -1. For example, a length of 9000 gives cuts at 4000 and 8000.
 */
package unnamed;

public final class OffsetLimitMapper extends TextSplitIterator {

    public OffsetLimitMapper(CharSequence toSplit) {
        super(toSplit);
    }

    @Override
    public int matchEnd(int currentLimit) {
        return currentLimit;
    }

    @Override
    public int findMatch(int offset) {
        offset = offset + 4000;
        if (offset < input.length()) {
            return offset;
        }
        return -1;
    }

}
