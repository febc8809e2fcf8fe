package com.et.reader.marketMood.adapters.viewholders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.MbOverviewItemViewBinding
import com.et.reader.company.helper.Utils
import com.et.reader.marketMood.data.models.SearchResult

/**
 * One row of the Market Mood overview table: the date, the index value and its change, then the
 * advances, declines and unchanged stocks, as counts or as percentages of the index.
 */
class MBOverviewHolder(
    val context: Context,
    val binding: MbOverviewItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SearchResult, showCountData: Boolean) {
        binding.date.text = Utils.parseDateInFormat(item.dateTime?.toLong()?.toString(), "dd MMM yyyy")
        binding.val1.text = format(item.currentIndexValue)
        binding.val2.text = format(item.percentChange)?.let { "$it%" }
        if (showCountData) {
            binding.val3.text = item.advances.toInt().toString()
            binding.val4.text = item.declines.toInt().toString()
            binding.val5.text = item.noChange.toInt().toString()
        } else {
            binding.val3.text = format(item.advancesPercentange)?.let { "$it%" }
            binding.val4.text = format(item.declinesPercentange)?.let { "$it%" }
            binding.val5.text = format(item.noChangePercentage)?.let { "$it%" }
        }
        binding.executePendingBindings()
    }

    private fun format(value: Number?): String? =
        value?.let { String.format("%,.2f", it.toDouble()) }
}
