/*
 * Renders a "View All <tabName>" footer row and, when tapped, opens a screen chosen from the tab
 * name. getPopulatedView creates or reuses a ThisViewHolder kept in a tag on the item view. It
 * stores that holder in mViewHolder, and setViewData writes the label through it. onClick checks
 * tabName against fixed phrases to build either a movers fragment with segment arguments or a news
 * list fragment with a section item. It then asks the hosting BaseActivity to switch to that
 * fragment.
 */
package com.et.reader.primehome.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewLiveNewsBinding
import com.et.reader.activities.databinding.ViewViewAllBinding
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.market.MoversFragment
import com.et.reader.models.BusinessObject
import com.et.reader.models.SectionItem
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder

@StabilityInferred(parameters = 0)
class ViewAllItemView(val mContext: Context, val tabName: String) : BaseItemView(mContext) {
    private val mLayoutId = R.layout.view_view_all
    private var mViewHolder: ThisViewHolder? = null
    lateinit var binding: ItemViewLiveNewsBinding

    private fun setViewData() {
        mViewHolder?.binding?.viewAllText = "View All $tabName"
    }

    override fun getPopulatedView(
        view: View?,
        parent: ViewGroup?,
        businessObject: BusinessObject?
    ): View {
        var view = view
        // A null view means nothing can be recycled. The binding is then read from the item view's
        // tag keyed by mLayoutId, and the holder is stored under a separate id so that later calls
        // can recover it.
        if (view == null) {
            val viewHolder: CustomViewHolder =
                getViewHolderBinding(mLayoutId, parent) as CustomViewHolder
            val holder = ThisViewHolder()
            val binding: ViewViewAllBinding =
                viewHolder.itemView.getTag(mLayoutId) as ViewViewAllBinding
            holder.binding = binding
            viewHolder.itemView.setTag(R.id.view_view_all_item, holder)
            view = viewHolder.itemView
        }
        // This runs for new and recycled views alike, so mViewHolder always points at the view
        // being returned before setViewData writes the label.
        mViewHolder = view.getTag(R.id.view_view_all_item) as ThisViewHolder
        super.getPopulatedView(view, parent, businessObject)
        setViewData()
        return view
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        var fragment: BaseFragment? = null
        // The checks are substring matches taken in order, and the first match wins. For example,
        // "Top Gainers Today" opens movers with segment "Gainers". A tab name matching none of the
        // phrases leaves fragment null, so the tap only does what super.onClick does.
        if (tabName.contains("Top Gainers")) {
            fragment = MoversFragment()
            val bundle = Bundle()
            bundle.putString("segment", "Gainers")
            bundle.putString("action_title", "Top Gainers")
            fragment.arguments = bundle
        } else if (tabName.contains("Top Losers")) {
            fragment = MoversFragment()
            val bundle = Bundle()
            bundle.putString("segment", "Losers")
            bundle.putString("action_title", "Top Losers")
            fragment.arguments = bundle
        } else if (tabName.contains("Stock Recos")) {
            // Only this branch passes navigation control on. It gives the fragment a section item
            // whose name is the full tab name and whose default URL is fixed.
            fragment = NewsListFragment()
            fragment.setNavigationControl(mNavigationControl)

            val sectionItem = SectionItem()
            sectionItem.defaultUrl = "https://recos-api.example/stats/getRecos"
            sectionItem.name = tabName
            fragment.sectionItem = sectionItem
        }

        // Finally perform the fragment transaction and update the UI...
        val context = context
        // Navigation only happens when the view's context is a BaseActivity. In any other context
        // the tap has no further effect.
        if (fragment != null && context is BaseActivity) {
            context.changeFragment(fragment, "", false, true)
        }
    }

    @StabilityInferred(parameters = 0)
    class ThisViewHolder : BaseViewHolder() {
        var binding: ViewViewAllBinding? = null
    }
}
