/*
 * Enumerates three resize modes: no forcing, forced square, forced rectangle.
 */
package unnamed;

public enum ResizeMode {
   FORCE_NONE,
   FORCE_SQUARE,
   FORCE_RECTANGLE;
}
