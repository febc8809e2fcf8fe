/*
 * Reports, as two separate checks, whether an item is enabled and whether it is visible.
 */
package unnamed;

public interface Selectable {
    boolean isEnabled();

    boolean isVisible();
}
