/*
 * Shows one smart-alert Insight in a recycler row laid out as two items without a graph, and
 * routes taps on it. setAdapterAndPosition stores the position, and setViewData then reads the
 * holder's binding, copies the adapter position tag into the insight, fills the date and menu
 * flags, and sets the click listeners. A tap on the name container logs an analytics event and
 * passes the insight to handleCompanyClick. That method opens a company detail screen for stock
 * entities or an index screen for index entities. A tap on the menu icon opens the menu bottom
 * sheet through MyETManager.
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
import com.et.reader.activities.databinding.ViewTwoItemWithoutGraphBinding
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
class SmartAlertTwoItemWithoutGraphView(context: Context?) :
    BaseRecyclerItemView(context) {

    /**
     * Set again on every setViewData call; it stays null when the holder's binding is another
     * type, and then the whole binding block is skipped.
     */
    private var binding: ViewTwoItemWithoutGraphBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.view_two_item_without_graph
    }

    /**
     * Holds -1 until setAdapterAndPosition stores the position passed in by the adapter.
     */
    private var itemPosition = -1
    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, item: Any?) {
        super.setAdapterAndPosition(adapter, position, item)
        this.itemPosition = position
    }

    override fun setViewData(item: Any?, thisViewHolder: ThisViewHolder?) {
        binding = thisViewHolder?.binding as? ViewTwoItemWithoutGraphBinding
        val insight: Insight? = item as? Insight
        // The adapter position is kept as a tag on the item view
        thisViewHolder?.itemView?.apply {
            // The tag is parsed as text, so a missing tag, a non-numeric tag or a null insight
            // leaves adapterPosition unchanged. For example, tag "3" sets adapterPosition to 3,
            // which handleCompanyClick later reports as "4-" followed by the alert id.
            getTag(R.string.key_view_adapter_position)?.let {
                if (it.toString().toIntOrNull() != null && insight != null) {
                    insight.adapterPosition = it.toString().toInt()
                }
            }
        }

        binding?.apply {
            this.item = insight
            // A null or empty timestamp gives an empty date. A timestamp that is not numeric still
            // calls getSmartDate, but with 0.
            newsDate =
                if (!TextUtils.isEmpty(insight?.timeStamp)) Utils.getSmartDate(insight?.timeStamp?.toLongOrNull() ?: 0) else ""
            // The menu icon is flagged visible only when menuOption has at least one entry.
            showMenuAction = !insight?.menuOption.isNullOrEmpty()

            saveArticleListener = object : Interfaces.OnSaveArticleListener {
                override fun onSave(view: View) {
                }
            }

            shareArticleListener = object : Interfaces.OnShareArticleListener {
                override fun onShare(view: View) {
                }
            }

            // The analytics event fires on every tap, even when insight is null, but navigation
            // runs only for a non-null insight.
            displayNameContainer.setOnClickListener {
                AnalyticsTracker.getInstance().trackEvent(
                    "AOS Smart Alerts Clicks",
                    "Price",
                    "company-" + (insight?.entityNm),
                    null, GADimensions.getSmartAlertGaDimension(
                        "Smart Alerts","","${insight?.entityId}","${insight?.entityNm}"
                    ),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                if(insight != null){
                    handleCompanyClick(insight)
                }
            }
            // menuOption is checked again when the tap happens, so an empty or null list opens no
            // bottom sheet.
            binding?.menuAction?.setOnClickListener {
                if(!insight?.menuOption.isNullOrEmpty()){
                    MyETManager.showMenuOptionsBottomSheet(mContext, insight, menuBottomSheetItemClickListener)
                }
            }
        }
    }

    /**
     * entityType is matched without regard to case. Any other type, or an empty entityId, does
     * nothing, with no analytics and no navigation. The event label uses the 1-based row position
     * joined to the alert id.
     */
    private fun handleCompanyClick(item: Insight) {
        when {
            "stock".equals(item.entityType,true) -> {
                if (!TextUtils.isEmpty(item.entityId)) {
                    AnalyticsTracker.getInstance().trackEvent(
                        "MyET Clicks",
                        MyETManager.getCurrentTabName(mContext) + "-" + item.dpName,
                        (item.adapterPosition + 1).toString() + "-" + item.alertId,
                        null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                    // The company id, name, type and exchange are all set before the fragment is
                    // handed to the activity.
                    val companyDetailFragment = NewCompanyDetailFragment()
                    companyDetailFragment.setCompanyId(item.entityId, item.entityNm)
                    companyDetailFragment.companyType = item.companyType
                    companyDetailFragment.exchange= item.exchange
                    (context as BaseActivity).changeFragment(companyDetailFragment)
                }
            }
            "index".equals(item.entityType,true) -> {
                if (!TextUtils.isEmpty(item.entityId)) {
                    AnalyticsTracker.getInstance().trackEvent(
                        "MyET Clicks",
                        MyETManager.getCurrentTabName(mContext) + "-" + item.dpName,
                        (item.adapterPosition + 1).toString() + "-" + item.alertId,
                        null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                    // The entity name fills the section item's name, default name and template
                    // name. The bundle carries the index id and uses the exchange as the segment.
                    val indicesFragment = IndexFragment()
                    val sectionItem = SectionItem()
                    sectionItem.name = item.entityNm
                    sectionItem.defaultName = item.entityNm
                    sectionItem.setTemplateName(item.entityNm)
                    indicesFragment.sectionItem = sectionItem
                    val bundle = Bundle()
                    bundle.putString("index_id", item.entityId)
                    bundle.putString("segment", item.exchange)
                    indicesFragment.arguments = bundle
                    // The index screen shares this row's navigation control.
                    indicesFragment.mNavigationControl = mNavigationControl
                    (context as BaseActivity).changeFragment(indicesFragment)
                }
            }
        }
    }
}
