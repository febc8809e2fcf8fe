/*
 * PagerChangeListenerLibraryKinds: the kinds 5 of PagerChangeListener, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from PagerChangeListener; not built (build/library-kinds.txt, README).
 */
package unnamed

import unnamed.AppUtilities

import android.text.TextUtils
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.et.reader.activities.R
import com.et.reader.company.model.OverviewModel
import com.et.reader.models.AdFeedItems
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.watchlist.views.WatchlistV3Fragment
import com.et.search.view.SearchActivity

/**
 * The class of target is tied to pageType. With 5 it must be a TopMutualFundsPagerAdapter, and
 * with any other value a WatchlistV3Fragment. A mismatch fails at the cast in onPageSelected.
 */
class PagerChangeListenerLibraryKinds(private val target: Any, private val pageType: Int) : ViewPager.OnPageChangeListener {
	
	override fun onPageSelected(position: Int) {
		when (pageType) {
			5 -> {
				val obj = target as TopMutualFundsPagerAdapter
				val pagerDots: Array<ImageView> = obj.ivArrayDotsPager
				// Every dot is reset to grey first, so at most one dot ends up red.
				for (dot in pagerDots) dot.setImageResource(R.drawable.ic_rectangle_grey_dot)
				// Positions beyond the last dot leave all dots grey.
				if (position < pagerDots.size) pagerDots[position].setImageResource(R.drawable.ic_rectangle_red_dot)

				// one page past the last dot: check the radio option after the selected one
				if (position == pagerDots.size) {
					val radioGroup = obj.viewHolder!!.radioGroup
					// The tag must be an Int. A missing child gives tag 0, so the option with id 1
					// is checked. A child tagged 2 leads to the option with id 3 being checked.
					val tag = if (radioGroup.getChildAt(obj.selectedIndex) != null) radioGroup.getChildAt(obj.selectedIndex).tag else 0
					radioGroup.check((tag as Int) + 1)
				}
			}
			else -> {
				val watchlistV3Fragment: WatchlistV3Fragment = target as WatchlistV3Fragment
				// Any pageType other than 5 is treated as the watchlist tabs.
				if (watchlistV3Fragment.sectionItems.isNotEmpty() && watchlistV3Fragment.sectionItems.size >= position) {
					val section = watchlistV3Fragment.sectionItems[position]
					// The tab number in the label is one-based. For example, position 0 with a
					// section named "Stocks" gives "WL:watchlist-stocks-Tab:1-Stocks".
					AnalyticsTracker2.track("AOS Watchlist Clicks",
						"Top-Tab-Menu",
						"WL:watchlist-stocks-Tab:" + (position + 1) + "-" + section.name,
						GADimensions.getWatchlistGaDimension("watchlist-" + section.name),
						AnalyticsTarget.SELDELIX)
				}
			}
		}
	}

	/**
	 * Scroll offsets are ignored.
	 */
	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
	}

	/**
	 * Scroll-state changes are ignored.
	 */
	override fun onPageScrollStateChanged(position: Int) {
	}

	private fun scrollStepA(position: Int) {}

	private fun scrollStepB(position: Int) {}

	private fun scrollStepC(position: Int) {}

	private fun scrollStepD(position: Int) {}

	private fun scrollStepE(position: Int) {}

	private fun scrollStepF(position: Int) {}

	private fun scrollStepG(position: Int) {}

	private fun scrollOffsetH(position: Float, positionOffset: Int, positionOffsetPixels: Int) {}
	private fun scrollOffsetI(position: Float, positionOffset: Int, positionOffsetPixels: Int) {}
	private fun scrollOffsetJ(position: Float, positionOffset: Int, positionOffsetPixels: Int) {}
	private fun scrollOffsetK(position: Float, positionOffset: Int, positionOffsetPixels: Int) {}
	private fun scrollOffsetL(position: Float, positionOffset: Int, positionOffsetPixels: Int) {}
	private fun scrollOffsetM(position: Float, positionOffset: Int, positionOffsetPixels: Int) {}
	private fun scrollOffsetN(position: Float, positionOffset: Int, positionOffsetPixels: Int) {}
}
