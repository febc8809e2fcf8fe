/*
 * Wraps a reflected Java type variable as a reflective Java element, so its annotations can be
 * listed and looked up by qualified name. Both lookups read declared annotations only when the
 * variable is also an AnnotatedElement. Otherwise the list is empty and the lookup returns null.
 * Equality and hash code follow the wrapped variable alone.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaElement
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotationOwnerKt

import java.lang.reflect.AnnotatedElement
import java.lang.reflect.TypeVariable

class JavaTypeVariable(
        val typeVariable: TypeVariable<*>
) : ReflectJavaElement(), AnnotatedSource, CombinedListener {
    override fun getAnnotations(): Collection<Any?> =
            (typeVariable as? AnnotatedElement)?.declaredAnnotations?.let { ReflectJavaAnnotationOwnerKt.getAnnotations(it) } ?: emptyList()

    override fun findFor(annotationKey: FqName): JavaAnnotation? =
            (typeVariable as? AnnotatedElement)?.declaredAnnotations?.let { ReflectJavaAnnotationOwnerKt.findAnnotation(it, annotationKey) }

    override fun hashCode(): Int = typeVariable.hashCode()
    override fun equals(other: Any?): Boolean = other is JavaTypeVariable && typeVariable == other.typeVariable
    override fun toString(): String = "${JavaTypeVariable::class.java.name}: $typeVariable"
}
