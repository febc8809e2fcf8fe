package unnamed;

/**
 * Converts one annotation value into any result object.
 */
public interface ValueMapper {
    Object map(AnnotationValue annotationValue);
}
