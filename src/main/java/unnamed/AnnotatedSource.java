/*
 * Looks up one JavaAnnotation by its FqName key, or returns every annotation of a source.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;

import kotlin.reflect.jvm.internal.impl.name.FqName;


import java.util.Collection;

public interface AnnotatedSource extends AnnotationSource {
    JavaAnnotation findFor(FqName annotationKey);

    Collection getAnnotations();
}
