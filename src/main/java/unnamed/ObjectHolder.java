/*
 * Serializable mutable box for one value, whose toString yields "null" while it is empty.
 */
package unnamed;

import java.io.Serializable;

public final class ObjectHolder implements Serializable {
    public Object value;

    public ObjectHolder() {
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    /**
     * The int argument is ignored, and value starts null just as with the no-argument constructor.
     */
    public ObjectHolder(int i) {
    }
}
