package unnamed;

import java.io.Serializable;

/**
 * Serialized form that rebuilds the collection from its elements when read back.
 */
public final class ElementsHolder implements Serializable {
    private static final long serialVersionUID = 0L;

    public final Object[] elements;

    public ElementsHolder(Object[] elements) {
        this.elements = elements;
    }

    public Object readResolve() {
        // On deserialization the holder is replaced by an ImmutableList2 of its elements, so
        // callers never receive an ElementsHolder.
        return ImmutableList2.fromArray(elements);
    }
}
