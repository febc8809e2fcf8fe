package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData

/**
 * Equality and hash code depend on [key] only.
 */
class SourceKey(
    val key: ClassId,


    val payload: ClassData?
) {
    /**
     * Two keys that differ only in payload replace each other in maps.
     */
    override fun equals(other: Any?): Boolean {
        return other is SourceKey && key == other.key
    }

    override fun hashCode(): Int = key.hashCode()
}
