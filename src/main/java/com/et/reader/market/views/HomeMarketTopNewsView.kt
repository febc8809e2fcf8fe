/*
 * Binds a top-news widget row. Each bind fetches a shared HomeTopNewsVM, shows the section name as
 * the header and updates the navigation and click-stream context. It then attaches the lazily
 * built adapter and asks the view model to load the news for the given NewsItems. Results come
 * back through topNewsLiveData to an observer that writes error, loading and data into the binding
 * and then unregisters itself, so it handles one emission per bind. Tapping the header logs an
 * analytics event and opens the section in a TabbedFragment.
 */
package com.et.reader.market.views

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.LayoutHomeTopNewsBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.base.DataResponse
import com.et.reader.fragments.TabbedFragment
import com.et.reader.market.adapters.HomeMarketTopNewsAdapter
import com.et.reader.market.viewmodel.HomeTopNewsVM
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.views.item.BaseRecyclerItemView

class HomeMarketTopNewsView(context: Context) : BaseRecyclerItemView(context) {
    lateinit var homeNewsItemList: NewsItems
    private lateinit var binding: LayoutHomeTopNewsBinding

    private lateinit var topNewsViewModel: HomeTopNewsVM
    /**
     * Built once per view on first access and then reused across binds. It takes the current
     * fragment's context when the activity has a current fragment, and this view's context
     * otherwise. mContext must be a BaseActivity for the cast to succeed.
     */
    private val adapter: HomeMarketTopNewsAdapter by lazy {
        HomeMarketTopNewsAdapter((mContext as BaseActivity).currentFragment?.requireContext() ?: context)
            .apply {
                setHasStableIds(true)
            }
    }

    private val topNewsObserver: Observer<DataResponse<ArrayList<NewsItem>>> =
        Observer { data ->
            populateView(data)
        }

    /**
     * Applies one DataResponse to the layout, then detaches topNewsObserver, so later emissions
     * are ignored until setViewData registers it again.
     */
    private fun populateView(it: DataResponse<ArrayList<NewsItem>>) {
        binding.setError(it.error)
        binding.setLoading(it.loading)
        binding.adapter?.setData(it.data)
        topNewsViewModel.topNewsLiveData.removeObserver(topNewsObserver)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_home_top_news
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun setViewData(dataObject: Any?, thisViewHolder: ThisViewHolder) {
        if (dataObject==null)
            return

        // Keyed on viewModelStoreOwnerInstance, so every row bound under the same owner shares one
        // HomeTopNewsVM and its LiveData.
        topNewsViewModel = ViewModelProvider(viewModelStoreOwnerInstance).get(
            HomeTopNewsVM::class.java)
        homeNewsItemList = dataObject as NewsItems
        binding = thisViewHolder.binding as LayoutHomeTopNewsBinding
        binding.header = homeNewsItemList.sectionName
        if (mNavigationControl != null) {
            // An empty ga leaves the previously set currentSection unchanged.
            if (!TextUtils.isEmpty(homeNewsItemList.ga)) {
                mNavigationControl.currentSection = homeNewsItemList.ga
            }
        }
        binding.topNewsListview.clipToPadding=false
        val nc = mNavigationControl
        ClickStreamCustomDimension.setLastClickInNavigationControl(nc,
            mapCdpProperties["page_template"] ?: "",
            "topnews")
        binding.adapter = adapter
        binding.adapter?.navigationControl = mNavigationControl
        topNewsViewModel.getTopNews(homeNewsItemList,nc)
        // Without a lifecycle owner the load is still requested, but its result never reaches the
        // binding.
        lifecycleOwnerInstance?.let {
            topNewsViewModel.topNewsLiveData.observe(it, topNewsObserver)
        }

        binding.topNewsHeader.setOnClickListener{
            AnalyticsTracker.getInstance().trackEvent(
                "AOS MKT HP Clicks ",
                "Top News widget",
                "Click-widget",
                GADimensions.getHomePageGaDimension("Home"),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            // The opened section is built from this bind's NewsItems, copying only its URL, its
            // name and its header and footer ads.
            val tabbedFragment = TabbedFragment()
            val section1 = SectionItem()
            section1.defaultUrl=homeNewsItemList.sectionUrl
            section1.name=homeNewsItemList.sectionName
            section1.headerAd=homeNewsItemList.headerAd
            section1.footerAd=homeNewsItemList.footerAd
            tabbedFragment.setNavigationControl(mNavigationControl)
            tabbedFragment.setL3SectionData(section1, null)
            tabbedFragment.shouldGoBack = true
            (mContext as BaseActivity).changeFragment(tabbedFragment)
        }
    }
}
