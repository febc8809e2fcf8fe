package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy

/**
 * A value provided for a composition-local key (copy of the runtime's ProvidedValue, whose
 * members are internal there): [effectiveValue] is [value], or null when [explicitNull] is set.
 */
class ProvidedValue(
    @JvmField val value: Any?,
    @JvmField val explicitNull: Boolean,
    @JvmField val policy: SnapshotMutationPolicy<Any?>?,
    @JvmField val isDynamic: Boolean,
) {
    fun effectiveValue(): Any? = if (explicitNull) null else value
}
