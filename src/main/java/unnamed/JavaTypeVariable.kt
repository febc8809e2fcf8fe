package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName as AnnotationKey
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation as AnnotationBinding

import java.lang.reflect.AnnotatedElement
import java.lang.reflect.TypeVariable

class JavaTypeVariable(
        val typeVariable: TypeVariable<*>
) : ParameterBase(), AnnotatedSource, CombinedListener {
    /**
     * Annotations are read only when the type variable is an AnnotatedElement, otherwise none.
     */
    override val annotations: Collection<Any>
        get() = (typeVariable as? AnnotatedElement)?.declaredAnnotations?.toListLazy() ?: emptyList()

    override fun findFor(annotationKey: AnnotationKey): AnnotationBinding? =
            (typeVariable as? AnnotatedElement)?.declaredAnnotations?.findAnnotation(annotationKey)

    override fun hashCode(): Int = typeVariable.hashCode()
    /**
     * Equality and hash depend only on the wrapped variable, so two wrappers of one variable are
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is JavaTypeVariable && typeVariable == other.typeVariable
    override fun toString(): String = "${JavaTypeVariable::class.java.name}: $typeVariable"
}
