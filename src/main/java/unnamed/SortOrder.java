/*
 * Sort state with two directions plus one meaning no sort applies.
 */
package unnamed;

public enum SortOrder {

    ASCENDING,
    DESCENDING,
    UNSORTED
}
