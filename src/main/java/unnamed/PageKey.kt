/*
 * Identifies a page by its key Name alone, because equals and hashCode ignore source, so two keys
 * that differ only in source are equal.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.name.Name

class PageKey(
    val key: Name,
    val source: JavaClass?,
) {
    override fun equals(other: Any?): Boolean {
        val otherKey = (other as? PageKey)?.key ?: return false
        return key == otherKey
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
