package com.et.reader.marketMood.adapters.viewholders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.MbPeriodicItemViewBinding
import com.et.reader.company.helper.Utils
import com.et.reader.marketMood.data.models.SearchResult

/**
 * One row of the Market Mood periodic list: the date and the zone line of that period.
 */
class MBPeriodicHolder(
    val context: Context,
    val binding: MbPeriodicItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SearchResult) {
        binding.periodicData = item
        binding.date.text = Utils.parseDateInFormat(item.dateTime?.toLong()?.toString(), "dd MMM yyyy")
        binding.executePendingBindings()
    }
}
