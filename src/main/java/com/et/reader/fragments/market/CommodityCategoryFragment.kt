/*
 * Hosts one CommodityCategoryView inside a generic linear layout. The view is built once and the
 * same view tree is reused each time the fragment's view is recreated. headerTitle sets both the
 * view's heading and the toolbar title, and refresh requests go straight to the view.
 */
package com.et.reader.fragments.market

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.et.reader.activities.R
import com.et.reader.activities.BaseActivity
import com.et.reader.views.CommodityCategoryView

class CommodityCategoryFragment : MarketBaseFragment() {

    var layoutContainer: LinearLayout? = null
    var rootView: View? = null
    var commodityView: CommodityCategoryView? = null
    var headerTitle: String? = null
    var title: String = "Commodity Category"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The inflated tree is cached in rootView, so the commodity view and whatever it has
        // loaded survive view recreation instead of being rebuilt.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_generic, null)
            layoutContainer = rootView!!.findViewById(R.id.llParent)
            layoutContainer!!.removeAllViews()
            commodityView = CommodityCategoryView(hostContext)
            commodityView!!.setCommodityHead(headerTitle)
            // Inflates the commodity list once and binds it to the activity-scoped view model
            // (the context must be a BaseActivity), then requests the future prices.
            commodityView!!.initView()
            layoutContainer!!.addView(commodityView)

        } else {
            // A view can have only one parent, so the cached root is detached from its previous
            // container before it is returned for reattachment.
            if (rootView!!.parent != null)
                (rootView!!.parent as ViewGroup).removeView(rootView)

        }
        return rootView
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_refresh, menu)
    }

    override fun setActionBar() {
        super.setActionBar()
        (hostContext as BaseActivity).setToolbarBackButtonEnabled(true)

        // Falls back to the default "Commodity Category" when headerTitle is null or empty; once
        // replaced, title keeps the header value.
        if (!TextUtils.isEmpty(headerTitle)) {
            title = headerTitle!!
        }

        (hostContext as BaseActivity).setToolbarTitle(title, false)

    }

    override fun initViews() {
    }

    override fun onRefresh() {
        // Does nothing if refresh arrives before onCreateView has built the view.
        if (commodityView != null) {
            commodityView!!.onRefreshCalled()
        }
    }

}
