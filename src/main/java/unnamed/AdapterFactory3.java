/*
 * Abstract factory that builds a ResponseConverter2 for a reflected type and its annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class AdapterFactory3 {
    public abstract ResponseConverter2 createAdapter(Type type, Annotation[] annotationArr);
}
