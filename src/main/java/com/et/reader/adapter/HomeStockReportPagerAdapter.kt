/*
 * Pages stock-report fragments, one per overview entry, with item IDs that change on every setData
 * so old fragments are dropped and rebuilt.
 */
package com.et.reader.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.et.reader.models.NavigationControl
import com.et.reader.stockreport.models.response.OverviewResponseModel
import com.et.reader.views.item.story.HomeStockReportFragment

class HomeStockReportPagerAdapter(parentFragment: Fragment, val mNavigationControl: NavigationControl) :
    FragmentStateAdapter(parentFragment.childFragmentManager, parentFragment.lifecycle) {

    private val dataList = ArrayList<OverviewResponseModel>()
    private var dataVersion = 0L

    override fun getItemId(position: Int): Long {
        // The data version sits in the high 32 bits and the position in the low 32. For example,
        // version 2 and position 3 give 8589934595.
        return (dataVersion shl 32) or position.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // An ID from an earlier setData carries a stale version and is treated as gone.
        return (itemId ushr 32) == dataVersion && (itemId and 0xFFFFFFFFL) < dataList.size
    }

    override fun createFragment(position: Int): Fragment {
        val data = dataList[position]
        return HomeStockReportFragment.newInstance(data, mNavigationControl)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setData(list: ArrayList<OverviewResponseModel>?) {
        this.dataList.clear()
        dataVersion++
        if (list != null && list.isNotEmpty()) {
            dataList.addAll(list)
        }
        notifyDataSetChanged()
    }
}
