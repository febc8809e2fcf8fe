package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.models.GADimensions

/**
 * List impression helper of the shark-portfolio screens. Each row item is reported once per
 * screen: seenItems (kept by the screen for its lifetime) holds the items already reported, so
 * later pages and re-binds report only new rows.
 */
object Utils2 {

    /**
     * Reports the rows of [items] not yet in [seenItems] as one "AOS Shark Portfolio Impression"
     * event for [screenName]. With a [position] only that row is considered; otherwise the rows the
     * list currently shows (all of them when the list has no linear layout manager or is not laid
     * out). Nothing is sent while the list is hidden or when no new row is found. [label] (the
     * section name) becomes the event action; without one the screen name is used.
     */
    @JvmStatic
    fun addImpressionTracking(
        screenName: String,
        context: Context,
        seenItems: MutableSet<Any>,
        items: List<*>?,
        recyclerView: RecyclerView,
        position: Int? = null,
        label: String? = null
    ) {
        if (items.isNullOrEmpty() || !recyclerView.isShown) return
        val candidates: List<*> = if (position != null) {
            listOfNotNull(items.getOrNull(position))
        } else {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            val first = layoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
            val last = layoutManager?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION
            if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) {
                items
            } else {
                // Visible adapter positions past this page's rows fall outside the list and are
                // skipped; the page's own rows are then taken as seen.
                val visible = (first..last).mapNotNull { items.getOrNull(it) }
                if (visible.isEmpty()) items else visible
            }
        }
        var newRows = 0
        for (item in candidates) {
            if (item != null && seenItems.add(item)) newRows++
        }
        if (newRows == 0) return
        val action = if (label.isNullOrEmpty()) screenName else label
        AnalyticsTracker2.track(
            "AOS Shark Portfolio Impression",
            action,
            "$newRows",
            GADimensions.getSharkPortfolioGaDimension(screenName, ""),
            AnalyticsTarget.GA_SELDELIX
        )
    }
}
