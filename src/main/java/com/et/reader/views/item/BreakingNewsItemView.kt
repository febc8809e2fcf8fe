/*
 * Shows breaking news in a ViewPager that advances on its own and collapses to zero height when
 * there are no items. initView must run first: it inflates the binding into this view and fills
 * the pager. Only when there is more than one item does it start a Handler task. That task moves
 * one page every 5 seconds and wraps to the start. pauseRunnable and resumeRunnable let the host
 * stop and restart the cycle. The close button reports true through the constructor callback.
 */
package com.et.reader.views.item

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.et.markets.traderecos.DrawableHelper.DrawableResolver
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemPrimeBreakingNewsBinding
import com.et.reader.adapter.BreakingNewsAdapter
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.BreakingNewsModel
import com.et.reader.util.Utils
import com.et.reader.views.HomeListView

class BreakingNewsItemView(
    context: Context?,
    private val arrBNewsItemObj: ArrayList<BreakingNewsModel.BreakingNewsItemModel>?,
    val callback: ((Boolean) -> Unit)?
) :
    BaseItemView(context) {

    /**
     * The no-argument Handler uses the looper of the thread that builds this view, so the pager
     * task runs on that thread.
     */
    private val mHandler = Handler()

    private var newsData: ArrayList<BreakingNewsModel.BreakingNewsItemModel>? = null
    private var binding: ViewItemPrimeBreakingNewsBinding? = null

    // Advances the pager every 5 seconds, wrapping back to the first page after the last one
    private val hMyTimeTask: Runnable = object : Runnable {
        override fun run() {
            if (newsData != null) {
                val mCurrentPos: Int = binding?.viewPager?.currentItem ?: 0
                // With 3 items on page 2, 2+1 equals 3, so the pager jumps to 0 and the task
                // re-posts itself.
                if ((mCurrentPos + 1) == newsData?.size) {
                    binding?.viewPager?.setCurrentItem(0)
                    mHandler.postDelayed(this, 5000L)
                    return
                }
            }

            if (binding != null && binding?.viewPager != null) {
                binding?.viewPager?.setCurrentItem(binding?.viewPager?.currentItem!! + 1)
            }
            // The task always re-posts itself, so it keeps running until removeCallbacks is
            // called.
            mHandler.postDelayed(this, 5000L)
        }
    }

    private fun handleParentView(show: Boolean, viewBinding: ViewItemPrimeBreakingNewsBinding?) {
        val layoutParams = viewBinding?.getRoot()?.layoutParams
        if (layoutParams != null) {
            // A height of 0 hides the row while keeping it in its parent's layout.
            layoutParams.height = if (show) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            viewBinding?.getRoot()?.layoutParams = layoutParams
        }
    }

    private fun setDataIntoView(binding: ViewItemPrimeBreakingNewsBinding?, newsList: ArrayList<BreakingNewsModel.BreakingNewsItemModel>) {
        binding?.root?.setOnClickListener(NewsClickListener(mContext, mNavigationControl))
        binding?.executePendingBindings()
        // The tag value is the R.id.breaking_news integer itself, set with no key.
        binding?.root?.setTag(R.id.breaking_news)

        newsData = newsList

        binding?.viewPager?.let {
            // This reads index 0, so the list must be non-empty; setViewData only calls here when
            // its size is above 0.
            binding.setNewsType(newsList[0].type)

            binding.viewPager.clipToPadding = false
            binding.viewPager.adapter = BreakingNewsAdapter(mContext,newsList,
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_000000_ffffff))
            binding.setShowTabIndicator(newsList.size> 1)
            binding.tabIndicator.setupWithViewPager(binding.viewPager, true)
            // Each call adds another listener. Every listener updates the news type shown for the
            // newly selected page.
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    binding.setNewsType(newsList[position].type)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }

        // With a single item there is nothing to cycle, so the timer never starts.
        if (newsList.size > 1) {
            startTimerForBNewsChange()
        }


        if (Utils.isNightMode(mContext)) {
            binding?.root?.background = DrawableResolver.getDrawable(mContext, R.drawable.prime_breaking_news_bg)
        } else {
            binding?.root?.background = DrawableResolver.getDrawable(mContext, R.drawable.free_breaking_news_bg)
        }

    }

    private fun setViewData(onBNewsCancel: HomeListView.OnBNewsCancel) {

        // Passing true attaches the inflated layout to this view right away.
        binding = DataBindingUtil.inflate(mInflater!!, R.layout.view_item_prime_breaking_news, this, true)

        if (null != binding && arrBNewsItemObj != null && arrBNewsItemObj.size > 0) {
            handleParentView(true, binding)
            setDataIntoView(binding, arrBNewsItemObj)
        } else {
            handleParentView(false, binding)
        }

        // The close handler is set whether the row was shown or collapsed.
        binding?.ivClose?.setOnClickListener { callback?.invoke(true)  }
    }

    private fun startTimerForBNewsChange() {
        try {
            // Removing any pending post first stops repeated calls from creating parallel timer
            // chains.
            mHandler.removeCallbacks(hMyTimeTask)
            mHandler.postDelayed(hMyTimeTask, 5000L)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun initView(onBNewsCancel: HomeListView.OnBNewsCancel) {
        setViewData(onBNewsCancel)
    }

    public override fun getItemView(dataObject: Any?): View {
        return super.getItemView(dataObject)
    }

    /**
     * This only stops future page changes; the pager stays on its current page.
     */
    fun pauseRunnable() {
        mHandler.removeCallbacks(hMyTimeTask)
    }

    fun resumeRunnable() {
        startTimerForBNewsChange()
    }

}
