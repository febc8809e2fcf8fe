/*
 * Shows recommendation rows, disclaimer rows and a trailing loading row in one RecyclerView, with
 * the item's viewType string picking the holder for each position. Callers fill dataList through
 * addData, setLoading and clearData, and each of these sends the matching insert or remove
 * notification. A tap on the watchlist icon records progressPosition and calls the
 * TabItemClickListener; the row keeps its spinner until watchListStatusUpdate or retainItemState
 * clears it. Report and brokerage taps log analytics labels built from tabType, and a brokerage
 * tap also opens the fund house detail fragment.
 */
package com.et.reader.recos.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.BrNewRecosSubItemViewBinding
import com.et.reader.activities.databinding.BrOverviewDisclaimerViewBinding
import com.et.reader.activities.databinding.RecosLoadingBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Utils
import com.et.reader.manager.WatchlistHelper
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.recos.interfaces.TabItemClickListener
import com.et.reader.recos.model.NewRecosData
import com.et.reader.recos.model.RecosByFHData
import com.et.reader.recos.model.RecosTabModel
import com.et.reader.recos.views.BRFundHouseDetailsFragment
import unnamed.RecosSourceType

/**
 * tabType decides which row parts are visible and which name, from mItem or from mRecosConfigData,
 * feeds the analytics page and label.
 */
