/*
 * Wraps a KType in an invariant KTypeProjection, the form of a plain type argument.
 */
package unnamed

import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

object TypeProjectionKt {
    @JvmStatic
    fun invariantProjection(type: KType): KTypeProjection = KTypeProjection(KVariance.INVARIANT, type)
}
