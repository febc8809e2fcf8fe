/*
 * Binds one Insight recommendation into a RecyclerView row and wires its actions. The adapter
 * calls setAdapterAndPosition and then setViewData, which fills the binding's variables and
 * rebuilds the click listeners for the current item. Tapping the report logs an analytics event
 * and opens the PDF URL. Tapping the name opens a company or index screen, depending on
 * entityType. Tapping the menu opens a bottom sheet of menu options.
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
import com.et.reader.activities.databinding.ViewSmartAlertRecosBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Interfaces.OnSaveArticleListener
import com.et.reader.company.helper.Interfaces.OnShareArticleListener
import com.et.reader.company.helper.Utils
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.fragments.market.IndexFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.utils.MyETManager
import com.et.reader.myet.view.fragments.MyETFragment
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class SmartAlertRecosView(context: Context?) : BaseRecyclerItemView(context) {
    private lateinit var binding: ViewSmartAlertRecosBinding
    /**
     * Holds -1 until setAdapterAndPosition stores the adapter's position.
     */
    private var itemPosition: Int = -1

    override fun getLayoutId(): Int {
        return R.layout.view_smart_alert_recos
    }

    // Set Adapter & Position of the item
    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, item: Any?) {
        super.setAdapterAndPosition(adapter, position, item)
        this.itemPosition = position
    }

    override fun setViewData(item: Any?, thisViewHolder: ThisViewHolder?) {
        // The holder must carry a ViewSmartAlertRecosBinding; a null holder or a different binding
        // type makes this cast throw.
        this.binding = thisViewHolder?.binding as ViewSmartAlertRecosBinding
        val data = item as? Insight
        // The tag is copied into the item only when it parses as an Int. For example, the tag "3"
        // sets adapterPosition to 3, which handleCompanyClick later logs as "4-<alertId>".
        val viewPosition: Any? = thisViewHolder.itemView.getTag(R.string.key_view_adapter_position)
        if (viewPosition != null && viewPosition.toString().toIntOrNull() != null && data != null) {
            data.adapterPosition = viewPosition.toString().toInt()
        }
        this.binding.item = data
        // recos is set only when the item has recommendation data.
        if (data?.recosData != null) {
            this.binding.recos = data.recosData
        }
        // A null or empty timeStamp gives an empty date. A non-numeric value is passed on as 0L.
        val date = if (!TextUtils.isEmpty(data?.timeStamp)) Utils.getSmartDate(data?.timeStamp?.toLongOrNull() ?: 0L) else ""
        this.binding.newsDate = date
        this.binding.showMenuAction = !data?.menuOption.isNullOrEmpty()
        this.binding.saveArticleListener = object : OnSaveArticleListener {
            override fun onSave(view: View) {
            }
        }
        this.binding.shareArticleListener = object : OnShareArticleListener {
            override fun onShare(view: View) {
            }
        }
        // Listeners are rebuilt on every bind so they capture the item now shown, not one from a
        // recycled row.
        initListeners(data)
    }

    // Init Action Listeners
    private fun initListeners(item: Insight?) {
        // The analytics event fires on every tap. The PDF opens only when pdfUrl is non-empty.
        this.binding.pdfListener = OnClickListener {
            triggerClickEvent(item)
            val pdfUrl = item?.recosData?.pdfUrl
            if (!TextUtils.isEmpty(pdfUrl)) {
                Utils.openPdfUrl(context, pdfUrl)
            }
        }
        this.binding.displayNameContainer.setOnClickListener {
            item?.let {
                handleCompanyClick(it)
            }
        }
        this.binding.menuAction.setOnClickListener {
            if (!item?.menuOption.isNullOrEmpty()) {
                MyETManager.showMenuOptionsBottomSheet(mContext, item, menuBottomSheetItemClickListener)
            }
        }
    }

    // Triggers Click Event
    private fun triggerClickEvent(item: Insight?) {
        // Inside a MyETFragment, a MyET click event is logged and the method returns early, so
        // only one of the two events is ever sent.
        if (mContext is BaseActivity) {
            val fragment = (mContext as BaseActivity?)?.currentFragment
            if (fragment is MyETFragment) {
                AnalyticsTracker.getInstance().trackEvent(
                    "MyET Clicks", MyETManager.getCurrentTabName(mContext) + "-" + item?.dpName + "-View Report", item?.entityNm, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                return
            }
        }
        AnalyticsTracker.getInstance().trackEvent(
            "AOS Smart Alerts Clicks", "Recos", "View Report-" + item?.entityNm, null, GADimensions.getSmartAlertGaDimension("Smart Alerts", "", item?.entityId.toString(), item?.entityNm.toString()), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    // Navigates to Index & Company Details Fragment
    private fun handleCompanyClick(item: Insight) {
        // entityType is matched ignoring case. Types other than stock or index, or an empty
        // entityId, do nothing.
        if ("stock".equals(item.entityType, ignoreCase = true)) {
            if (!TextUtils.isEmpty(item.entityId)) {
                AnalyticsTracker.getInstance().trackEvent("MyET Clicks",
                    MyETManager.getCurrentTabName(mContext) + "-" + item.dpName,
                    (item.adapterPosition + 1).toString() + "-" + item.alertId,
                    null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                // Company id, name, type and exchange are set before changeFragment. getContext()
                // must be a BaseActivity or the cast throws.
                val companyDetailFragment = NewCompanyDetailFragment()
                companyDetailFragment.setCompanyId(item.entityId, item.entityNm)
                companyDetailFragment.companyType = item.companyType
                companyDetailFragment.exchange = item.exchange
                (getContext() as BaseActivity).changeFragment(
                    companyDetailFragment
                )
            }
        } else if ("index".equals(item.entityType, ignoreCase = true)) {
            if (!TextUtils.isEmpty(item.entityId)) {
                AnalyticsTracker.getInstance().trackEvent("MyET Clicks",
                    MyETManager.getCurrentTabName(mContext) + "-" + item.dpName,
                    (item.adapterPosition + 1).toString() + "-" + item.alertId,
                    null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                val indexFragment = IndexFragment()
                // The index screen gets entityNm as its name, default name and template name.
                val sectionItem = SectionItem()
                sectionItem.name = item.entityNm
                sectionItem.defaultName = item.entityNm
                sectionItem.setTemplateName(item.entityNm)
                indexFragment.sectionItem = sectionItem
                val bundle = Bundle()
                // The index id and exchange reach IndexFragment through its arguments under
                // "index_id" and "segment".
                bundle.putString("index_id", item.entityId)
                bundle.putString("segment", item.exchange)
                indexFragment.arguments = bundle
                // This view's navigation control is passed on to the new fragment.
                indexFragment.mNavigationControl = mNavigationControl
                (getContext() as BaseActivity).changeFragment(
                    indexFragment
                )
            }
        }
    }
}
