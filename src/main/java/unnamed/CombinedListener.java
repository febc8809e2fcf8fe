/*
 * Joins the AnnotatedSource and AnnotationSource contracts into one type and adds no members of
 * its own.
 */
package unnamed;


public interface CombinedListener extends AnnotatedSource, AnnotationSource {
}
