/*
 * View holder that shows a filter option's label and HTML description, hiding both for the All
 * option.
 */
package com.et.markets.traderecos.views

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.databinding.FilterInfoItemBinding
import com.et.markets.traderecos.models.FilterOption

class FilterInfoViewHolder(private val binding: FilterInfoItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: FilterOption) {
        // The match ignores case, so "all" or "ALL" also hide the texts. Visibility is reset in
        // both branches because holders are recycled.
        if (item.label.equals("All", true)) {
            binding.infoName.visibility = View.GONE
            binding.infoDesc.visibility = View.GONE
        } else {
            binding.infoName.visibility = View.VISIBLE
            binding.infoDesc.visibility = View.VISIBLE
        }
        binding.infoName.text = item.label

        binding.infoDesc.text = Html.fromHtml(item.description.orEmpty())
        // Posted so that it runs after the text view has laid out the new text.
        binding.infoDesc.post {
            binding.infoDesc.setShowingLine()
        }
    }
}
