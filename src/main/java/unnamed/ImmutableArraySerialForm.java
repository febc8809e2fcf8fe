/*
 * Serialized form of an immutable list: only the element array is written, and readResolve
 * rebuilds an ImmutableList from it on reading.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableArraySerialForm implements Serializable {
    private static final long serialVersionUID = 0;
    public final Object[] elements;

    public ImmutableArraySerialForm(Object[] objArr) {
        this.elements = objArr;
    }

    public Object readResolve() {
        // copyOf rejects null elements.
        return com.google.common.collect.ImmutableList.copyOf(this.elements);
    }
}
