/*
 * Immutable holder of a label with a start and an end value. The constructor takes start, end,
 * then label.
 */
package unnamed;

public final class LabeledRange {

    public final String label;

    public final long start;

    public final long end;

    public LabeledRange(long start, long end, String label) {
        this.label = label;
        this.start = start;
        this.end = end;
    }
}
