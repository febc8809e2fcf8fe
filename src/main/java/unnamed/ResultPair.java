/*
 * Immutable pair holding an InputMode2 as first and a JobHandle as second.
 */
package unnamed;

public final class ResultPair {
    public final InputMode2 first;
    public final JobHandle second;

    public ResultPair(InputMode2 inputMode, JobHandle jobHandle) {
        this.first = inputMode;
        this.second = jobHandle;
    }
}
