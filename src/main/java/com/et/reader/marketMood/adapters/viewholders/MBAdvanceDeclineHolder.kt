package com.et.reader.marketMood.adapters.viewholders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.MbAdvanceDeclineItemViewBinding
import com.et.reader.company.helper.Utils
import com.et.reader.marketMood.data.models.SearchResult

/**
 * One row of the Market Mood advance/decline list: the advances, declines and unchanged line with
 * its date. Daily rows show the day; other rows show their period, or the day when the period is
 * missing.
 */
class MBAdvanceDeclineHolder(
    val context: Context,
    val binding: MbAdvanceDeclineItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SearchResult, showDailyData: Boolean) {
        binding.item = item
        val day = Utils.parseDateInFormat(item.dateTime?.toLong()?.toString(), "dd MMM yyyy")
        binding.date.text = if (showDailyData || item.period.isNullOrEmpty()) day else item.period
        binding.executePendingBindings()
    }
}
