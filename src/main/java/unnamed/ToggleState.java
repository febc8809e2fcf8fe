/*
 * Mutable holder of a counter and two flags, all starting at zero or false.
 */
package unnamed;

public final class ToggleState {
    public int count = 0;
    public boolean enabled = false;
    public boolean active = false;
}
