/*
 * Produces ids made of a prefix plus a counter that starts at startValue and grows by increment.
 * Integer.MIN_VALUE in currentValue marks that no id has been made yet. generateNewId and advance
 * step the counter the same way, and the two check methods throw until one of them has run.
 */
package unnamed;

public final class SequentialIdGenerator {
    public final String prefix;
    public final int startValue;
    public final int increment;
    public int currentValue;
    public String currentId;

    public SequentialIdGenerator(int prefixValue, int startValue, int increment, int variant) {
        switch (variant) {
            case 1:
                // A prefixValue of MIN_VALUE means no prefix, while 7 gives "7/"; both variant
                // branches set the same values.
                this.prefix = prefixValue != Integer.MIN_VALUE ? prefixValue + "/" : "";
                this.startValue = startValue;
                this.increment = increment;
                this.currentValue = Integer.MIN_VALUE;
                this.currentId = "";
                return;
            default:
                this.prefix = prefixValue != Integer.MIN_VALUE ? prefixValue + "/" : "";
                this.startValue = startValue;
                this.increment = increment;
                this.currentValue = Integer.MIN_VALUE;
                this.currentId = "";
                return;
        }
    }

    public void advance() {
        // With prefix 7, start 10 and increment 5, the first call gives 10 and "7/10" and the next
        // gives 15 and "7/15"; the sum wraps on int overflow.
        this.currentValue = this.currentValue == Integer.MIN_VALUE ? this.startValue : this.currentValue + this.increment;
        this.currentId = this.prefix + this.currentValue;
    }

    public void assertGenerated() {
        // A counter that lands on Integer.MIN_VALUE, such as a startValue of MIN_VALUE, reads as
        // not generated and throws here.
        if (this.currentValue != Integer.MIN_VALUE) {
            return;
        }
        throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
    }

    public void generateNewId() {
        int current = this.currentValue;
        int next;
        if (current == Integer.MIN_VALUE) {
            next = this.startValue;
        } else {
            next = current + this.increment;
        }
        this.currentValue = next;
        this.currentId = this.prefix + next;
    }

    public void checkGenerated() {
        if (this.currentValue != Integer.MIN_VALUE) {
            return;
        }
        throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
    }

    /**
     * Builds a generator with no prefix, so ids are the bare numbers.
     */
    public SequentialIdGenerator(int startValue, int increment) {
        this(Integer.MIN_VALUE, startValue, increment, 0);
    }
}
