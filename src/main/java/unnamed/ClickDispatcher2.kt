/*
 * Turns a tapped row into the action that actionType selects: opening a research report PDF and
 * logging it, opening a breaking-news link through the deep-link router, following a topic, or
 * applying a player quality or speed choice. Each action casts target to the adapter it expects
 * and reads the row's data at position from that adapter's lists. The quality and speed paths
 * change the player only when the row differs from the adapter's remembered position. Both then
 * always pass the row's label to the adapter's context if that context is an
 * UpdateSettingsListener.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import com.et.reader.activities.R
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.models.BreakingNewsModel
import com.et.reader.models.GADimensions
import com.et.reader.myet.model.response.TopicItem
import java.util.Locale
import `in`.slike.player.v3.SLPlayer
import `in`.slike.player.v3.tracksetting.UpdateSettingsListener

/**
 * target must be the adapter type that actionType selects, or the cast in the matching branch
 * throws ClassCastException; position indexes that adapter's lists.
 */
class ClickDispatcher2(
    val target: Any?,
    val position: Int,
    val actionType: Int
) : View.OnClickListener {

    /**
     * Only action 0 reads tags from the clicked view; the other actions take everything from
     * target and position.
     */
    override fun onClick(v: View) {
            // Action 0 opens a report, 1 a breaking-news item, 3 a follow, 4 a quality choice;
            // any other value (the speed list's 5) is a speed choice.
            when (actionType) {
                0 -> {
                    val adapter = target as RecosOverviewAdapter
                    val report = v.tag as String?
                    TextFormatUtils.openPdf(adapter.context, report)
                    val sectionDetail = v.getTag(R.id.sub_section_detail)
                    val companyName = v.getTag(R.id.company_name_data)
                    val vm = adapter.viewModel
                    val page = vm.tabSectionItem?.getName()
                    // A null tab name prints as null; tab Stocks and section Buy give
                    // Page=Stocks-Section=Buy.
                    val page1 = "Page=$page-Section=$sectionDetail"

                    // Watchlist clicks use a 1-based row label, so row 0 of company X is logged as
                    // 1-X; other sources log the event with the page string built above.
                    if (adapter.source == "watchlist") {
                        RecosOverviewAdapter.trackWatchlistClick(adapter, "Clicks-Recos-View Report", "${position + 1}-$companyName")
                    } else {
                        AnalyticsTracker2.getInstance()
                        AnalyticsTracker2.trackEvent(
                            "AOS Recos Engagement",
                            StringFormatter.prefixWith(companyName, "View Report-"),
                            page1,
                            GADimensions.getRecosPageGaDimension(vm.tabSectionItem?.getName(), null),
                            AnalyticsTarget.GA_SELDELIX)
                    }

                }
                1 -> openBreakingNews()
                3 -> {
                    val adapter = target as QrCategoriesListAdapter
                    val holder = adapter.delegate as MultiTypeHolder?
                    if (holder != null) {
                        // Runs only when a holder exists; the topic comes from the adapter's extra
                        // list at the clicked row.
                        val item = (adapter.extra as ArrayList<*>)[position] as TopicItem
                        InsightTopicsItem.onFollowClick(
                            holder.primary as InsightTopicsItem,
                            holder.secondary as com.et.reader.myet.view.adapters.MyETDiscoverTopicsAdapter,
                            position, item)
                    }
                }
                4 -> applyQualitySelection()
                else -> applySpeedSelection()
            }
    }

    private fun openBreakingNews() {
        val adapter = target as BreakingNewsPagerAdapter
        val items = adapter.newsItems
        val ctx = adapter.context

        val ctx1 = ctx
        val idx = position
        val itemModel = items[idx] as BreakingNewsModel.BreakingNewsItemModel
        val url = itemModel.url

        // An empty or null URL does nothing: no event is logged and nothing is opened.
        if (!TextUtils.isEmpty(url)) {
            AnalyticsTracker2.getInstance()
            AnalyticsTracker2.trackEvent(
                "HP_Breaking News",
                "Click",
                url,
                GADimensions.getSubscriberHomeGADimension(null, ctx1),
                AnalyticsTarget.GA_SELDELIX)

            val router = DeepLinkingManager.getInstance()
            var deepLink = url
            // URLs that AppUtilities does not accept as deep links get the app's scheme string
            // prefixed before internal handling.
            if (!AppUtilities.isDeepLink(url)) {
                val host = "etandroidapp://"
                deepLink = host + url
            }
            router.handleInternalDeepLinkingSupport(ctx, deepLink)
        }

    }

    private fun applyQualitySelection() {
        val adapter = target as ContentListAdapter
        // Tapping the row already selected skips the player and the stored selection, but the
        // listener below is still told, using the label from the adapter's items rather than its
        // extras.
        if (position != adapter.position) {
            val player = adapter.callback as SLPlayer?
            val qualities = adapter.extras as Array<String?>
            val label = qualities[position]

            if (label != null && player != null) {
                // The player's bitrate helper picks the video renderer and overrides its track
                // for the chosen quality; "AUTO" drops every override.
                player.setBitrate(label)

                // The label is recorded whenever a player exists, even if no override was
                // applied.
                PlayerRegistry.instance.getSettings().setBitrateModes(label)
            }
            // Updated even when the label or player is missing, so a later tap on this same row
            // does not try again.
            adapter.position = position
        }
        (adapter.context as UpdateSettingsListener?)?.updateItem(2, (adapter.items as Array<String?>)[position], null)

    }


    private fun applySpeedSelection() {

        val adapter = target as ContentListAdapter
        // As with quality, a repeated tap only re-sends the label to the listener; here a null
        // label leaves the player untouched.
        if (position != adapter.position) {
            val player = adapter.callback as SLPlayer
            val speeds = adapter.extras as Array<String?>
            val label = speeds[position]
            if (label != null) {
                // A label the player does not know, such as "1.0", plays at normal speed 1.0f;
                // pitch always stays 1.0f. The speed label is recorded only if it was applied.
                if (player.setSpeed(label)) {
                    PlayerRegistry.instance.getSettings().setSpeedModes(label)
                }
            }

            // Stored whether or not setSpeed succeeded, so the row counts as selected even when
            // the speed was not applied.
            adapter.position = position
        }
        (adapter.context as UpdateSettingsListener?)?.updateItem(3, (adapter.items as Array<String?>)[position], null)


    }
}
