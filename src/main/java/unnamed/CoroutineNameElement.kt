package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context element that carries a name for a coroutine.
 */
internal class CoroutineNameElement(val name: String) : AbstractCoroutineContextElement(CoroutineNameElement) {
    /**
     * Key of [CoroutineNameElement] in [CoroutineContext].
     */
    companion object Key : CoroutineContext.Key<CoroutineNameElement>

    /**
     * Equality is by name only, matching hashCode, so two separately created elements with the
     * same name compare equal.
     */
    override fun equals(other: Any?): Boolean = this === other ||
            other is CoroutineNameElement &&
                    name == other.name

    override fun hashCode(): Int = name.hashCode()

    /**
     * Returns a string representation of this coroutine name object preceded
     * by the 'CoroutineName(' String.
     *
     */
    override fun toString(): String = "CoroutineName($name)"
}
