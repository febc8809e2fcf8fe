/*
 * Base for a start/length range; the factories return length-1 BooleanFlagFields at 0 or at a
 * span's end.
 */
package unnamed;

public abstract class Span {
    public final int length;
    public final int start;

    public Span(int i, int i2) {
        this.start = i;
        this.length = i2;
    }

    public static BooleanFlagField empty() {
        return new BooleanFlagField(0, 1);
    }

    public static BooleanFlagField endOf(Span span) {
        // Start 3, length 4 gives a field at 7.
        return new BooleanFlagField(span.start + span.length, 1);
    }
}
