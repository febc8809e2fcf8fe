/*
 * Checks spans against a target offset, recording the start and end of a span that covers it; the
 * matcher returns itself as its result.
 */
package unnamed;

public final class IntRangeMatcher implements ResultMatcher {
    public int start = -1;
    public int end = -1;
    public final int target;

    public IntRangeMatcher(int target) {
        this.target = target;
    }

    @Override // unnamed.ResultMatcher
    public final Object getResult() {
        return this;
    }

    @Override // unnamed.ResultMatcher
    public final boolean matches(CharSequence charSequence, int start, int end, TrieKey trieKey) {
        int target = this.target;
        // Example with target 5: span 3 to 7 is recorded and returns false, span 0 to 4 returns
        // true, and span 6 to 9 returns false without recording.
        if (start <= target && target < end) {
            this.start = start;
            this.end = end;
            return false;
        }
        return end <= target;
    }
}
