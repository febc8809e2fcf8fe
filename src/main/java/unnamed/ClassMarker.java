package unnamed;

/**
 * Marker standing for "no qualifier": a ClassKey built by forType carries it, and its toString
 * then shows only the type name.
 */
public @interface ClassMarker {
}
