/*
 * Holds a labelled box's size, origin, pivot and scale together with a keys and values list, and
 * compares boxes field by field. hashCode follows the same fields as equals, and iteration goes
 * through MeasuredBoxIterator.
 */
package unnamed

class MeasuredBox(
    val label: String,
    val width: Float,
    val height: Float,
    val originX: Float,
    val originY: Float,
    val pivotX: Float,
    val pivotY: Float,
    val scale: Float,
    val keys: List<Any>,
    values: ArrayList<Any>
) : MeasuredBase(), Iterable<Any> {

    /**
     * This is the same ArrayList passed in, exposed as a read-only List, so the caller can still
     * change it.
     */
    val values: List<Any> = values

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && other is MeasuredBox) {
            if (label != other.label) {
                return false
            }
            // Float == here follows IEEE rules: 0.0 equals -0.0, and NaN never equals NaN, so two
            // distinct boxes holding NaN are unequal.
            if (width == other.width && height == other.height && originX == other.originX &&
                originY == other.originY && pivotX == other.pivotX && pivotY == other.pivotY &&
                scale == other.scale
            ) {
                // The lists are compared element by element, in order.
                if (keys != other.keys) {
                    return false
                }
                if (values != other.values) {
                    return false
                }
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // Adding 0.0f turns -0.0 into 0.0, matching the IEEE comparisons in equals.
        result = 31 * result + (width + 0.0f).hashCode()
        result = 31 * result + (height + 0.0f).hashCode()
        result = 31 * result + (originX + 0.0f).hashCode()
        result = 31 * result + (originY + 0.0f).hashCode()
        result = 31 * result + (pivotX + 0.0f).hashCode()
        result = 31 * result + (pivotY + 0.0f).hashCode()
        result = 31 * result + (scale + 0.0f).hashCode()
        result = 31 * result + keys.hashCode()
        return 31 * result + values.hashCode()
    }

    /**
     * Each call returns a new iterator over this box.
     */
    override fun iterator(): Iterator<Any> = MeasuredBoxIterator(this)
}
