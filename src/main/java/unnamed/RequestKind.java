/*
 * Three request categories. Ordinals follow declaration order from MEDIA to OTHER.
 */
package unnamed;

public enum RequestKind {
    MEDIA,
    HTTP,
    OTHER
}
