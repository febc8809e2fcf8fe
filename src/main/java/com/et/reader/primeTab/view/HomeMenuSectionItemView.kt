/*
 * Binds one list row that shows the prime home menu sections. getPopulatedView inflates or reuses
 * the row, keeps its holder in a view tag and casts the business object to NewsItems. setViewData
 * then filters the section list, hands it to a shared adapter and colours the background by
 * subscription state. updateBackgroundColor recolours later using a different eligibility check.
 * It relies on getPopulatedView having set mViewHolder; before that the binding is null and both
 * colouring paths do nothing.
 */
package com.et.reader.primeTab.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.et.reader.ETApp
import com.et.reader.activities.R
import com.et.reader.activities.databinding.HomeMenuSectionItemViewBinding
import com.et.reader.helper.PrimeHelper
import com.et.reader.models.BusinessObject
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.primeTab.adapter.PrimeHomeMenuAdapter
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder

class HomeMenuSectionItemView(context: Context, mNavigationControl: NavigationControl) : BaseItemView(context) {
    val mLayoutId = R.layout.home_menu_section_item_view
    private var mViewHolder: HomeMenuSectionViewHolder? = null
    /**
     * Created once per item view and reused on every bind; stable ids are set before the adapter
     * is attached to the list.
     */
    private val adapter: PrimeHomeMenuAdapter by lazy {
        PrimeHomeMenuAdapter(context, mNavigationControl).apply {
            setHasStableIds(true)
        }
    }

    private lateinit var homeMenuList: NewsItems

    private fun setViewData(homeMenuList: NewsItems) {
        val binding = mViewHolder?.binding
        val list = updatePrimeHomeMenuList(homeMenuList.sectionList)
        binding?.let {

            it.dataScrollView.setHasFixedSize(true)
            // Assigns the adapter to the layout's binding variable, then pushes the filtered
            // sections into it.
            it.adapter = adapter
            it.adapter?.setData(list)

            if (PrimeHelper.getInstance().isUserSubscribed()) {
                it.root.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_ffded4_352a2a
                    )
                )
            } else {
                it.root.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_toolbar_bg
                    )
                )
            }
        }
    }

    /**
     * For free-trial-eligible users, removes the first section whose deep link contains "offers";
     * later matches stay. The removal happens in place on the NewsItems' own list, so a rebind of
     * the same object finds it already gone.
     */
    private fun updatePrimeHomeMenuList(sectionList: java.util.ArrayList<SectionItem>): java.util.ArrayList<SectionItem> {
        if(SubscriptionTrialManager.eligibleForFreeTrial()) {
            for(sectionItem in sectionList) {
                if(sectionItem.deepLink?.contains("offers") == true) {
                    sectionList.remove(sectionItem)
                    // Stopping right after the removal matters, because continuing a for-each over
                    // the modified ArrayList would throw ConcurrentModificationException.
                    break
                }
            }
        }
        return sectionList
    }

    override fun getPopulatedView(view: View?, parent: ViewGroup?, businessObject: BusinessObject?): View {
        var cview = view
        if (cview == null) {
            val vh = getViewHolderBinding(mLayoutId, parent) as CustomViewHolder
            val holder = HomeMenuSectionViewHolder()
            // The inflated binding is read back from the tag stored under the layout id.
            holder.binding = vh.itemView.getTag(mLayoutId) as HomeMenuSectionItemViewBinding
            // Tagging the holder under its own id lets recycled rows skip inflation and reuse the
            // same binding.
            vh.itemView.setTag(R.id.home_menu_section_item_view, holder)
            cview = vh.itemView
        }
        mViewHolder = cview?.getTag(R.id.home_menu_section_item_view) as HomeMenuSectionViewHolder
        super.getPopulatedView(cview, parent, businessObject)
        // Any businessObject other than a NewsItems, including null, fails this cast.
        homeMenuList = businessObject as NewsItems

        setViewData(homeMenuList)
        return cview
    }

    /**
     * Unlike setViewData, this picks the colour from ETApp's homepage eligibility flag rather than
     * PrimeHelper's subscription state.
     */
    fun updateBackgroundColor() {
        val binding = mViewHolder?.binding
        binding?.let {
            if (ETApp.getSubscriberHomepageEligible()) {
                it.root.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_ffded4_352a2a
                    )
                )
            } else {
                it.root.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_toolbar_bg
                    )
                )
            }
        }
    }

    class HomeMenuSectionViewHolder : BaseViewHolder() {
        var binding: HomeMenuSectionItemViewBinding? = null
    }
}
