/*
 * Marker interface that combines AnnotatedSource and AnnotationSource and adds no members.
 */
package unnamed;


public interface ScreenerSource extends AnnotatedSource, AnnotationSource {
}
