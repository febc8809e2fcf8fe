package unnamed;

/**
 * Keyed lookup by AnnotationKey; get and contains take the same key type.
 */
public interface TopicList extends Iterable, MutableMapMarker {
    boolean isEmpty();

    boolean contains(AnnotationKey key);

    TypedValueSource get(AnnotationKey key);

}
