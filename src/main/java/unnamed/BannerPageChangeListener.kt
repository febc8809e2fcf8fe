/*
 * Runs pager side effects chosen by kind. Kind 0 moves a banner carousel to the selected page and
 * logs an impression when the flag is off. Kind 1 logs a swipe event for the selected news item.
 * Any other kind shows or hides the previous and next arrows while scrolling. binding and items
 * are cast to different types for each kind, so a mismatched pair fails with a ClassCastException
 * on the first callback that reads them.
 */
package unnamed

import androidx.viewpager.widget.ViewPager.OnPageChangeListener

import android.view.View
import com.et.reader.models.BannerItem
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem

/**
 * Page-change listener shared by several pagers. [kind] selects the behaviour and
 * decides how [binding] and [items] are interpreted.
 */
class BannerPageChangeListener(
    val kind: Int,
    val binding: Any?,
    val items: Any?
) : OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            // Kinds 0 and 1 act only in onPageSelected, and other kinds act only here.
            0, 1 -> {}
            else -> {
                val view = binding as PagerViewHolder
                // Hide the arrow that points past the first or the last page
                when {
                    // This branch is checked before the last-page branch, so a one-item list keeps
                    // next visible and previous hidden.
                    position == 0 -> {
                        view.binding.previousButton.visibility = View.INVISIBLE
                        view.binding.nextButton.visibility = View.VISIBLE
                    }

                    // Example: with 5 items, position 4 hides next and shows previous, and
                    // positions 1 to 3 show both arrows.
                    position == (items as ArrayList<*>).size - 1 -> {
                        view.binding.previousButton.visibility = View.VISIBLE
                        view.binding.nextButton.visibility = View.INVISIBLE
                    }

                    else -> {
                        view.binding.previousButton.visibility = View.VISIBLE
                        view.binding.nextButton.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> {
                val carousel = binding as BannerCarouselView
                carousel.setPos(position)
                // Only manual swipes are tracked; auto-scroll resets the flag below
                if (!carousel.autoScrollEnabled) {
                    // If items is null, obj is null and the event is still sent with a null
                    // header.
                    val data = items as ArrayList<*>?
                    val obj = data?.get(position) as BannerItem?
                    AnalyticsTracker2.track(
                        "Crypto Widget Impression", obj?.header, carousel.sendAnalytics(obj?.link),
                        null, AnalyticsTarget.GA_SELDELIX
                    )
                }
                // The flag is cleared after every selection, so a true value holds back exactly
                // one impression, and the next selection is tracked unless the flag is set again.
                carousel.autoScrollEnabled = false
            }

            1 -> {
                // In this kind the roles swap: binding holds the news list and items is the
                // adapter that supplies the dimension source.
                val list: List<NewsItem> = binding as List<NewsItem>
                // A position outside the list, such as 3 in a list of 3, skips tracking.
                if (list.size > position) AnalyticsTracker2.track(
                    "HP_ETPrime", "Click", "Swipe",
                    GADimensions.getSubscriberHomeGADimension(list[position], (items as PrimeNewsAdapter).dimensionSource),
                    AnalyticsTarget.GA_SELDELIX
                )
            }
        }
    }
}