class BRNewRecosRecyclerAdapter(
    val context: Context?,
    val onClickListener: View.OnClickListener?,
    val tabItemClickListener: TabItemClickListener?,
    val tabType: RecosSourceType,
    var mItem: SectionItem?,
    val mRecosConfigData: RecosTabModel?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Its name is tagged onto the report and brokerage views as the "Subsection=" part of
     * analytics labels, and setSubSection sets it.
     */
    var sub: SectionItem? = null
    /**
     * Holds both real rows and placeholder rows, and the loading placeholder from setLoading is
     * appended as the last entry.
     */
    val dataList =  mutableListOf<NewRecosData>()
    private val DEFAULT_VIEW_TYPE = 1
    private val DISCLAIMER_VIEW_TYPE = 2
    private val LOAD_MORE_VIEW_TYPE = 3
    private var isLoading = false

    /**
     * -1 means no row shows a spinner. Otherwise the row at this position shows progressAdd in
     * place of ivAddToMyStuff.
     */
    private var progressPosition: Int = -1
    private fun showProgress(position: Int) {
        progressPosition = position
        // Only this row is rebound, which is enough for bind to swap the icon for the spinner.
        notifyItemChanged(position)
    }

    private fun hideProgress(position: Int) {
        // The spinner state is reset whatever position is passed, but only the passed position is
        // rebound.
        progressPosition = -1
        notifyItemChanged(position)
    }

    fun addData(
        list: MutableList<NewRecosData>?,
    ) {
        // This expects the loading placeholder to be the last entry. After removal, dataList.size
        // equals the old index of that placeholder. With 10 rows plus a placeholder, size 11,
        // index 10 is removed and the removal is notified at 10.
        if (isLoading) {
            isLoading = false
            if (dataList.size > 0) {
                dataList.removeAt(dataList.size - 1)
                notifyItemRemoved(dataList.size)
            }
        }

        // New rows start at the old size. With 10 rows and 5 added, the inserted range is 10 to
        // 14. A null list notifies a range of zero items.
        val positionStart = dataList.size
        if (list != null) {
            dataList.addAll(list)
        }
        notifyItemRangeInserted(positionStart, list?.size ?: 0)
    }

    fun clearData() {
        val listSize = dataList.size
        // The spinner is reset so a row filled in later does not inherit it.
        progressPosition = -1
        dataList.clear()
        notifyItemRangeRemoved(0, listSize)
    }

    fun getSize(): Int {
        return dataList.size
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The second argument turns ignoreCase off, so only the exact strings "disclaimer" and
     * "loadMore" match. Every other value gives the default row.
     */
    override fun getItemViewType(position: Int): Int {
        val mDataItem: NewRecosData = dataList[position]
        if (mDataItem.viewType.equals("disclaimer", false)) {
            return DISCLAIMER_VIEW_TYPE
        }
        return if (mDataItem.viewType.equals("loadMore", false)) {
            LOAD_MORE_VIEW_TYPE
        } else {
            DEFAULT_VIEW_TYPE
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The holder class follows the choice made in onCreateViewHolder, and the load-more
        // holder's bind does nothing.
        if (holder is DisclaimerViewedViewHolder) {
            holder.bind(position)
        } else if (holder is LoadMoreViewHolder) {
            holder.bind("")
        } else {
            (holder as CustomViewHolder).bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any view type other than the default and load-more types inflates the disclaimer layout.
        return if (viewType == DEFAULT_VIEW_TYPE) {
            val binding = BrNewRecosSubItemViewBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            CustomViewHolder(binding)
        } else if (viewType == LOAD_MORE_VIEW_TYPE) {
            val binding = RecosLoadingBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            LoadMoreViewHolder(binding, viewType)
        } else {
            val binding = BrOverviewDisclaimerViewBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            DisclaimerViewedViewHolder(binding, viewType)
        }

    }

    /**
     * The row that showed the spinner gets its watchlist icon back.
     */
    fun retainItemState() {
        val position = progressPosition
        progressPosition = -1
        notifyItemChanged(position)
    }

    inner class CustomViewHolder(val binding: BrNewRecosSubItemViewBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        init {
            // The listener is set once per holder. The position comes from the tag written in
            // bind, so it is the position at the last bind.
            binding.ivAddToMyStuff.setOnClickListener { view: View ->
                // tag holds (position, 1 = save / 0 = remove)
                @Suppress("UNCHECKED_CAST")
                val pair = view.getTag(R.string.tag_save) as Pair<Int, Int>
                val position = pair.first
                // The spinner stays until watchListStatusUpdate or retainItemState clears
                // progressPosition.
                showProgress(position)
                val data = dataList[position] as NewRecosData
                data.position = position
                // pair.second passes on the action stored in bind: 1 to add to the watchlist, 0 to
                // remove.
                tabItemClickListener?.onAddClick(data, pair.second, position)
            }
        }

        fun bind(position: Int) {
            val data = dataList[position]
            binding.parentView.setTag(data)
            binding.parentView.setOnClickListener(onClickListener)
            binding.item = data
            binding.potentialDirection = data.potentialDirection
            binding.viewReport.setTag(data.pdfUrl)
            // Exactly one of the spinner and the add icon is visible, depending on whether this
            // row is the one in progress.
            binding.progressAdd.visibility = if(progressPosition == position) View.VISIBLE else View.GONE
            binding.ivAddToMyStuff.visibility = if(progressPosition != position) View.VISIBLE else View.GONE
            // The icon and the tag's action both depend on whether the watchlist holds the company
            // id as a string.
            if (!WatchlistHelper.contains(data.companyId.toString())) {
                binding.ivAddToMyStuff.setImageResource(R.drawable.add_to_my_stuff)
                binding.ivAddToMyStuff.setTag(R.string.tag_save, Pair(position, 1))//Save
            } else {
                binding.ivAddToMyStuff.setImageResource(R.drawable.button_checked_on)
                binding.ivAddToMyStuff.setTag(R.string.tag_save, Pair(position, 0))//remove
            }
            binding.viewReport.setTag(R.id.sub_section_detail, sub?.name)
            binding.viewReport.setTag(R.id.company_name_data, data.companyName)
            if (data.pdfUrl.isNullOrEmpty()) {
                binding.viewReport.visibility = View.GONE
            } else {
                binding.viewReport.visibility = View.VISIBLE
                // The URL is read from the viewReport tag set earlier in bind.
                binding.setPdfListener { v: View ->
                    val url = v.tag as String?
                    if (url != null) {
                        Utils.openPdfUrl(context!!, url)
                        var pageName:String? =null
                        var label: String? = null
                        val sub_section = v.getTag(R.id.sub_section_detail) as String
                        val company_name = v.getTag(R.id.company_name_data)
                        // Page and Section come from the same name. With name "Recos" and
                        // subsection "Buy", the label is
                        // "Page=Recos-Section=Recos-Subsection=Buy". Any other tabType leaves
                        // pageName and label null.
                        if(tabType == RecosSourceType.NEW_RECOS){
                            pageName = mItem?.name
                            val mSection_name = mItem?.name
                            val subSection_name = mItem?.name
                            label = "Page="+mSection_name+"-Section="+subSection_name +"-Subsection=$sub_section"
                        }else if(tabType == RecosSourceType.FUND_HOUSE_DETAILS) {
                            pageName = mRecosConfigData?.FHDetails?.name
                            val mSection_name = mRecosConfigData?.FHDetails?.name
                            val subSection_name = mRecosConfigData?.FHDetails?.name
                            label = "Page="+mSection_name+"-Section="+subSection_name +"-Subsection=$sub_section"
                        }else if(tabType == RecosSourceType.REPORTS) {
                            pageName = mRecosConfigData?.companyDetails?.name
                            val mSection_name = mRecosConfigData?.companyDetails?.name
                            val subSection_name = mRecosConfigData?.companyDetails?.name
                            label = "Page="+mSection_name+"-Section="+subSection_name +"-Subsection=$sub_section"
                        }
                        AnalyticsTracker.getInstance().trackEvent(
                            "AOS Recos Engagement",
                            "View Report-$company_name",
                            label,
                            GADimensions.getRecosPageGaDimension(pageName),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                    }
                }

            }

            binding.brokerageBG.setTag(data)
            // Stores the subsection name, or null when there is none, for the click handler's
            // label.
            binding.brokerageBG.setTag(R.id.sub_section_detail, if (sub?.name !=null) sub?.name else null)

            binding.brokerageBG.setOnClickListener { v: View? ->
                val sub_section = v?.getTag(R.id.sub_section_detail) as String
                val data = (v.tag as NewRecosData)
                val fragment: Fragment = BRFundHouseDetailsFragment()
                // A null omId becomes -1, and the four count fields are passed as 0.
                val data1 = RecosByFHData(data.omId?.toInt() ?: -1,data.organisation,0, 0, 0, 0)
                val bundle = Bundle()
                bundle.putSerializable("data", data1)
                // For REPORTS this overwrites the adapter's mItem field, and the new value stays
                // in place for later clicks and labels.
                if (tabType == RecosSourceType.REPORTS) mItem = mRecosConfigData?.companyDetails
                bundle.putSerializable("section", mItem)
                bundle.putSerializable("recos_config_data", mRecosConfigData)
                fragment.arguments  = bundle
                var pageName:String? =null
                var label: String? = null
                if(tabType == RecosSourceType.NEW_RECOS){
                    pageName = mItem?.name
                    val mSection_name = mItem?.name
                    val subSection_name = mItem?.name
                    label = "Page="+mSection_name+"-Section="+subSection_name +"-Subsection=$sub_section"
                }else if(tabType == RecosSourceType.FUND_HOUSE_DETAILS) {
                    pageName = mRecosConfigData?.FHDetails?.name
                    val mSection_name = mRecosConfigData?.FHDetails?.name
                    val subSection_name = mRecosConfigData?.FHDetails?.name
                    label = "Page="+mSection_name+"-Section="+subSection_name +"-Subsection=$sub_section"
                }else if(tabType == RecosSourceType.REPORTS) {
                    pageName = mRecosConfigData?.companyDetails?.name
                    val mSection_name = mRecosConfigData?.companyDetails?.name
                    val subSection_name = mRecosConfigData?.companyDetails?.name
                    label = "Page="+mSection_name+"-Section="+subSection_name +"-Subsection=$sub_section"
                }
                AnalyticsTracker.getInstance().trackEvent(
                    "AOS Recos Clicks",
                    "Brokerage-${data.organisation}",
                    label,
                    GADimensions.getRecosPageGaDimension(pageName),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                (context!! as BaseActivity).changeFragment(fragment)
            }

            // Runs after the spinner and icon visibility above, so for REPORTS it hides the
            // watchlist controls even on the row in progress.
            if (tabType == RecosSourceType.FUND_HOUSE_DETAILS) {
                binding.apply {
                    brokerageBG.visibility =View.INVISIBLE
                    brokerage.visibility = View.GONE
                    brokerName.visibility = View.GONE
                }
            } else if (tabType == RecosSourceType.NEW_RECOS) {
                binding.apply {
                    brokerageBG.visibility =View.VISIBLE
                    brokerage.visibility = View.VISIBLE
                    brokerName.visibility = View.VISIBLE
                }
            } else if(tabType == RecosSourceType.REPORTS){
                binding.apply {
                    companyName.visibility = View.GONE
                    ivAddToMyStuff.visibility = View.GONE
                    progressAdd.visibility = View.GONE
                }
            }



        }



    }

    inner class LoadMoreViewHolder(
        val binding: RecosLoadingBinding,
        viewType: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Keeps the view type given at creation, and nothing in this adapter reads it.
         */
        var mViewype: Int

        init {
            mViewype = viewType
        }

        /**
         * The loading layout is static, so there is nothing to bind.
         */
        fun bind(text: String) {
        }

    }

    inner class DisclaimerViewedViewHolder(val binding: BrOverviewDisclaimerViewBinding, viewType: Int):
        RecyclerView.ViewHolder(binding.getRoot()) {
        var mViewype: Int

        init {
            mViewype = viewType
        }

        /**
         * Shows the disclaimer text of the item at this position.
         */
        fun bind(position: Int) {
            val data = dataList[position]
            binding.text = data.disclaimer
        }
    }

    fun setSubSection(item: SectionItem?) {
        sub = item
    }

    /**
     * Sets isLoading so the next addData removes this placeholder before appending the new rows.
     */
    fun setLoading() {
        isLoading = true
        val mItem = NewRecosData()
        mItem.viewType = "loadMore"
        dataList.add(mItem)
        notifyItemInserted(dataList.size-1)
    }
    /**
     * When a spinner is showing, only the given position is rebound. Otherwise the whole list is
     * refreshed so every icon picks up the current watchlist state.
     */
    fun watchListStatusUpdate(updatePosition: Int) {
        if(progressPosition != -1) {
            hideProgress(updatePosition)
        }else{
            notifyDataSetChanged()
        }
    }
}
