/*
 * Lists the four visibility states an item can be assigned.
 */
package unnamed;

public enum ItemVisibility {
    HIDDEN,
    VISIBLE,
    NOT_CONSIDERED,
    DROP
}
