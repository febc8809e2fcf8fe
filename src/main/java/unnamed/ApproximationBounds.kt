package unnamed

/**
 *
 * @param lower specifies the lower bound
 * @param upper specifies the upper bound
 */
data class ApproximationBounds<out Comparable>(val lower:Comparable, val upper:Comparable)
