package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;


import java.util.Collection;

/**
 * findFor looks up one binding by key; getAnnotations returns all of them.
 */
public interface AnnotatedSource extends AnnotationSource {
    AnnotationBinding findFor(FqName annotationKey);

    Collection getAnnotations();
}
