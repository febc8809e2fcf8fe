/*
 * Shows news items as category tiles in a RecyclerView. Each tile has a circular thumbnail loaded
 * by Glide, a story count, a heading and a description. Taps on a tile go to the shared
 * NewsClickListener, and the tile container carries that listener's data as tags: the headline as
 * the plain tag and an analytics label stored under the view_all_tv id.
 */
package com.et.reader.views.item.story.primeTopCategories

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.request.RequestOptions
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemPrimeListingTopCategoryBinding
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItem
import com.et.reader.util.Utils

class TopCategoryAdapter(val context: Context, val itemList: List<NewsItem>, val newsClickListener: NewsClickListener) : androidx.recyclerview.widget.RecyclerView.Adapter<TopCategoryAdapter.ViewHolder>() {
    /**
     * Holds the binding so onBindViewHolder can set views and bound fields directly.
     */
    class ViewHolder(val binding:ItemPrimeListingTopCategoryBinding): androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imgUrl = itemList[position]
        /**
         * Tags and the listener are set on every bind, so a recycled holder never keeps an earlier
         * item's tags.
         */
        holder.binding.categoryContainer.tag = imgUrl.hl
        holder.binding.categoryContainer.setOnClickListener(newsClickListener)
        // 48dp circular thumbnail with a white placeholder
        val transformation = (RequestOptions.placeholderOf(R.drawable.placeholder_white)
            .error(R.drawable.placeholder_white).override(
                Utils.convertDpToPixelInt(48f, context),
                Utils.convertDpToPixelInt(48f, context)
            ) as RequestOptions).circleCrop().fitCenter()

        /**
         * Both placeholder and error use the white drawable, so a slot looks the same while
         * loading and when a load fails.
         */
        Glide.with(context)
            .load(imgUrl.im)
            .apply(transformation)
            .into(holder.binding.imageView)

        holder.binding.storyCountText = imgUrl.total_s
        holder.binding.heading = imgUrl.hl
        holder.binding.description = imgUrl.description

        // Analytics label: the GA name if present, otherwise the headline
        val gaText = if (!imgUrl.ga.isNullOrEmpty()) imgUrl.ga else imgUrl.hl!!
        /**
         * view_all_tv serves only as a tag key here, so this label stays separate from the
         * headline in the plain tag.
         */
        holder.binding.categoryContainer.setTag(R.id.view_all_tv,gaText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed only so its layout params apply; attaching is left to the
        // RecyclerView.
        val binding = DataBindingUtil.inflate<ItemPrimeListingTopCategoryBinding>(
            LayoutInflater.from(context),
            R.layout.item_prime_listing_top_category,parent, false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // One tile per item; when fed by PrimeTopCategoriesView's chunks, that is at most four.
        return itemList.size
    }


}
