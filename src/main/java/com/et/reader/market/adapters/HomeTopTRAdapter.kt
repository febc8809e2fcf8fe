package com.et.reader.market.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.models.HomeTopTRListData
import com.et.reader.activities.databinding.HomeProTradesTopViewBinding

/**
 * The home strip of top trade recommendations: one HomeTopTRHolder card per item. eventLabel is
 * handed to every holder for its click analytics.
 */
class HomeTopTRAdapter(
    val context: Context?,
    val eventLabel: String?
) : RecyclerView.Adapter<HomeTopTRHolder>() {

    private val items = ArrayList<HomeTopTRListData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeTopTRHolder {
        val binding = HomeProTradesTopViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeTopTRHolder(context, binding, eventLabel)
    }

    override fun onBindViewHolder(holder: HomeTopTRHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /** Appends the fetched items after any already shown. */
    fun addData(data: List<HomeTopTRListData>) {
        val start = items.size
        items.addAll(data)
        notifyItemRangeInserted(start, data.size)
    }

    /** Drops every item, before a refetch. */
    fun clearData() {
        items.clear()
        notifyDataSetChanged()
    }
}
