package com.et.reader.market.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.fragments.BaseFragment
import com.et.reader.market.views.HomeMarketDashboardView
import com.et.reader.models.NewsItems

/**
 * Full-page market dashboard: the gainers/losers dashboard widget of the markets home, shown on
 * its own for the section list passed in the "news_items" argument. Without that argument the
 * page stays empty.
 */
class MarketDashboardFragment : BaseFragment() {

    private val adapter = MultiItemRowAdapter()
    private var dashboardView: HomeMarketDashboardView? = null

    override fun initViews() {
        // not required
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val newsItems = arguments?.getSerializable("news_items") as? NewsItems
        val params = ArrayList<AdapterParam>()
        if (newsItems != null) {
            val view = HomeMarketDashboardView(mContext)
            view.setNavigationControl(mNavigationControl)
            dashboardView = view
            val param = AdapterParam(newsItems, view)
            param.numOfColumn = 1
            params.add(param)
        }
        adapter.setAdapterParams(params)
        recyclerView.adapter = adapter
        return recyclerView
    }

    /**
     * Reloads the dashboard data with the current filter.
     */
    override fun onRefresh() {
        dashboardView?.refreshView()
    }
}
