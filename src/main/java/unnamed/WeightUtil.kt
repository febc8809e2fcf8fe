package unnamed

/**
 * Row/column weight of a child: its parent data when that is a RowColumnParentData, and the weight
 * held there (0 when the child has no such data).
 */
object WeightUtil {
    @JvmStatic
    fun getParentData(child: IndexMapper): RowColumnParentData? = child.parentData as? RowColumnParentData

    @JvmStatic
    fun getWeight(data: RowColumnParentData?): Float = data?.weight ?: 0f
}
