/*
 * Shows a breaking-news strip inside a recycler list. On bind it collapses its root to zero
 * height, asks the activity-scoped SubscriberHomePageViewModel to fetch the feed at the root
 * feed's breaking-news URL, and observes the result once. A response whose bnewsStatus is "true"
 * expands the root, fills a ViewPager with the items and reports true to the listener; any other
 * response reports false. With two or more items, a Handler runnable advances the pager every five
 * seconds and wraps to the first page; pauseRunnable and resumeRunnable let the host stop and
 * restart it.
 */
package com.et.reader.primehome.view

import android.content.Context
import android.os.Handler
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager.widget.ViewPager
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemPrimeBreakingNewsBinding
import com.et.reader.adapter.BreakingNewsAdapter
import com.et.reader.feed.RootFeedManager
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.BreakingNewsModel
import com.et.reader.models.BreakingNewsModel.BreakingNewsItemModel
import com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel
import com.et.reader.views.item.BaseRecyclerItemView

class PrimeBreakingNewsItemView(
    context: Context,
    val listener: OnBreakingNewsResponseListener,
    val callback: ((Boolean) -> Unit)?
) :
    BaseRecyclerItemView(context) {

    private val mLayoutId = R.layout.view_item_prime_breaking_news
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that creates this
     * view; the pager timer runs there.
     */
    val mHandler = Handler()
    /**
     * Holds the items last shown; the timer reads its size to decide when to wrap back to page
     * zero.
     */
    var newsData: ArrayList<BreakingNewsItemModel>? = null
    var binding: ViewItemPrimeBreakingNewsBinding? = null
    private var viewModel: SubscriberHomePageViewModel? = null
    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun setViewData(item: Any?, thisViewHolder: ThisViewHolder?) {
        binding = thisViewHolder?.binding as? ViewItemPrimeBreakingNewsBinding
        // The context must be a ViewModelStoreOwner, or this cast throws; every view bound with
        // the same activity gets the same view model.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(
            SubscriberHomePageViewModel::class.java
        )

        if (binding != null)
            // Kept at zero height until a successful response arrives, so a strip with no news
            // takes no room.
            handleParentView(false, binding!!)

        binding?.ivClose?.setOnClickListener {
            callback?.invoke(true)
        }
        getBreakingNews()
    }

    override fun getLayoutId(): Int {
        return mLayoutId
    }

    private fun getBreakingNews() {
        // When the URL is null or empty nothing is fetched, the listener is never called and the
        // strip stays collapsed.
        if (!RootFeedManager.getInstance().getBreakingNewsUrl().isNullOrEmpty()) {
            // Runs before observing, because a LiveData hands its current value to each new
            // observer as soon as it becomes active.
            viewModel?.resetBreakingNewsLiveData()
            viewModel?.fetchBreakingNewsData(com.et.reader.feed.RootFeedManager.getInstance().getBreakingNewsUrl() ?: "")
            viewModel?.breakingNewsResponse
                ?.observe(context as LifecycleOwner, object : Observer<BreakingNewsModel?> {
                    override fun onChanged(response: BreakingNewsModel?) {
                        if (response != null && response.bnewsStatus == "true") {
                            addViewToList(response)
                            listener.onResponse(true)
                        } else {
                            listener.onResponse(false)
                        }
                        // The observer removes itself after the first value, so each bind handles
                        // one response and a later bind adds a fresh observer.
                        viewModel?.breakingNewsResponse?.removeObserver(this)
                    }
                })
        }
    }

    private fun addViewToList(response: BreakingNewsModel?) {
        response?.getmArrayListItem()?.let { newsItems ->
            if (binding != null)
                handleParentView(true, binding!!)
            setDataIntoView(binding, newsItems as ArrayList<BreakingNewsModel.BreakingNewsItemModel>)
        }
    }

    private fun handleParentView(
        show: Boolean,
        binding: ViewItemPrimeBreakingNewsBinding
    ) {
        val params = binding.root.layoutParams
        if (params != null) {
            // Zero hides the strip and WRAP_CONTENT lets it size to its content; if the root has
            // no layout params yet, nothing changes.
            params.height = if (!show) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = params
        }
    }

    interface OnBreakingNewsResponseListener {
        fun onResponse(showBreakingNews: Boolean)
    }

    private fun setDataIntoView(
        binding: ViewItemPrimeBreakingNewsBinding?,
        newsList: ArrayList<BreakingNewsItemModel>
    ) {
        binding?.let {

            it.root.setOnClickListener(
                NewsClickListener(
                    mContext,
                    mNavigationControl
                )
            )
            it.executePendingBindings()
            it.root.setTag(R.id.breaking_news)

            newsData = newsList
            val viewPager = it.viewPager
            viewPager.setClipToPadding(false)

            // Starts from the first item's type, null for an empty list, and onPageSelected keeps
            // it in step with the visible page.
            it.newsType = newsList.firstOrNull()?.type

            viewPager.setAdapter(
                BreakingNewsAdapter(
                    mContext,
                    newsList,
                    ContextCompat.getColor(mContext, R.color.color_ffffff)
                )
            )
            // The indicator is shown only when there are at least two pages to move between.
            it.showTabIndicator = newsList.size > 1
            // Clearing first stops repeated binds from stacking page listeners on the same pager.
            viewPager.clearOnPageChangeListeners()
            it.tabIndicator.setupWithViewPager(it.viewPager, true);
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    it.newsType = newsList[position].type
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // With a single item there is nothing to rotate, so no timer is started.
            if (newsList.size > 1) {
                startTimerForBNewsChange()
            }
        }
    }

    private fun startTimerForBNewsChange() {
        try {
            // Removing before posting keeps at most one pending tick, so repeated starts do not
            // speed up the rotation.
            mHandler.removeCallbacks(hMyTimeTask)
            mHandler.postDelayed(hMyTimeTask, 5000)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // Advances the breaking news pager every 5 seconds, wrapping back to the first page
    private val hMyTimeTask: Runnable = object : Runnable {
        override fun run() {
            newsData?.let {
                // With 3 items on page index 2, 2 + 1 == 3, so the pager jumps to 0; on index 0 or
                // 1 it moves forward by one. A null binding counts as index 0.
                if ((binding?.viewPager?.currentItem ?: 0) + 1 == it.size) {

                    binding?.viewPager?.setCurrentItem(0)
                    mHandler.postDelayed(this, 5000)
                    return
                }
            }
            binding?.let {
                binding!!.viewPager.setCurrentItem(binding!!.viewPager.currentItem + 1)
            }
            // The runnable posts itself again, so rotation continues until pauseRunnable removes
            // it.
            mHandler.postDelayed(this, 5000)
        }
    }

    fun pauseRunnable() {
        mHandler.removeCallbacks(hMyTimeTask)
    }

    fun resumeRunnable() {
        startTimerForBNewsChange()
    }

}
