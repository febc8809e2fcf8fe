/*
 * Binds an Insight corporate-announcement alert into a recycler row by filling a data-binding
 * layout with the item, a smart-formatted date and whether to show the menu, then wiring click
 * handlers. Taps on the display name, heading or row body go through handleItemClick, which logs
 * an analytics event and opens the company detail screen. The PDF button logs through
 * triggerClickEvent and opens the attachment URL. The binding is lateinit and assigned only in
 * setViewData, so that call must come before anything reads it.
 */
package com.et.reader.myet.view.itemviews

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewSmartAlertAnnouncementBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Interfaces
import com.et.reader.company.helper.Utils
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.models.GADimensions
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.utils.MyETManager
import com.et.reader.myet.view.fragments.MyETFragment
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class SmartAlertCorporateAnnouncementView
@JvmOverloads
constructor(context: Context?) : BaseRecyclerItemView(context){

    private lateinit var binding: ViewSmartAlertAnnouncementBinding

    private var itemPosition=-1

    override fun getLayoutId(): Int {
        return R.layout.view_smart_alert_announcement
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, data: Any?) {
        super.setAdapterAndPosition(adapter, position, data)
        this.itemPosition=position
    }

    override fun setViewData(data: Any?, thisViewHolder: ThisViewHolder?) {
        // The holder must be non-null and carry this layout's generated binding, or the cast
        // throws.
        binding = thisViewHolder?.binding as ViewSmartAlertAnnouncementBinding
        val item = data as? Insight

        // The adapter position is read from the view tag and copied onto the item only when it
        // parses as an Int; otherwise the item keeps its earlier adapterPosition.
        val position = thisViewHolder?.itemView?.getTag(R.string.key_view_adapter_position)
        if (position != null && position.toString().toIntOrNull() != null) {
            item?.adapterPosition = position.toString().toInt()
        }
        binding.item = item

        // A null or empty timestamp gives an empty date, while a non-numeric one falls back to 0L
        // and is still passed to getSmartDate.
        val dataTime=if (!TextUtils.isEmpty(item?.timeStamp)){
            val newsDate=item?.timeStamp?.toLongOrNull()?:0L
            Utils.getSmartDate(newsDate)
        } else ""
        binding.newsDate=dataTime

        // The menu button is shown only when menuOption is non-empty; the click handler below
        // repeats the check.
        val showMenuAction=!TextUtils.isEmpty(item?.menuOption)
        binding.showMenuAction=showMenuAction


        binding.saveArticleListener=onSaveArticleListener
        binding.shareArticleListener=onShareArticleListener
        // The click is logged even when there is no announcement or attachment URL to open.
        binding.pdfListener=View.OnClickListener {
            triggerClickEvent(item)
            item?.announcementData?.let{announcement->
                announcement.attachmentURL?.let{url->
                    Utils.openPdfUrl(context,url)
                }
            }
        }

        binding.displayNameContainer.setOnClickListener{
            handleItemClick(item)
        }

        binding.smartAlertHeading.setOnClickListener {
            handleItemClick(item)
        }

        binding.clNewsItem.setOnClickListener {
            handleItemClick(item)
        }

        binding.menuAction.setOnClickListener{
            if (!TextUtils.isEmpty(item?.menuOption)){
                MyETManager.showMenuOptionsBottomSheet(mContext,item,menuBottomSheetItemClickListener)
            }
        }
    }

    // The save and share listeners bound to the layout do nothing on click.
    private var onSaveArticleListener: Interfaces.OnSaveArticleListener=object: Interfaces.OnSaveArticleListener {
            override fun onSave(view: View) {

            }
        }

    private var onShareArticleListener: Interfaces.OnShareArticleListener=object: Interfaces.OnShareArticleListener {
            override fun onShare(view: View) {

            }
        }

    private fun handleItemClick(item: Insight?) {
        // Items without announcementData ignore taps, with no analytics and no navigation.
        if (item?.announcementData == null) return
        // The label is 1-based, so adapterPosition 2 with alertId A gives "3-A", and a null
        // adapterPosition gives "null-A".
        AnalyticsTracker.getInstance().trackEvent(
            "MyET Clicks",
            MyETManager.getCurrentTabName(mContext)+"-"+item.dpName,
            item.adapterPosition?.plus(1).toString()+"-"+item.alertId,
            null,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        val companyDetailFragment = NewCompanyDetailFragment()
        // Navigation control is handed on only when this view has one.
        if (mNavigationControl != null) {
            companyDetailFragment.setNavigationControl(mNavigationControl)
        }
        // The host context is cast to BaseActivity to swap in the fragment, so a different context
        // type makes the click throw.
        companyDetailFragment.setCompanyId(item.entityId, item.entityNm)
        companyDetailFragment.setCompanyType(item.companyType)
        companyDetailFragment.setExchange(item.exchange)

        (context as BaseActivity).changeFragment(companyDetailFragment)
    }

    private fun triggerClickEvent(item: Insight?){
        // When the activity's current fragment is MyETFragment, the MyET category with the tab
        // name is logged and the method returns early.
        if (mContext is BaseActivity){
            val baseActivity=mContext as? BaseActivity
            if (baseActivity?.currentFragment is MyETFragment){
                AnalyticsTracker.getInstance().trackEvent(
                    "MyET Clicks",
                    MyETManager.getCurrentTabName(mContext)+"-"+item?.dpName+"-View Announcement",
                    item?.entityNm,
                    null,
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                return
            }
        }
        // In any other host the Smart Alerts category is logged with GA dimensions, and null ids
        // or names become the text "null".
        AnalyticsTracker.getInstance().trackEvent(
            "AOS Smart Alerts Clicks",
            "View Announcement",
            item?.entityNm.toString(),
            null, GADimensions.getSmartAlertGaDimension("Smart Alerts", "", item?.entityId.toString(), item?.entityNm.toString()),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

}
