/*
 * Shows fund-house recommendation rows in a RecyclerView and picks one of three layouts per item
 * from its viewType string: a disclaimer block, a loading row, or a row with the organisation name
 * and total, buy, sell and hold counts. Paging depends on call order: setLoading appends a
 * placeholder item marked loadMore, and the next addData removes that placeholder before appending
 * the new page. Each row stores its item as the title's tag, so the one shared click listener can
 * tell which fund house was tapped.
 */
package com.et.reader.recos.adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.et.reader.activities.databinding.BrOverviewDisclaimerViewBinding
import com.et.reader.activities.databinding.BrRecosFundHouseRecyclerItemBinding
import com.et.reader.activities.databinding.RecosLoadingBinding
import com.et.reader.recos.model.DisclaimerModel
import com.et.reader.recos.model.RecosByFHData

@StabilityInferred(parameters = 0)
class BRRecosByFundHouseAdapter(val context: Context?, val onClickListener: View.OnClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; any item not
     * tagged disclaimer or loadMore uses DEFAULT_VIEW_TYPE.
     */
    private val DEFAULT_VIEW_TYPE = 1
    private val LOAD_MORE_VIEW_TYPE = 3
    private val DISCLAIMER_VIEW_TYPE = 2
    val dataList: ArrayList<RecosByFHData> = ArrayList()
    /**
     * True from setLoading until the next addData, while the last list entry is the loading
     * placeholder.
     */
    private var isLoading = false

    fun addData(list: MutableList<RecosByFHData>) {
        if (isLoading) {
            isLoading = false
            // The placeholder is taken to be the last entry. With 11 items the placeholder at
            // index 10 is removed, leaving size 10, which is exactly the index passed to
            // notifyItemRemoved.
            if(dataList.size > 0) {
                dataList.removeAt(dataList.size - 1)
                notifyItemRemoved(dataList.size)
            }
        }
        dataList.addAll(list)
        // Full refresh after the page is appended, so visible rows are rebound and their
        // alternating backgrounds are recomputed for their new positions.
        notifyDataSetChanged()
    }

    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Load-more rows match neither branch below and keep their inflated layout unchanged.
        val get = dataList.get(position)
        if (holder is DisclaimerViewedViewHolder) {
            holder.bind(position)
        } else if(holder is ItemHolder) {
            holder.binding(get, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Matching ignores case, so DISCLAIMER and LoadMore select the same layouts as their
        // lowercase forms.
        return if (dataList[position].viewType.equals("disclaimer", true)) {
            DISCLAIMER_VIEW_TYPE
        } else if (dataList[position].viewType.equals("loadMore", true)) {
            LOAD_MORE_VIEW_TYPE
        } else {
            DEFAULT_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == DISCLAIMER_VIEW_TYPE) {
            val binding = BrOverviewDisclaimerViewBinding.inflate(LayoutInflater.from(context), parent, false)
            return DisclaimerViewedViewHolder(binding, viewType)

        } else if (viewType == LOAD_MORE_VIEW_TYPE) {
            val binding = RecosLoadingBinding.inflate(LayoutInflater.from(context), parent, false)
            return LoadMoreViewHolder(binding, viewType)
        } else {
            val binding = BrRecosFundHouseRecyclerItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return ItemHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    public fun setLoading() {
        isLoading = true
        // An otherwise empty RecosByFHData serves as the placeholder; its viewType alone routes it
        // to the loading layout.
        val loadModel: DisclaimerModel = RecosByFHData()
        loadModel.viewType = "loadMore"
        dataList.add(loadModel as RecosByFHData)
        notifyItemInserted(dataList.size - 1)
    }

    public fun getSize(): Int {
        return dataList.size
    }

    inner class DisclaimerViewedViewHolder : RecyclerView.ViewHolder {
        val binding: BrOverviewDisclaimerViewBinding
        var mViewype = 0

        constructor(bind: BrOverviewDisclaimerViewBinding, viewtype: Int) : super(bind.root) {
            binding = bind
            mViewype = viewtype
        }

        fun bind(postion: Int) {
            binding.text = dataList[postion].disclaimer
        }
    }

    inner class LoadMoreViewHolder : RecyclerView.ViewHolder {
        val binding: RecosLoadingBinding
        var mViewype = 0

        constructor(bind: RecosLoadingBinding, viewtype: Int) : super(bind.root) {
            binding = bind
            mViewype = viewtype
        }

        fun bind(postion: String) {

        }
    }

    inner class ItemHolder : RecyclerView.ViewHolder {
        val binding: BrRecosFundHouseRecyclerItemBinding
        constructor(bind: BrRecosFundHouseRecyclerItemBinding) : super(bind.root) {
            binding = bind
        }
        fun binding(recosByFHData: RecosByFHData, position: Int) {
            // The bound item travels as the view's tag, so the shared onClickListener can read
            // which fund house was tapped.
            binding.tvTitle1.tag = recosByFHData
            binding.tvTitle1.setOnClickListener(onClickListener)
            // Organisation names longer than 16 characters are truncated with an ellipsis
            binding.tvTitle1.text = Html.fromHtml("<u>" + ((if((recosByFHData.organisation?.length ?: 0) > 16) recosByFHData.organisation?.substring(0, 16) + "..." else recosByFHData.organisation)) + "</u>")
            binding.totalCountTV.text = recosByFHData.totalCount.toString()
            binding.totalBuyTV.text = recosByFHData.buyCount.toString()
            binding.totalSellTV.text = recosByFHData.sellCount.toString()
            binding.totalHoldTV.text = recosByFHData.holdCount.toString()
            // Position is the adapter position, so disclaimer and loading rows also count toward
            // the odd/even striping. Context must be non-null here because of the !! calls.
            if(position % 2 != 0){
                binding.parentLL.setBackgroundColor(ContextCompat.getColor(context!!,R.color.color_ffffff_0f0f0f))
            }else{
                binding.parentLL.setBackgroundColor(ContextCompat.getColor(context!!,R.color.color_f7f7f7_2d2c2c))
            }

        }
    }

}
