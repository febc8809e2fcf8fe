package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * Keyed lookup by FqName; get and contains take the same key type.
 */
public interface TopicList extends Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    boolean isEmpty();

    boolean contains(FqName key);

    TypedValueSource get(FqName key);

}
