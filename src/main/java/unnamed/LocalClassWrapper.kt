/*
 * A data class that wraps an AbstractAnnotatedType as a type key; its toString prints
 * "LocalClass".
 */
package unnamed

data class LocalClassWrapper (val type: AbstractAnnotatedType) : TypeKeyBase() {
    override fun toString(): String {
        return "LocalClass(type=$type)"
    }
}
