/*
 * Shows a titled, swipeable pager of news stories with tabs, as one item in a larger
 * recycler-style list. Both `setViewData` and `getItemView` store the binding and pass it to
 * `setData`, which sets up the pager. When `newsList` is set, `setData` also installs a
 * `NewsViewPagerAdapter` and swipe tracking. `heading` and `newsList` must be assigned before
 * either entry point runs, because they are read only during that setup. `refreshIconState` later
 * reuses the stored binding to redraw the pages.
 */
package com.et.reader.primehome.view.primeWidget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager.widget.ViewPager
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewStoryPrimeStoriesItemBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.interfaces.PrimeHomeNewsClickListener
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class NewsPagerItemView(
    context: Context,
    val clickCallback: (BaseRecyclerItemView) -> Unit
) : BaseRecyclerItemView(context) {
    /**
     * Title shown above the pager; when null, the more-stories string resource is used instead.
     */
    var heading: String? = null
    /**
     * Stories for the pager pages; while null, `setData` leaves the pager without an adapter.
     */
    var newsList: List<NewsItem>? = null
    private var primeHomeNewsClickListener: PrimeHomeNewsClickListener? = null
    /**
     * Last binding set up by either entry point, kept so `refreshIconState` can reach the pager
     * later.
     */
    var binding: ViewStoryPrimeStoriesItemBinding? = null
    override fun setViewData(
        `object`: Any?,
        thisViewHolder: ThisViewHolder?
    ) {
        // The holder's binding is cast directly, so the holder must carry a binding of this layout
        // type.
        val item = thisViewHolder?.binding as ViewStoryPrimeStoriesItemBinding
        binding = item
        setData(`object`, item)
    }

    private fun setData(
        dataObject: Any?,
        binding: ViewStoryPrimeStoriesItemBinding
    ) {
        val item = binding
        // Links the tabs to the pager so they follow its adapter and current page.
        item.tabLayout.setupWithViewPager(item.viewPager)

        // With clipping off and 35 dp of right padding, part of the next page stays visible beside
        // the current one.
        item.viewPager.setClipToPadding(false)
        item.viewPager.setPadding(0, 0, Utils.convertDpToPixelInt(35f, mContext),0);
        item.viewPager.setPageMargin(20);

        // The binding title uses `heading` when it is set and otherwise falls back to the string
        // resource.
        item.setTitle(heading
            ?: mContext.resources.getString(R.string.more_stories_prime_edition))
        newsList?.let {
            setUpViewPagerData(item,it)
        }

    }

    override fun getItemView(dataObject: Any?): View {
        val item = DataBindingUtil.inflate<ViewStoryPrimeStoriesItemBinding>(LayoutInflater.from(mContext), layoutId, null, false)
        binding = item
        setData(dataObject, item)
        return binding!!.root
    }

    override fun getLayoutId(): Int {
        return R.layout.view_story_prime_stories_item
    }


    override fun isMultiTypedItem(): Boolean {
        return true
    }

    private fun setUpViewPagerData(
        binding: ViewStoryPrimeStoriesItemBinding,
        newsList: List<NewsItem>
    ) {
        // A new click listener and adapter are built on each call, so the pager always reflects
        // the `newsList` passed in.
        primeHomeNewsClickListener = PrimeHomeNewsClickListener(mContext, mNavigationControl, newsItemClickedListener)
        binding.viewPager.adapter = NewsViewPagerAdapter(mContext, newsList, primeHomeNewsClickListener!!)
            {
                // Passes this item view to `clickCallback` each time the adapter reports a page
                // tap.
                clickCallback.invoke(this)
            }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The bounds check skips tracking when the selected position is outside the
                // captured list.
                if (newsList.size > position) {
                    val primeNewsItem = newsList[position]
                    // Each page selection sends one swipe event, with dimensions built from the
                    // newly selected story.
                    AnalyticsTracker.getInstance().trackEvent("HP_ETPrime", "Click", "Swipe",
                        GADimensions.getSubscriberHomeGADimension(primeNewsItem,mContext ),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Because the adapter returns `POSITION_NONE`, this rebuilds every page, so the bookmark icons
     * and headline colours are read again.
     */
    fun refreshIconState() {
        binding?.viewPager?.adapter?.notifyDataSetChanged()
    }

}
