/*
 * Wraps a raw Class as an annotation-value type descriptor. getType returns that class, and the
 * annotation collection is always the shared empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.lang.reflect.Type;
import java.util.Collection;

public final class ClassTypeInfo extends JavaAnnotationValue {

    public final Class type;
    public final EmptyList annotations;

    public ClassTypeInfo(Class<?> type) {

        this.type = type;
        annotations = EmptyList.INSTANCE;
    }

    @Override
    public final Type getType() {
        return this.type;
    }

    @Override
    public final Collection getAnnotations() {
        return this.annotations;
    }
}
