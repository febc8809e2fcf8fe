/*
 * Binds an Insight alert into a three-item row layout with no graph, and turns taps on the name
 * area into analytics events and navigation to a company or index screen. setAdapterAndPosition
 * records the row position. setViewData then casts the holder's binding and data, copies the
 * adapter position from the item view's tag onto the Insight, and sets the item, date, menu flag
 * and click listeners. A tap on the name container logs an event and passes the Insight to
 * handleCompanyClick, which picks the screen by entity type. The menu button opens a bottom sheet
 * only when the Insight has menu options.
 */
package com.et.reader.myet.view.itemviews

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewThreeItemWithoutGraphBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Interfaces
import com.et.reader.company.helper.Utils
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.fragments.market.IndexFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.utils.MyETManager
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class SmartAlertThreeItemWithoutGraphView(context: Context?) :
    BaseRecyclerItemView(context) {
    /**
     * Stays null unless the holder's binding is this layout's type; while null, no data or
     * listeners are bound.
     */
    private var binding: ViewThreeItemWithoutGraphBinding? = null
    /**
     * Holds -1 until setAdapterAndPosition stores the row position.
     */
    private var itemPosition: Int = -1

    override fun getLayoutId(): Int {
        return R.layout.view_three_item_without_graph
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, data: Any?) {
        super.setAdapterAndPosition(adapter, position, data)
        this.itemPosition = position
    }

    override fun setViewData(data: Any?, thisViewHolder: ThisViewHolder?) {
        binding = thisViewHolder?.binding as? ViewThreeItemWithoutGraphBinding
        val insight = data as? Insight

        thisViewHolder?.itemView?.let { itemView ->
            val tag = itemView.getTag(R.string.key_view_adapter_position)
            // A missing or non-numeric tag, or a null insight, leaves adapterPosition as it was.
            // Later it forms the click label, so position 2 gives "3-" followed by the alertId.
            if (tag?.toString()?.toIntOrNull() != null && insight != null) {
                insight.adapterPosition = tag.toString().toInt()
            }
        }
        binding?.let { binding ->
            binding.setItem(insight)

            // A null or empty timestamp gives an empty date. A timestamp that does not parse as a
            // Long is formatted as 0L.
            binding.setNewsDate(if (!TextUtils.isEmpty(insight?.timeStamp)) Utils.getSmartDate(insight?.timeStamp?.toLongOrNull()?:0L) else "")
            // The menu button shows only when menuOption has at least one entry.
            this.binding?.setShowMenuAction(!insight?.menuOption.isNullOrEmpty())

            binding.setSaveArticleListener(object : Interfaces.OnSaveArticleListener {
                override fun onSave(view: View) {

                }
            })
            binding.setShareArticleListener(object : Interfaces.OnShareArticleListener {
                override fun onShare(view: View) {

                }
            })

            binding.displayNameContainer.setOnClickListener {
                // With a null insight, entityId and entityNm become the text "null" in the
                // dimensions, because toString is called on the nullable value.
                AnalyticsTracker.getInstance()
                    .trackEvent(
                        "AOS Smart Alerts Clicks", "Price",
                        "index-${insight?.entityNm}",
                        null, GADimensions.getSmartAlertGaDimension("Smart Alerts", "", insight?.entityId.toString(),insight?.entityNm.toString()),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                // The event is logged first, so a null insight is still tracked but never
                // navigates.
                insight?.let { handleCompanyClick(it) }
            }

            this.binding?.menuAction?.setOnClickListener {
                if (!insight?.menuOption.isNullOrEmpty()) {
                    MyETManager.showMenuOptionsBottomSheet(
                        mContext,
                        insight,
                        menuBottomSheetItemClickListener
                    )
                }
            }
        }
    }

    private fun handleCompanyClick(insight: Insight) {
        // The type match ignores case. Any type other than stock or index, or an empty entityId,
        // does nothing and logs no event.
        if ("stock".equals(insight.entityType, true)) {
            if (!TextUtils.isEmpty(insight.entityId)) {
                AnalyticsTracker.getInstance()
                    .trackEvent("MyET Clicks",
                        MyETManager.getCurrentTabName(mContext) + "-" + insight.dpName,
                        (insight.adapterPosition + 1).toString() + "-" + insight.alertId,
                        null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                // The company screen gets its id, name, company type and exchange before the swap.
                // The context cast throws ClassCastException if the context is not a BaseActivity.
                val fragment = NewCompanyDetailFragment()
                fragment.setCompanyId(insight.entityId, insight.entityNm)
                fragment.setCompanyType(insight.companyType)
                fragment.setExchange(insight.exchange)
                (context as BaseActivity).changeFragment(fragment)
            }
        } else if ("index".equals(insight.entityType, true)) {
            if (!TextUtils.isEmpty(insight.entityId)) {
                AnalyticsTracker.getInstance()
                    .trackEvent("MyET Clicks",
                        MyETManager.getCurrentTabName(mContext) + "-" + insight.dpName,
                        (insight.adapterPosition + 1).toString() + "-" + insight.alertId,
                        null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                val fragment = IndexFragment()
                // The index name fills the name, default name and template name. The id and
                // exchange travel as the "index_id" and "segment" arguments, and this view's
                // navigation control is handed on.
                val item = SectionItem()
                item.setName(insight.entityNm)
                item.setDefaultName(insight.entityNm)
                item.setTemplateName(insight.entityNm)
                fragment.sectionItem = item
                val args = Bundle()
                args.putString("index_id", insight.entityId)
                args.putString("segment", insight.exchange)
                fragment.setArguments(args)
                fragment.mNavigationControl = mNavigationControl
                (context as BaseActivity).changeFragment(fragment)
            }
        }
    }
}
