/*
 * Value holder pairing an optional label with an optional action; equality, hashing and text all
 * use both fields.
 */
package unnamed

class AccessibilityActionInfo(
    val label: String?,
    val action: FunctionDelegate?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessibilityActionInfo) return false
        if (label != other.label) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        // A null label or action hashes as 0 through Kotlin's nullable hashCode.
        var result = label.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccessibilityAction(label=$label, action=$action)"
    }
}
