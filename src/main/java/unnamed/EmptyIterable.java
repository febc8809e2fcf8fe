package unnamed;

import java.util.Iterator;

/**
 * A TopicList with no entries. get always returns null, isEmpty always returns true, and iteration
 * yields nothing.
 */
public final class EmptyIterable implements TopicList {
    @Override
    public final boolean contains(AnnotationKey AnnotationKey) {
        return Analytics3.containsKey(this, AnnotationKey);
    }

    @Override
    public final TypedValueSource get(AnnotationKey AnnotationKey) {
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator<?> iterator() {
        return EmptyIterator3.INSTANCE;
    }

    @Override
    public final String toString() {
        return "EMPTY";
    }
}
