/*
 * Declares a converter that reports the Type it produces and reads a value from an
 * InvocationContext.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ResponseConverter2 {
    Type getType();

    Object read(InvocationContext context);
}
