package unnamed

import com.et.reader.feed.RootFeedManager
import com.et.reader.models.SectionItem
import com.et.reader.util.Utility

/**
 * Data of the "For You" coach mark on the home tabs: the For You ("for_you") sections of the home
 * tabs feed, which the coach mark points at. prepare() reads them from the feed RootFeedManager
 * holds; the coach mark is offered only while the For You feature is switched on.
 */
class InsightRepository {

    fun prepare() {
        val sections = RootFeedManager.getInstance().getHomeTabFeedItems()?.sectionList
        coachMarkItems = sections?.filter { "for_you" == it.tn } ?: emptyList()
    }

    companion object {
        @JvmStatic
        val instance: InsightRepository = InsightRepository()

        @Volatile
        private var coachMarkItems: List<SectionItem> = emptyList()

        /** Whether the For You feature (remote config "foryou_enabled") is on. */
        @JvmStatic
        fun hasCoachMarks(): Boolean = Utility.isForYouEnabled()

        /** The For You sections found by the last prepare(); empty before it runs. */
        @JvmStatic
        fun getCoachMarkItems(): List<SectionItem> = coachMarkItems
    }
}
