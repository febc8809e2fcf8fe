package com.et.reader.fragments.market

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.activities.BaseActivity
import unnamed.CommodityListView
import com.et.reader.viewmodel.CommodityViewModel
import unnamed.RefreshPresenter

class CommodityCategoryFragment : MarketBaseFragment() {

    var layoutContainer: LinearLayout? = null
    var rootView: View? = null
    var commodityView: CommodityListView? = null
    var headerTitle: String? = null
    var title: String = "Commodity Category"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The root view is built once and kept across view recreation. Later calls only detach it
        // from its old parent, because a view with a parent cannot be added to another container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_generic, null)
            layoutContainer = rootView!!.findViewById(R.id.llParent)
            layoutContainer!!.removeAllViews()
            commodityView = CommodityListView(hostContext!!, 0)
            commodityView!!.setCommodityHead(headerTitle)
            val listView = commodityView!!
            // Inflate the commodity list only once and bind it to the activity-scoped view model
            if (listView.contentView == null) {
                listView.contentView = listView.mInflater.inflate(R.layout.view_commodity, listView, true)
                listView.listContainer = listView.contentView!!.findViewById(R.id.list_container)
                listView.refreshPresenter = RefreshPresenter(listView.mContext)
                // The context must be a BaseActivity. Scoping the view model to the activity means
                // other screens in the same activity share the same instance.
                val activity = listView.context as BaseActivity
                listView.viewModel = ViewModelProvider(activity)[CommodityViewModel::class.java]
            }
            listView.loadData()
            layoutContainer!!.addView(commodityView)

        } else {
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
        (hostContext as BaseActivity).setBackEnabled(true)

        // An empty or null headerTitle keeps the default title.
        if (!TextUtils.isEmpty(headerTitle)) {
            title = headerTitle!!
        }

        (hostContext as BaseActivity).setToolbarTitle(title, false)

    }

    override fun initUi() {
    }

    override fun onRefresh() {
        // This does nothing before the view exists. Pager state and cached items are cleared, and
        // pending is dropped, before reloading, so old rows never mix with the new load.
        if (commodityView != null) {
            commodityView!!.refreshPresenter!!.reset()
            commodityView!!.items!!.clear()
            commodityView!!.pending = null
            commodityView!!.loadData()
        }
    }

}
