/*
 * Shows a home-page live-stream strip whose rows come from a shared LiveStreamViewModel. On each
 * bind, setViewData creates that ViewModel if it does not exist yet, asks it to fetch from the
 * Athena URL, and attaches one reusable observer to its market live-stream LiveData. The observer
 * fills the horizontal CustomHScrollView with the returned results. When there is no connection, a
 * load is still running or the results are empty, it collapses the view to zero height instead.
 * refreshView asks for the list again through a different ViewModel call, and each bind also
 * records last-click and widget-impression analytics.
 */
package com.et.reader.market.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewHomeMarketLiveStreamingBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.base.DataResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.library.controls.CustomHScrollView
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import com.et.reader.views.liveStream.LiveStreamAndStockTalkItem
import com.et.reader.views.liveStream.LiveStreamDataResponse
import com.et.reader.views.liveStream.LiveStreamViewModel
import com.et.reader.views.liveStream.ResultItem

class HomeMarketLiveStreamingView(context: Context) : BaseRecyclerItemView(
    context
) {
    /**
     * Null until the first setViewData; it is obtained with the context as ViewModelStoreOwner, so
     * views sharing that context share one instance.
     */
    var viewModel: LiveStreamViewModel? = null
    lateinit var binding: ViewHomeMarketLiveStreamingBinding
    var mViewHolder: ThisViewHolder? = null

    override fun getLayoutId(): Int = R.layout.view_home_market_live_streaming

    override fun refreshView() {
        super.refreshView()
        viewModel?.fetchLiveStreamList(
            RootFeedManager.getInstance().getAthenaItemUrl(),
            Utils.getLiveStreamParams(),
            false
        )
    }

    fun setData(url: String) {
        viewModel?.fetchLiveStreamData(url, Utils.getLiveStreamParams(),
            false
        )
        viewModel?.apiUrl = url
        // Built once per view, so repeated setData calls pass LiveData the same observer.
        if (!this::dataObserver.isInitialized)
            // Rows are shown only for a connected, finished load with at least one result; every
            // other response collapses the view.
            dataObserver = Observer { response ->
                if (response.internetAvailable && !response.loading &&
                    (response.data as LiveStreamDataResponse?)?.result != null && !(response
                        .data as LiveStreamDataResponse).result!!.isEmpty()
                    && (response.data as LiveStreamDataResponse).result!!.size > 0
                ) {
                    setLiveNewsList(response.data as LiveStreamDataResponse?)
                } else {
                    handleParentView(false)
                }
            }
        // LiveData ignores a repeat observe of the same observer with the same owner, so rebinds
        // do not stack callbacks.
        viewModel?.getMarketLiveStreamData()?.observe(context as LifecycleOwner, dataObserver)
    }

    lateinit var dataObserver: Observer<DataResponse<*>>

    private lateinit var homeNewsItemList: NewsItems
    var itemList: ArrayList<ResultItem>? = null
    var isFromHome = true

    private fun setLiveNewsList(liveStreamDataResponse: LiveStreamDataResponse?) {
        itemList = liveStreamDataResponse?.result
        // Restores the wrap-content height that an earlier handleParentView(false) may have set to
        // 0.
        handleParentView(true)
        updateDataIntoList()
    }

    private fun updateDataIntoList() {
        itemList?.let { items ->
            if(items.size>0) {
                // Sends this click-category event every time the list is filled, not only when a
                // row is tapped.
                sendGA("LiveStream")
                // A single builder instance fills the rows for every position.
                val liveStreamAndStockTalkItem = LiveStreamAndStockTalkItem(mContext)
                binding.streamList.setViewRecycleListener(items.size,
                    object : CustomHScrollView.ViewRecycleListner {
                        override fun getCompatibleView(
                            position: Int,
                            convertView: View?,
                            parent: ViewGroup?
                        ): View {
                            return liveStreamAndStockTalkItem.getPopulatedView(
                                convertView,
                                parent,
                                items[position],
                                position
                            )
                        }

                        override fun getItemViewType(position: Int): Int {
                            // Every row reports type 0, so all rows are treated as one kind.
                            return 0
                        }

                    })
            }
        }
    }

    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder){
        homeNewsItemList = obj as NewsItems
        binding = thisViewHolder.binding as ViewHomeMarketLiveStreamingBinding
        // Only on the first bind: the view is collapsed until data arrives, and the ViewModel's
        // refresh seconds come from the root feed.
        if (viewModel == null) {
            handleParentView(false)
            viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(
                LiveStreamViewModel::class.java)
            viewModel?.refreshSeconds = RootFeedManager.getInstance().getAthenaRefreshTime()
        }
        // Runs on every bind and requests the data again, even when the ViewModel already holds
        // it.
        setData(RootFeedManager.getInstance().getAthenaItemUrl())
        // itemList stays null until the observer has delivered data, so the view remains collapsed
        // until then.
        if (itemList == null || itemList!!.isEmpty())
            handleParentView(false)
        // Records this widget as the last click source under the current page_template.
        ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl, mapCdpProperties["page_template"]?.toString(), "LiveStreamingV3")
        sendWidgetImpressionGA(
            "AOS MKT HP Impression", homeNewsItemList.sectionName + " Widget",
            "Impression-Widget", homeNewsItemList.template
        )
    }

    private fun handleParentView(isShow: Boolean) {
        val layoutParams = binding.root.layoutParams
        // A height of 0 hides the row while leaving it in the layout, and WRAP_CONTENT sizes it to
        // its content.
        layoutParams.height = if (isShow) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        binding.root.layoutParams = layoutParams
    }

    private fun sendGA(gaLabel: String) {
        AnalyticsTracker.getInstance().trackEvent(
            "AOS MKT HP Clicks",
            homeNewsItemList.sectionName + " widget",
            gaLabel,
            GADimensions.getEtLiveStreamGaDimensions(
                "",
                "",
                ""
            ),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }
}
