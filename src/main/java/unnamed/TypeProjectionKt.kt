package unnamed

import kotlin.reflect.KTypeProjection

object TypeProjectionKt {
    @JvmStatic
    fun invariantProjection(type: ContentSource): KTypeProjection = KTypeProjection(InvariantVariance.INVARIANT, type)
}
