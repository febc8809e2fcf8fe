/*
 * Supplies a reflective Constructor from one call; callers must handle its four checked lookup,
 * access and invocation exceptions.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface ConstructorProvider {
    Constructor getConstructor2() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
