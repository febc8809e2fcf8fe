/*
 * Wraps a reflected Java wildcard type and exposes its single bound as a model object chosen by
 * the bound's kind. Primitive classes become ClassTypeInfo, and generic or class arrays become
 * JavaEnumValue. Nested wildcards are wrapped again, and anything else becomes
 * ReflectJavaClassifierType.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class ReflectWildcardType(private val wildcardType: WildcardType) : JavaAnnotationValue() {

    override fun getType(): Type = wildcardType

    /**
     * More than one bound on either side goes to ThrowHelper.throwUnsupportedOperation, and null
     * follows only if that call returns. The lower bound is tested first because reflection
     * reports Object as the upper bound of a '? super' wildcard. For example, '? super Integer'
     * has upper [Object] and lower [Integer], so it yields a classifier for Integer.
     */
    val bound: JavaAnnotationValue?
        get() {
            val upperBounds =  wildcardType.upperBounds
            val lowerBounds =  wildcardType.lowerBounds

            if (upperBounds.size > 1 || lowerBounds.size > 1) {
                ThrowHelper.throwUnsupportedOperation(wildcardType, "Wildcard types with many bounds are not yet supported: ")
                return null
            }

            return if (lowerBounds.size == 1) {
                // Single lower bound translates to a '? super T'.
                val lowerBound = lowerBounds.first()
                if (lowerBound is Class<*> && lowerBound.isPrimitive) {
                    ClassTypeInfo(lowerBound)
                } else if ((lowerBound is GenericArrayType) || (lowerBound is Class<*> && lowerBound.isArray)) {
                    JavaEnumValue(lowerBound)
                } else if (lowerBound is WildcardType) {
                    ReflectWildcardType(lowerBound)
                } else {
                    ReflectJavaClassifierType(lowerBound)
                }
            } else if (upperBounds.size == 1) {
                // Single upper bound translates to a '? extends T'.

                val upperBound = upperBounds.first()
                // A plain '?' reports upper [Object] and no lower bound, so it ends here with a
                // null bound.
                if (upperBound == Any::class.java) {
                    // A bound equal to Object needs no upper bound.
                    null
                } else if (upperBound is Class<*> && upperBound.isPrimitive) {
                    ClassTypeInfo(upperBound)
                } else if ((upperBound is GenericArrayType) || (upperBound is Class<*> && upperBound.isArray)) {
                    JavaEnumValue(upperBound)
                } else if (upperBound is WildcardType) {
                    ReflectWildcardType(
                        upperBound
                    )
                } else {
                    ReflectJavaClassifierType(upperBound)
                }
            } else {
                // No bounds.
                null
            }
        }

    /**
     * True for '? extends Number', false for both '?' and '? super T'. Reflection always reports
     * at least one upper bound, so last() has an element.
     */
    val isExtends: Boolean
        get() = wildcardType.upperBounds.last() != Any::class.java

    override fun getAnnotations(): Collection<JavaAnnotation> {
        return emptyList()
    }
}
