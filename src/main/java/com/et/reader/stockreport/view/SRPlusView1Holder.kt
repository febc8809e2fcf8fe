/*
 * Fills one RecyclerView row from a CompaniesList item through data binding. It copies the company
 * name and UI data into the binding and sets a premium flag from a feature check. A tap on the
 * score area goes to viewReport, and a tap anywhere else on the row goes to onViewClick.
 */
package com.et.reader.stockreport.view

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewSrTemplate1Binding
import com.et.reader.helper.PrimeHelper
import com.et.reader.stockreport.models.response.CompaniesList
import com.et.reader.stockreport.view.listener.SRPlusHolderClickListener
import com.et.reader.util.Utils

class SRPlusView1Holder(
    val context: Context,
    val binding: ItemViewSrTemplate1Binding
): RecyclerView.ViewHolder(binding.root) {

    fun bindViewHolder(data: CompaniesList, listener: SRPlusHolderClickListener) {
        // Access is checked again on every bind, so a change in access shows up as rows are
        // rebound.
        val isPrime = PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
        binding.name = data.uiData.companyName
        binding.data = data.uiData
        binding.isPrime  = isPrime
        if (!Utils.isNightMode(context)){
            // The blurred drawable is set only in day mode, and night mode keeps the layout's own
            // background.
            binding.nameLock.background = ContextCompat.getDrawable(context, R.drawable.ic_blur_large)
        }
        binding.scoreContainer.setOnClickListener {
            listener.viewReport(data.companyID, data.name, "")
        }
        binding.root.setOnClickListener {
            listener.onViewClick(data.companyID, data.name, data.companyType, data.name)
        }

        // Applies the bound values at once, so a recycled row does not briefly show the previous
        // item's data.
        binding.executePendingBindings()

    }
    }
