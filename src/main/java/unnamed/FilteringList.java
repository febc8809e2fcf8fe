/*
 * Annotation container whose lookup is delegated to a predicate function. findAnnotation passes
 * the name to the predicate and casts the result to AbstractAnnotatedType, then checks it against
 * BuiltInsBase.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class FilteringList extends AnnotationsContainer {
    public final Function1 predicate;

    public FilteringList(List annotations, Function1 predicate) {
        super(annotations);
        this.predicate = predicate;
    }

    @Override
    public final AbstractAnnotatedType findAnnotation(ModuleDescriptorRef fqName) {
        // The predicate must return an AbstractAnnotatedType for the given name, or the cast
        // throws ClassCastException.
        AbstractAnnotatedType annotation = (AbstractAnnotatedType) predicate.invoke(fqName);
        // Every branch below returns the same value the predicate produced; the BuiltInsBase calls
        // in between don't change the result.
        if (BuiltInsBase.isSpecialType(annotation)) {
            return annotation;
        } else {
            // Only for non-special types is the owner's descriptor read; a null descriptor skips
            // straight to the name checks.
            ClassifierNode annotationClass = annotation.getOwner().getDescriptor();
            if (annotationClass != null && BuiltInsBase.findDescriptor(annotationClass) != null) {
                return annotation;
            } else if (!BuiltInsBase.isTypeNamed(annotation, BuiltinNames.firstMarker.toQualifiedName()) &&
                    !BuiltInsBase.isTypeNamed(annotation, BuiltinNames.secondMarker.toQualifiedName()) &&
                    !BuiltInsBase.isTypeNamed(annotation, BuiltinNames.thirdMarker.toQualifiedName())) {
                BuiltInsBase.isTypeNamed(annotation, BuiltinNames.fourthMarker.toQualifiedName());
                return annotation;
            } else {
                return annotation;
            }
        }
    }
}
