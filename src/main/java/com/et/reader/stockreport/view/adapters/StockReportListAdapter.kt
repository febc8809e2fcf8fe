/*
 * Shows CompaniesList rows in a paging list built on BaseLoadMoreAdapter. Every row uses one of
 * three templates, and the template is chosen by the adapter-wide itemType string, not per row.
 * Both holder creation and binding switch on that same field, so call setItemViewType before any
 * rows are created. Binding casts each holder to the class the current itemType selects.
 */
package com.et.reader.stockreport.view.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.databinding.ItemViewSrTemplate1Binding
import com.et.reader.activities.databinding.ItemViewSrTemplate2Binding
import com.et.reader.activities.databinding.ItemViewSrTemplate3Binding
import com.et.reader.base.BaseLoadMoreAdapter
import com.et.reader.stockreport.models.response.CompaniesList
import com.et.reader.stockreport.view.SRPlusView1Holder
import com.et.reader.stockreport.view.SRPlusView2Holder
import com.et.reader.stockreport.view.SRPlusView3Holder
import com.et.reader.stockreport.view.listener.SRPlusHolderClickListener

@StabilityInferred(parameters = 0)
class StockReportListAdapter(context: Context, val listener: SRPlusHolderClickListener): BaseLoadMoreAdapter<CompaniesList>(context) {
    /**
     * Starts empty, which falls to the type-1 template in both switches.
     */
    var itemType: String = ""

    /**
     * The model and the click listener given to the constructor are passed straight to the holder.
     * The holder handles the row's clicks through that listener.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, model: CompaniesList, position: Int) {
        // Unknown types bind as type-1, the holder onCreateItemViewHolder builds for them.
        when (this.itemType) {
            "type-1" -> (holder as SRPlusView1Holder).bindViewHolder(model, this.listener)
            "type-2" -> (holder as SRPlusView2Holder).bindViewHolder(model, this.listener)
            "type-3" -> (holder as SRPlusView3Holder).bindViewHolder(model, this.listener)
            else -> (holder as SRPlusView1Holder).bindViewHolder(model, this.listener)
        }
    }

    /**
     * viewType is ignored, so every row in one list uses the same template.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.itemType) {
            "type-1" -> return SRPlusView1Holder(context, ItemViewSrTemplate1Binding.inflate(layoutInflater, parent, false))
            "type-2" -> return SRPlusView2Holder(context, ItemViewSrTemplate2Binding.inflate(layoutInflater, parent, false))
            "type-3" -> return SRPlusView3Holder(context, ItemViewSrTemplate3Binding.inflate(layoutInflater, parent, false))
            else -> {}
        }
        // An unknown or empty itemType still inflates the type-1 template, and binds it as type-1.
        return SRPlusView1Holder(context, ItemViewSrTemplate1Binding.inflate(layoutInflater, parent, false))
    }

    /**
     * For example, "type-3" makes new rows use SRPlusView3Holder with ItemViewSrTemplate3Binding.
     * No refresh is triggered here.
     */
    fun setItemViewType(type: String) {
        this.itemType = type
    }
}
