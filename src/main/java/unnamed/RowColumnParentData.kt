/*
 * Mutable holder for a weight, a fill flag and a cross-axis alignment, compared by value.
 */
package unnamed

class RowColumnParentData {

    var weight: Float = 0f

    var fill: Boolean = true

    var crossAxisAlignment: Any? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return when (other) {
            is RowColumnParentData -> {
                // Float.compareTo treats NaN as equal to NaN and 0f as different from -0f, which
                // matches Float.hashCode.
                this.weight.compareTo(other.weight) == 0 &&
                        this.fill == other.fill &&
                        this.crossAxisAlignment == other.crossAxisAlignment
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = weight.hashCode()

        result = 31 * result + fill.hashCode()

        result = 31 * result + (crossAxisAlignment?.hashCode() ?: 0)

        // The final multiplication by 31 applies to every instance, so objects that are equal
        // still hash the same.
        return result * 31
    }

    override fun toString(): String =
        "RowColumnParentData(weight=$weight, fill=$fill, crossAxisAlignment=$crossAxisAlignment, flowLayoutData=null)"

}
