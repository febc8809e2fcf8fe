package unnamed;

/**
 * Marker interface of painters a DrawableSource draws from; declares no members.
 */
public interface SourcePainter {
}
