/*
 * Two page kinds, listing and article show, as enum constants.
 */
package unnamed;

public enum PageType {
    LISTING,
    ARTICLESHOW
}
