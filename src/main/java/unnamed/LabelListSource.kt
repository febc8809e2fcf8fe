package unnamed

/**
 * Supplies axis labels. A null index asks for the base labels only; an index asks for the labels
 * of that position.
 */
interface LabelListSource {
    fun labels(index: Int?): List<*>
}

/**
 * Axis values with an optional extra label position. A negative [extraIndex] means there is no
 * extra label.
 */
interface AxisSpec {
    val extraIndex: Int
    val values: List<*>

    /** The label text for the value at [index], or null when there is none. */
    fun labelAt(values: List<*>, index: Int): Any? = values.getOrNull(index)
}

/**
 * One label appended after the base labels: the spec it belongs to, the requested index, its
 * position among the values and its text.
 */
class AxisLabels(val spec: AxisSpec, val index: Int?, val position: Int, val label: Any?) {
    companion object {
        @JvmStatic
        fun create(spec: AxisSpec, index: Int?, position: Int, label: Any?): AxisLabels =
            AxisLabels(spec, index, position, label)
    }
}
