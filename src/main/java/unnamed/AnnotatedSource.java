package unnamed;


import java.util.Collection;

/**
 * findFor looks up one binding by key; getAnnotations returns all of them.
 */
public interface AnnotatedSource extends AnnotationSource {
    AnnotationBinding findFor(AnnotationKey annotationKey);

    Collection getAnnotations();
}
