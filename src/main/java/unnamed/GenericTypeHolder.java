/*
 * Annotation source that also exposes its type parameters as a raw ArrayList.
 */
package unnamed;


import java.util.ArrayList;

public interface GenericTypeHolder extends AnnotationSource {

    ArrayList getTypeParameters();
}
