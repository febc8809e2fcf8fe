/*
 * Answers list-diff questions for four kinds of lists, chosen by an integer mode: 0 for screener
 * fields, 1 and 2 for two different NseBse types, and any other value for announcement categories.
 * Each method switches on mode and casts the elements of both lists to the matching model type. In
 * the announcement mode, which the two-list constructor sets to 3, positions are read the other
 * way round: the first position indexes newList and the second indexes oldList. The two size
 * methods swap in the same way, so each position still stays within its own list.
 */
package unnamed

import androidx.browser.trusted.FutureUtils

import com.et.reader.recos.model.NseBse
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.watchlist.models.AnnouncementCategory

class CategoryDiffCallback : FutureUtils {
    val oldList: List<*>
    val newList: List<*>

    // 0: screener fields, 1 and 2: index lists, 3: announcement categories
    val mode: Int

    /**
     * Mode 0 treats items as the same only when the whole fields are equal. Modes 1 and 2 never
     * match, so each index entry counts as removed and re-inserted. Other modes match categories
     * by exact, case-sensitive categoryName.
     */
    override fun areItemsTheSame(position: Int, otherPosition: Int): Boolean {
        var z = false
        when (this.mode) {
            0 -> {
                val field = oldList[position] as ScreenerCategoryField
                val field2 = newList[otherPosition] as ScreenerCategoryField
                return field == field2
            }
            1, 2 -> return false
            else -> {
                if (((newList as ArrayList<*>)[position] as AnnouncementCategory).categoryName.equals(
                        (oldList[otherPosition] as AnnouncementCategory).categoryName,
                        ignoreCase = false
                    )
                ) {
                    z = true
                }
                return z
            }
        }
    }

    /**
     * Mode 0 needs both displayName and selectedData to be equal. Modes 1 and 2 compare only
     * indexId. Other modes report equal contents exactly when the two category ids are equal.
     */
    override fun areContentsTheSame(position: Int, otherPosition: Int): Boolean {
        var z = true
        val z2 = false
        when (this.mode) {
            0 -> {
                val field = oldList[position] as ScreenerCategoryField
                val field2 = newList[otherPosition] as ScreenerCategoryField
                return field.displayName == field2.displayName &&
                        field.selectedData == field2.selectedData
            }
            1 -> {
                return (oldList[position] as NseBse).indexId == (newList[otherPosition] as NseBse).indexId
            }
            2 -> {
                return (oldList[position] as com.et.reader.base.NseBse).indexId ==
                        (newList[otherPosition] as com.et.reader.base.NseBse).indexId
            }
            else -> {
                return if (((newList as ArrayList<*>)[position] as AnnouncementCategory).id !=
                    (oldList[otherPosition] as AnnouncementCategory).id
                ) z2 else z
            }
        }
    }

    /**
     * Modes 0 to 2 hand back the new element itself as the payload. Every other mode returns the
     * constant true.
     */
    override fun getChangePayload(position: Int, otherPosition: Int): Any? {
        when (this.mode) {
            0, 1, 2 -> {
                return newList[otherPosition]
            }
            else -> {
                return true
            }
        }
    }

    /**
     * For mode 3 this reports newList's size, because areItemsTheSame and areContentsTheSame index
     * newList with their first position.
     */
    override fun getOldListSize(): Int {
        return when (this.mode) {
            0, 1, 2 -> oldList.size
            else -> newList.size
        }
    }

    override fun getNewListSize(): Int {
        return when (this.mode) {
            0, 1, 2 -> newList.size
            else -> oldList.size
        }
    }

    constructor(oldList: ArrayList<*>, newList: List<*>, mode: Int) : super() {
        this.mode = mode
        this.oldList = oldList
        this.newList = newList
    }

    /**
     * New list comes first in this signature, and mode is fixed at 3.
     */
    constructor(newList: ArrayList<*>, oldList: ArrayList<*>) : super() {
        this.mode = 3
        this.newList = newList
        this.oldList = oldList
    }
}
