/*
 * Abstract base that holds one immutable boolean set at construction.
 */
package unnamed;

public abstract class BooleanSetting {
    public final boolean enabled;
    public BooleanSetting(boolean enabled) {
        this.enabled = enabled;
    }
}
