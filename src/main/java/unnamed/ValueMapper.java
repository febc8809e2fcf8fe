/*
 * Single-method interface that turns a Kotlin reflection AnnotationValue into an object.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue;

public interface ValueMapper {
    Object map(AnnotationValue annotationValue);
}
