/*
 * Describes a reflected Java parameter: its annotations, an optional name, a vararg flag, and an
 * owner value that toString prints as its type. Annotation queries go to the reflection helper
 * functions, which either list all annotations or find one by qualified name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotationOwnerKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaElement;

import androidx.paging.LoadState;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class ParameterImpl extends ReflectJavaElement implements AnnotatedSource {

    public final LoadState owner;
    public final Annotation[] annotations;
    public final String name;
    public final boolean isVararg;

    public ParameterImpl(LoadState loadState, Annotation[] annotationArr, String str, boolean z) {
        // getClass() makes a null annotation array fail at once with NullPointerException; the
        // name may still be null.
        annotationArr.getClass();
        this.owner = loadState;
        this.annotations = annotationArr;
        this.name = str;
        this.isVararg = z;
    }

    @Override
    public final Collection getAnnotations() {
        return ReflectJavaAnnotationOwnerKt.getAnnotations(this.annotations);
    }

    @Override
    public final JavaAnnotation findFor(FqName annotationKey) {
        annotationKey.getClass();
        return ReflectJavaAnnotationOwnerKt.findAnnotation(this.annotations, annotationKey);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ParameterImpl.class.getName());
        sb.append(": ");
        // Example: a vararg parameter named items prints the class name, then ": vararg items: "
        // and then the owner.
        sb.append(this.isVararg ? "vararg " : "");
        String str = this.name;
        // A null name appends the text null, because Name.identifier is only called on a non-null
        // string.
        sb.append(str != null ? kotlin.reflect.jvm.internal.impl.name.Name.identifier(str) : null);
        sb.append(": ");
        sb.append(this.owner);
        return sb.toString();
    }
}
