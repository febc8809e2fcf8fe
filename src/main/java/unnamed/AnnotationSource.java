package unnamed;

/**
 * Marker interface of elements that can carry annotations; declares no members.
 */
public interface AnnotationSource {
}
