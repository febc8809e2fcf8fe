/*
 * Holds a shared instance and a default AnnotationResolver built over an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class ConstantsHolder5 {
    public static final ConstantsHolder5 INSTANCE = new ConstantsHolder5();
    public static final AnnotationResolver defaultStore = new AnnotationResolver(EmptyList.INSTANCE);
}
