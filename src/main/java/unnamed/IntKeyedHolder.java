/*
 * Concrete MediaSessionCallback that only passes its int argument to the superclass constructor.
 */
package unnamed;

public final class IntKeyedHolder extends MediaSessionCallback {
    public IntKeyedHolder(int i) {
        super(i);
    }
}
