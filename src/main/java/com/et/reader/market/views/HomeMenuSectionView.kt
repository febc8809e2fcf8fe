/*
 * Shows a menu of SectionItem entries through a lazily built, stable-id HomeMenuAdapter, reached
 * by two separate paths. getItemView inflates its own binding from an ArrayList<SectionItem> and
 * displays only the trimmed single row chosen by showGridMenu(true). setViewData takes a
 * NewsItems, shows its full sectionList and tints the background by subscriber homepage
 * eligibility. homeMenuList is the shared state, and it must be assigned before showGridMenu runs,
 * because showGridMenu reads it.
 */
package com.et.reader.market.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.et.reader.ETApp
import com.et.reader.activities.R
import com.et.reader.activities.databinding.LayoutHomeMenuSectionBinding
import com.et.reader.market.adapters.HomeMenuAdapter
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.util.Utility
import com.et.reader.views.item.BaseRecyclerItemView

class HomeMenuSectionView(context: Context) : BaseRecyclerItemView(context) {

    private lateinit var binding: LayoutHomeMenuSectionBinding
    private lateinit var homeMenuList: ArrayList<SectionItem>

    private val adapter: HomeMenuAdapter by lazy {
        HomeMenuAdapter(context)
            .apply {
                setHasStableIds(true)
            }
    }

    /**
     * For example, with 5 columns and 12 items the size exceeds 9, so fixView true yields the
     * first 5 items. fixView false yields the first 9 plus the last item, 10 in total. An empty
     * homeMenuList makes last() throw.
     */
    private fun showGridMenu(fixView: Boolean): ArrayList<SectionItem> {
        // One row when fixed, otherwise up to two rows including the appended last item
        val noOfColumn = if (Utility.isPixelDensityLow(mContext)) 4 else 5
        val subList: MutableList<SectionItem>
        // Last item is kept aside to be appended at the end
        val marketMenu = homeMenuList.last()

        // Low pixel density gives 4 columns, so the cap is 7 items before the appended one. With 8
        // items and fixView true, the result is the first 4.
        if (noOfColumn == 4) {
            subList = when {
                homeMenuList.size > 4 * 2 - 1 -> {
                    if (fixView) homeMenuList.subList(0, 4) else homeMenuList.subList(0, 4 * 2 - 1)
                }
                else -> homeMenuList
            }
        } else {
            subList = when {
                homeMenuList.size > 5 * 2 -1 -> {
                    if (fixView) homeMenuList.subList(0, 5) else homeMenuList.subList(0, 5 * 2 - 1)
                }
                else -> homeMenuList
            }
        }
        // Append the last item
        if (!fixView)
            subList.add(marketMenu)
        // Copying gives the caller a standalone list rather than a view backed by homeMenuList.
        return ArrayList(subList)
    }
    override fun getItemView(dataObject: Any?): View {
        super.getItemView(dataObject)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            layoutId, null, false) as LayoutHomeMenuSectionBinding
        binding.dataScrollView.setHasFixedSize(true)
        homeMenuList = dataObject as ArrayList<SectionItem>
        val fixedMenuList = showGridMenu(true)

        binding.adapter = adapter
        binding.adapter?.setData(fixedMenuList)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_home_menu_section
    }

    override fun setViewData(dataObject: Any?, thisViewHolder: ThisViewHolder) {
        if (dataObject==null)
            return

        binding = thisViewHolder.binding as LayoutHomeMenuSectionBinding
        // A null sectionList shows an empty menu rather than failing.
        homeMenuList = (dataObject as NewsItems).sectionList ?: arrayListOf()
        binding.dataScrollView.setHasFixedSize(true)
        binding.adapter = adapter
        binding.adapter?.setData(homeMenuList)

        if (ETApp.getSubscriberHomepageEligible()){
            binding.root.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_ffded4_352a2a))
        }
        else{
           binding.root.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_toolbar_bg))
        }
    }
}
