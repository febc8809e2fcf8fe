package unnamed

import android.app.Dialog
import android.view.View
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemStoryPopularStoriesBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.manager.WatchlistHelper
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.VideoDetailItem
import com.et.reader.recos.adapters.BROverviewAdapter
import com.et.reader.recos.model.OverViewData
import com.et.reader.screener.fragment.ScreenerParticularsFragment
import com.et.reader.screener.model.ScreenerMaster
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel

/**
 * Click listener shared by several list rows and dialogs; kind picks the row it serves.
 * 0, 1: watchlist icon of a recos overview card (rows, card position, adapter, row binding).
 * 2: screener row of a screener collection (collection name, row index, screener, holder).
 * 6: video row (video item, row holder, analytics data, adapter position).
 * 7: popular story page (pager adapter, page binding, story, page position).
 * 8: delete button of the delete-view dialog (fragment, position, view model, dialog).
 */
class DialogActionListener(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0, 1 -> {
                val list = first as List<*>
                val absPosition = second as Int
                val adapter = third as RecosOverviewAdapter
                // The icon's tag holds the card position, the row index, the action (1 add, 0
                // remove) and the row data.
                val data = v.getTag(R.string.tag_save) as BROverviewAdapter.AddToWatchListData
                val absItem = list[data.absolutePosition] as OverViewData
                absItem.position = absPosition
                // The card at absPosition shows the progress on the tapped row until the
                // watchlist status is updated.
                adapter.selectedIndex = data.absolutePosition
                adapter.selectionMode = absPosition
                adapter.notifyItemChanged(absPosition)
                val sectionHeader = v.getTag(R.id.sub_section_detail)
                val sectionName = adapter.sectionItem?.name
                val dataValue = "Page=" + sectionName + "-Section=" + sectionHeader
                // The label is chosen from the watchlist state at tap time.
                val watchlistData =
                    if (WatchlistHelper.contains(data.data.companyId.toString())) "Remove From watchlist" else "Add to watchlist"
                AnalyticsTracker.getInstance().trackEvent(
                    "AOS Recos Clicks",
                    "$watchlistData-${absItem.companyName}",
                    dataValue,
                    GADimensions.getRecosPageGaDimension(sectionName),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                adapter.clickListener?.onItemAction(data.action, data.positionInList, absItem)
            }
            2 -> {
                val name = first as String
                val position = second as Int
                val sm = third as ScreenerMaster
                AnalyticsTracker.getInstance().trackEvent(
                    "AOS Screener Clicks",
                    "Collection List=" + name, (position + 1).toString() + "-" + sm.name,
                    GADimensions.getScreenerGaDimension(
                        "screener-home",
                        sm.name, "Home"),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                // A missing screenerId opens the particulars screen with id 0.
                val particularsFragment = ScreenerParticularsFragment
                    .getInstance(sm.screenerId ?: 0)
                (v.context as BaseActivity).changeFragment(particularsFragment, null, false, false)
            }
            6 -> {
                val videoItem = first as VideoDetailItem?
                val holder = second as VideoViewModelHolder
                val videoData = third as AnalyticsData
                val position = fourth as Int
                // Clicks do nothing when the item is null. Analytics get a 1-based position; the
                // view model gets the 0-based adapter position.
                if (videoItem != null) {
                    AnalyticsTracker.getInstance().trackEvent(
                        "AOS VideoDetail Videoshow Clicks", "Videoshow", "${position + 1} - ${videoData.url}",
                        FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(videoData), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    holder.viewModel.playVideoAtPosition(position)
                }
            }
            7 -> {
                val adapter = first as StoryPagerAdapter
                val binding = second as ItemStoryPopularStoriesBinding
                val newsItem = third as NewsItem
                val position = fourth as Int
                // The story listener routes on the view's tag, so the page carries its story.
                binding.root.tag = newsItem
                adapter.listener?.onClick(binding.root)
                // The event label joins the rank and wu, so position 2 gives "3-" followed by the
                // story's wu.
                AnalyticsTracker.getInstance().trackEvent("Android Articleshow Clicks", "Top 5 Stories in ${adapter.label}", "${position + 1}-${newsItem.wu}", GADimensions.getArticleShowPageWidgetGADimension(newsItem), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }
            8 -> {
                val fragment = first as ScripViewSettingsFragment
                val position = second as Int
                val model = third as ScripViewUiModel
                val dialog = fourth as Dialog
                // The delete request is sent before the dialog closes; the list is updated only
                // when the view model reports the deleted position.
                fragment.viewModel.deleteScripView(position, model)
                dialog.dismiss()
            }
        }
    }
}
