/*
 * Serializable factory whose create returns a new, empty ArrayList with initial capacity 2 on
 * every call.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class SerializableArrayListFactory implements Serializable, ObjectFactory {
    @Override
    public Object create() {
        return new ArrayList(2);
    }
}
