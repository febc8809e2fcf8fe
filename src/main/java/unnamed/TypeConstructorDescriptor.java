/*
 * Declares a view of a Kotlin class: its name, fully qualified name, source, type parameters,
 * equality, and inner, abstract, companion and data flags.
 */
package unnamed;

import java.util.List;

public interface TypeConstructorDescriptor extends kotlin.reflect.KDeclarationContainer, Annotated, kotlin.reflect.KClassifier {
    Object getSource();

    boolean isInner();

    List getTypeParameters();

    @Override
    int hashCode();

    boolean isAbstract();

    boolean isCompanion();

    boolean isEqualTo(Object other);

    String getFqName();

    boolean isData();

    String getName();
}
