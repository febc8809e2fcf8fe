/*
 * Wraps one Transformer, which must be non-null.
 */
package unnamed;

public final class ValueHolder3 {
    public final Transformer source;

    public ValueHolder3(Transformer source) {
        // Calling getClass throws NullPointerException for a null source before anything is
        // stored.
        source.getClass();
        this.source = source;
    }
}
