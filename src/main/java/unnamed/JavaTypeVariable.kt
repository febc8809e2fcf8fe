package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName as AnnotationKey
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation as AnnotationBinding
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaElement as ParameterBase
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotationOwnerKt as AnnotationArrays

import java.lang.reflect.AnnotatedElement
import java.lang.reflect.TypeVariable

class JavaTypeVariable(
        val typeVariable: TypeVariable<*>
) : ParameterBase(), AnnotatedSource, CombinedListener {
    /**
     * Annotations are read only when the type variable is an AnnotatedElement, otherwise none.
     */
    override fun getAnnotations(): Collection<Any?> =
            (typeVariable as? AnnotatedElement)?.declaredAnnotations?.let { AnnotationArrays.getAnnotations(it) } ?: emptyList()

    override fun findFor(annotationKey: AnnotationKey): AnnotationBinding? =
            (typeVariable as? AnnotatedElement)?.declaredAnnotations?.let { AnnotationArrays.findAnnotation(it, annotationKey) }

    override fun hashCode(): Int = typeVariable.hashCode()
    /**
     * Equality and hash depend only on the wrapped variable, so two wrappers of one variable are
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is JavaTypeVariable && typeVariable == other.typeVariable
    override fun toString(): String = "${JavaTypeVariable::class.java.name}: $typeVariable"
}
