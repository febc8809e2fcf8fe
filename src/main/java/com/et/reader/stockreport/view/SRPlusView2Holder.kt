/*
 * Binds a company row in the same way as the first template but adds five score scales. Each scale
 * is filled from one of the sr_ score fields on the item's UI data. The row also shows or hides an
 * extra score section depending on whether sr_avgScore3m is present. Clicks are routed as in the
 * first template: the score area opens the report, and the rest of the row calls onViewClick.
 */
package com.et.reader.stockreport.view

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewSrTemplate2Binding
import com.et.reader.helper.PrimeHelper
import com.et.reader.stockreport.models.response.CompaniesList
import com.et.reader.stockreport.view.listener.SRPlusHolderClickListener
import com.et.reader.util.Utils

class SRPlusView2Holder(
    val context: Context,
    val binding: ItemViewSrTemplate2Binding
): RecyclerView.ViewHolder(binding.root) {

    fun bindViewHolder(data: CompaniesList, listener: SRPlusHolderClickListener) {
        val isPrime = PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
        binding.name = data.uiData.companyName
        binding.data = data.uiData
        // Any score object may be null, and the safe call then passes null to the scale.
        binding.ssrScale1.scale = data.uiData.sr_analystScore?.value
        binding.ssrScale2.scale = data.uiData.sr_fundScore?.value
        binding.ssrScale3.scale = data.uiData.sr_rvScore?.value
        binding.ssrScale4.scale = data.uiData.sr_riskScore?.value
        binding.ssrScale5.scale = data.uiData.sr_techScore?.value
        binding.isPrime  = isPrime
        if (!Utils.isNightMode(context)){
            binding.nameLock.background = ContextCompat.getDrawable(context, R.drawable.ic_blur_large)
        }

        // Both visibility states are set every time because a recycled holder otherwise keeps the
        // last row's visibility.
        binding.llPreScore.visibility = if (data.uiData.sr_avgScore3m == null) View.GONE else View.VISIBLE

        binding.scoreContainer.setOnClickListener {
            listener.viewReport(data.companyID, data.name, "")
        }
        binding.root.setOnClickListener {
            listener.onViewClick(data.companyID, data.name, data.companyType, data.name)
        }
        // Forces the bindings to apply now rather than on the next frame.
        binding.executePendingBindings()

        }
    }
