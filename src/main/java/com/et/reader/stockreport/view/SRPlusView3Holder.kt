/*
 * Binds one company entry into the third stock-report card layout inside a RecyclerView row. The
 * company name, its UI data and its graph data go into the data-binding variables, and feature
 * access decides isPrime. Two click handlers pass the company's id and name to the supplied
 * listener.
 */
package com.et.reader.stockreport.view

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewSrTemplate3Binding
import com.et.reader.helper.PrimeHelper
import com.et.reader.stockreport.models.response.CompaniesList
import com.et.reader.stockreport.view.listener.SRPlusHolderClickListener
import com.et.reader.util.Utils

@StabilityInferred(parameters = 0)
class SRPlusView3Holder(val context: Context, val binding: ItemViewSrTemplate3Binding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindViewHolder(data: CompaniesList, listener: SRPlusHolderClickListener) {
        val isPrime = PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
        binding.name = data.uiData.companyName
        binding.data = data.uiData
        binding.asrGraph.graph = data.uiData.graphData
        binding.isPrime = isPrime
        // Outside night mode the name lock gets the blurred drawable; in night mode the layout's
        // own background is kept.
        if (!Utils.isNightMode(context)) {
            binding.nameLock.background = ContextCompat.getDrawable(context, R.drawable.ic_blur_large)
        }
        binding.asrViewReport.setOnClickListener {
            listener.viewReport(data.companyID, data.name, "")
        }
        binding.root.setOnClickListener {
            listener.onViewClick(
                data.companyID, data.name, data.companyType, data.name
            )
        }
        // Applies the binding variables set above right away, so the recycled row shows this
        // company's values before it is laid out.
        binding.executePendingBindings()
    }
}
