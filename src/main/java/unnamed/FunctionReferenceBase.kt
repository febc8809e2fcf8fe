/*
 * Describes a reference to a function by its arity, flags, owning class, receiver, name and
 * signature. Two instances are equal only when all of these match, and hashCode mixes the same
 * values. toString is handed to Kotlin's Reflection renderer.
 */
package unnamed

import java.io.Serializable

open class FunctionReferenceBase(
    override val arity: Int,
    flags: Int,
    val owner: Class<*>,
    val receiver: Any?,
    val functionName: String,
    val signature: String
): ArityFunction, Serializable {

    val isTopLevel: Boolean = false
    /**
     * Keeps the given flags shifted right by one, so 5 is stored as 2, and equality compares the
     * shifted value.
     */
    val flags: Int = flags shr 1

    override fun equals(other: Any?) =
            this === other ||
                    other is FunctionReferenceBase &&
                    isTopLevel == other.isTopLevel &&
                    arity == other.arity &&
                    flags == other.flags &&
                    receiver == other.receiver &&
                    owner == other.owner &&
                    functionName == other.functionName &&
                    signature == other.signature

    override fun hashCode(): Int {
        val receiverHash  = (receiver?.hashCode() ?: 0)

        // 1231 and 1237 are the hash codes that Java's Boolean gives for true and false. Each term
        // is folded in with the usual multiplier of 31.
        return ((((((receiverHash * 31) + owner.hashCode()) * 31 +
                functionName.hashCode()) * 31 + signature.hashCode()) * 31 +
                (if (isTopLevel) 1231 else 1237)) * 31 + arity) * 31 + flags
    }

    override fun toString(): String = kotlin.jvm.internal.Reflection.renderLambdaToString(this)
}
