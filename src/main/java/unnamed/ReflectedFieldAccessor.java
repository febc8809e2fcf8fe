/*
 * Wraps a reflected field by passing it with false to the reflected member base.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectedFieldAccessor extends ReflectedMemberBase implements Callable2 {
    public ReflectedFieldAccessor(Field field) {
        super(field, false);
    }
}
