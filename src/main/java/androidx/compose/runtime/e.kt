/*
 * Holds a default built lazily from the constructor function and turns provided values into value
 * holders. Subclasses implement a to build a ProvidedValue, and c returns the current holder,
 * updated or unchanged, or a fresh one.
 */
package androidx.compose.runtime

import unnamed.DynamicValueHolder
import unnamed.LazyValue
import unnamed.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import unnamed.StaticValueHolder
import unnamed.Converter2 as ValueHolder

abstract class e(function: () -> Any?) {
    @JvmField
    val a = LazyValue(function)

    open fun b(): ValueHolder = a

    abstract fun a(value: Any?): ProvidedValue

    /** Reuses [current] when it can still hold [key]'s value, otherwise creates a new holder. */
    fun c(key: ProvidedValue, current: ValueHolder): ValueHolder {
        val persistedValue = key.value
        val isNew = key.isDynamic
        val resolution = when {
            // A dynamic holder is kept only for a dynamic key, and its state is written in place.
            current is DynamicValueHolder -> {
                if (isNew) {
                    (current.state as MutableState<Any?>).value = key.effectiveValue()
                    current
                } else {
                    null
                }
            }
            // A static holder is kept only for a non-dynamic key, whose value is non-null or
            // explicitly null, that equals the stored value.
            current is StaticValueHolder && (key.explicitNull || persistedValue != null) && !isNew -> {
                val currentValue = key.effectiveValue()
                if (currentValue == current.value)
                    current
                else
                    null
            }
            else -> null
        }
        return resolution ?: if (isNew) {
            val state = mutableStateOf(
                persistedValue,
                key.policy as SnapshotMutationPolicy<Any?>? ?: structuralEqualityPolicy()
            )
            DynamicValueHolder(state)
        } else {
            StaticValueHolder(key.effectiveValue())
        }
    }
}
