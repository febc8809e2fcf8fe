/*
 * Renders the home-feed card for morning and evening brief news items in a MultiTypeAdapter.
 * onBindPosition has to run before bind, because bind reads the stored adapter and position for
 * click tracking, the position tag and the once-per-adapter impression record. A click records a
 * home-feed event and then passes the view to a NewsItemClickHandler. Visibility records the same
 * event with its first flag false instead of true.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.models.NewsItem
import java.util.HashMap
import unnamed.AnalyticsTracker2 as AnalyticsTracker

class MorningEveningBriefItem(context: Context) : BaseItemView(context) {
    var tracker: NewsItemClickHandler? = null
    var templateHolder: MultiTypeAdapter? = null
    var position = 0

    override fun onBindPosition(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>, position: Int, item: Any?) {
        templateHolder = adapter as MultiTypeAdapter
        this.position = position
    }

    override fun bind(item: Any?, lm: ItemHolder2) {
        val item = item as NewsItem
        val binder = lm.binding as HomeNewsItemBinding
        // A new handler replaces the old one on every bind; the click lambda reads tracker when
        // the click happens, so it always uses the latest handler.
        tracker = NewsItemClickHandler(
            context!!,
            navigationControl,
            newsItemClickedListener,
            8
        )
        binder.root.setOnClickListener {
            trackHomeFeedEvent("Morning Evening Brief Card", true, false, HashMap<String, String>(), item, position)
            tracker?.onItemClick(it)
        }
        binder.root.tag = item
        binder.root.setTag(R.id.news_listing_position, position)
        binder.title = item.hl
        // A noImage of "1" in any letter case blanks the image URL; any other value, null
        // included, uses item.im.
        if ("1".equals(item.noImage, ignoreCase = true)) {
            binder.imageUrl = ""
        } else {
            binder.imageUrl = item.im
        }
        // Only the HomeMb and HomeEb templates set a day part, subtitle and headline. Other
        // templates clear dayPart but keep any subtitle and headline the reused binding already
        // holds.
        if ("HomeMb" == item.template) {
            binder.dayPart = "MORNING"
            binder.subtitle = item.btnText
            binder.headline = "ET MORNING BRIEF"
        } else if ("HomeEb" == item.template) {
            binder.dayPart = "EVENING"
            binder.subtitle = item.btnText
            binder.headline = "ET EVENING BRIEF"
        } else {
            binder.dayPart = null
        }

        // Each brief template is reported only once per adapter
        if (templateHolder != null && !templateHolder!!.selectedItems.contains(item.template)) {
            // Templates other than the two briefs map to no page. They send no impression but are
            // still added to selectedItems below.
            var providerAnalyticPage = ""
            if (item.template == "HomeMb") {
                providerAnalyticPage = "HP_Morning Brief"
            } else if (item.template == "HomeEb") {
                providerAnalyticPage = "HP_Evening Brief"
            }
            if (providerAnalyticPage.isNotEmpty()) {
                AnalyticsTracker.getInstance()
                AnalyticsTracker.track(
                    providerAnalyticPage,
                    "Impression",
                    "",
                    null,
                    AnalyticsTarget.GA_SELDELIX
                )
            }
            if (templateHolder != null) {
                templateHolder!!.selectedItems.add(item.template)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_prime_morning_evening_brief_item
    }

    override fun onItemVisible(adapterPosition: Int, item: Any?) {
        trackHomeFeedEvent("Morning Evening Brief Card", false, false, HashMap<String, String>(), item, adapterPosition)
    }

}
