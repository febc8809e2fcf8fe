package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId as EnumClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData as SourcePayload2

/**
 * Equality and hash code depend on [key] only.
 */
class SourceKey(
    val key: EnumClassId,


    val payload: SourcePayload2?
) {
    /**
     * Two keys that differ only in payload replace each other in maps.
     */
    override fun equals(other: Any?): Boolean {
        return other is SourceKey && key == other.key
    }

    override fun hashCode(): Int = key.hashCode()
}
