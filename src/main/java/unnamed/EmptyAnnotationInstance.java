/*
 * A singleton runtime instance of the member-less AnnotationType annotation, implementing equals,
 * hashCode and toString by the Annotation contract.
 */
package unnamed;

import androidx.compose.ui.text.AnnotationType;

import java.lang.annotation.Annotation;

public final class EmptyAnnotationInstance implements AnnotationType {
    public static final EmptyAnnotationInstance INSTANCE = new EmptyAnnotationInstance();

    @Override
    public final Class<? extends Annotation> annotationType() {
        return AnnotationType.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any AnnotationType instance counts as equal, because there are no member values to
        // compare.
        if (!(obj instanceof AnnotationType))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The annotation hash is a sum over members, so it is 0 when there are none.
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + AnnotationType.class.getName() + "()";
    }
}
