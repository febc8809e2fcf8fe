/*
 * Shows article-rating feedback options as a row of chips and keeps at most one marked selected.
 * The adapter holds the current feedback list, updateList swaps it and redraws every row, and each
 * view holder binds one item's text and selected flag. A chip tap clears the selected flag on all
 * items, sets it on the tapped one and reports the item and position to the OnChipSelection
 * listener.
 */
package com.et.reader.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import com.et.reader.activities.R
import com.et.reader.activities.databinding.RatingChipItemBinding
import com.et.reader.models.articlerating.ArticleRatingSchemaResponse
import java.util.Collections

class RatingChipsAdapter(
    context: Context,
    val listener: OnChipSelection
) : RecyclerView.Adapter<RatingChipsAdapter.ChipItemVH>() {
    var list: List<ArticleRatingSchemaResponse.Rating.Feedback> = Collections.emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipItemVH {
        val binding = RatingChipItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Holders get a read-only view that reads the adapter's current list on each access, so
        // after updateList they see the new items rather than the list present when the holder was
        // created.
        return ChipItemVH(binding, object : AbstractList<ArticleRatingSchemaResponse.Rating.Feedback>() {
            override val size: Int get() = this@RatingChipsAdapter.list.size
            override fun get(index: Int) = this@RatingChipsAdapter.list[index]
        }, listener)
    }

    override fun getItemCount(): Int {
        return if (CollectionUtils.isEmpty(list)) {
            0
        } else {
            list.size
        }
    }

    override fun onBindViewHolder(holder: ChipItemVH, position: Int) {
        holder.bind(list[position])
    }

    fun updateList(list1: List<ArticleRatingSchemaResponse.Rating.Feedback>) {
        list = list1
        // Every row is rebound, since no finer change range is computed.
        notifyDataSetChanged()
    }

    class ChipItemVH(
        val binding: RatingChipItemBinding,
        private val list: List<ArticleRatingSchemaResponse.Rating.Feedback>,
        val listener: OnChipSelection
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(item: ArticleRatingSchemaResponse.Rating.Feedback) {
            val feedback = item.feedback
            if (feedback != null) {
                // Html.fromHtml drops markup so the chip shows plain text.
                binding.setText(Html.fromHtml(feedback).toString())
            }
            // A missing selected flag counts as unselected.
            binding.setIsSelected(if (item.selected != null) item.selected!! else false)
            binding.chipTxt.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            // NO_POSITION means the holder is not bound to an item, so the tap is ignored.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                if (view != null && view.getId() == R.id.chip_txt) {
                    val feedback = list[adapterPosition].feedback
                    // Only one chip can be selected at a time
                    for (feedbackItem in list) feedbackItem.selected = false
                    // With three items and a tap on index 1, items 0 and 2 end up false and item 1
                    // true.
                    list[adapterPosition].selected = true
                    listener.onItemSelected(list[absoluteAdapterPosition], adapterPosition)
                }
            }
        }
    }

    interface OnChipSelection {
        fun onItemSelected(feedback: ArticleRatingSchemaResponse.Rating.Feedback, position: Int)
    }
}
