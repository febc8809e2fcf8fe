/*
 * Resolves and enhances the upper bounds of a type parameter backed by a reflected Java type
 * variable. The constructor hands the base class the context's storage manager and source element,
 * the variable's name, and a TypeSubstitutor built from the context and the variable.
 * resolveUpperBounds turns each reflected bound into a type through the context cache, or yields a
 * single flexible type when the parameter is unbounded. processBounds then passes each resolved
 * bound through the context's signature enhancement, keeping the bound as it is when it is skipped
 * or enhancement returns null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

internal class LazyTypeParameter(
    private val c: NewsWidgetManager,
    private val javaTypeParameter: JavaTypeVariable,
    index: Int,
    containingDeclaration: ContainingDeclaration
) :
    AbstractLazyTypeParameter(
        c = c.context.storageManager,
        containingDeclaration = containingDeclaration,
        javaTypeParameter = TypeSubstitutor(
            c,
            javaTypeParameter,
            false
        ),
        name = Name.identifier(javaTypeParameter.typeVariable.name),
        variance = 1,
        reified = false,
        index = index,
        source = c.context.sourceElement
    ) {
    override fun resolveUpperBounds(): List<TypeModel> {
        val bounds = javaTypeParameter.typeVariable.bounds
        val aviReflectJavaClassifierTypes = bounds.map { ReflectJavaClassifierType(it) }
        // When the only bound is Object, it is dropped and the parameter counts as
        // unbounded.
        val upperBounds = if (aviReflectJavaClassifierTypes.singleOrNull()?.reflectType ==
            Object::class.java
        )
            // A declaration such as <T extends Object & Runnable> has two bounds, so singleOrNull
            // yields null and both bounds are kept.
            emptyList()
        else
            aviReflectJavaClassifierTypes
        if (upperBounds.isEmpty())
            // An unbounded parameter gets one flexible bound ranging from non-null Any to nullable
            // Any.
            return listOf(
                TypeFactory.flexibleType(
                    c.context.module.builtIns().anyType(),
                    c.context.module.builtIns().nullableAnyType()
                )
            )
        // Bounds keep their declared order; each is resolved through the context cache with
        // attributes that refer back to this parameter.
        return upperBounds.map { javaType ->
            c.cache.resolveType(
                javaType,
                AppScopeHolder.toAttributes(2, false, this, 3)
            )
        }
    }

    override fun processBounds(bounds: List<TypeModel>): List<TypeModel> {
        val signatureEnhancement = c.context.signatureEnhancement
        return bounds.map { lazyJavaType ->
            if (TypeUtils.contains(lazyJavaType, SkipBoundPredicate.INSTANCE))
                lazyJavaType
            else {
                val source = Source2(
                    owner = this,
                    typeParameter = false,
                    lazyJavaTypeParameterResolver = c,
                    declarationTypeAttr = ParameterBase.TYPE_PARAMETER_BOUNDS,
                    isForErrorType = false
                )
                signatureEnhancement.enhance(
                    javaType = source,
                    aviLazyJavaType = lazyJavaType,
                    nullable = emptyList(),
                    baseAviType = null,
                    erasedUpperBound = false
                ) ?: lazyJavaType
            }
        }
    }
}
