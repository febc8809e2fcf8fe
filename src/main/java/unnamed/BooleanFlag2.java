/*
 * Mutable boolean that starts false and is read through isEnabled.
 */
package unnamed;

public final class BooleanFlag2 {
    public boolean enabled = false;

    public final boolean isEnabled() {
        return this.enabled;
    }
}
