/*
 * An immutable Map.Entry whose kind picks its behaviour. With kind 0 it follows the Map.Entry
 * contract for value equality, xor hashing and "key=value" text. Any other kind falls back to
 * identity behaviour from Any.
 */
package unnamed

open class ReadOnlyEntry(val kind: Int, val keyOf: Any?, val valueOf: Any?) : Map.Entry<Any?, Any?> {

    /**
     * Both branches return keyOf, so key does not depend on kind.
     */
    final override val key: Any? get() = when (kind) { 0 -> keyOf else -> keyOf }
    override val value: Any? get() = when (kind) { 0 -> valueOf else -> valueOf }

    override fun equals(p0: Any?): Boolean = when (kind) { 0 -> { val e = p0 as? Map.Entry<*, *>; e != null && e.key == keyOf && e.value == value } else -> super.equals(p0) }
    override fun hashCode(): Int = when (kind) { 0 -> (keyOf?.hashCode() ?: 0) xor (value?.hashCode() ?: 0) else -> super.hashCode() }
    override fun toString(): String = when (kind) { 0 -> "$keyOf=$value" else -> super.toString() }
}
