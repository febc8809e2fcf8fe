/*
 * Holds a placeholder drawable and status that are checked on construction. A status of 0 throws a
 * NullPointerException, ordinal 2 is rejected, and any ordinal outside 0 to 3 throws.
 */
package unnamed

import android.graphics.drawable.Drawable

/**
 * View state carrying an optional placeholder [Drawable] for an encoded [status].
 */
class PlaceholderState(
    val placeholder: Drawable?,
    val status: Int,
) : ViewState() {
    init {
        if (status == 0) throw NullPointerException()
        when (EnumSupport.ordinalOf(status)) {
            0, 1 -> {}
            2 -> throw IllegalArgumentException("Failed requirement.")
            3 -> {}
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaceholderState) return false

        if (status != other.status) return false
        if (placeholder != other.placeholder) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the ordinal rather than the raw status, which stays consistent with
        // equals because equal statuses give equal ordinals.
        var result = EnumSupport.ordinalOf(status)
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Placeholder(status=${SdkResponseMapper.statusName(status)}, placeholder=$placeholder)"
    }
}
