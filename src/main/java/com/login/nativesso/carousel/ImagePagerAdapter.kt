/*
 * Wraps a list of mixed items in a carousel list with each end item duplicated, and shows each
 * position with one of two holders. getItemViewType picks type 0 for SSOCarouselModel items and 1
 * for anything else. onCreateViewHolder turns that type into a text holder or an image holder.
 * onBindViewHolder hands the item at that position to the matching holder's bind.
 */
package com.login.nativesso.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.login.nativesso.databinding.SsoPagerImageItemBinding
import com.login.nativesso.databinding.SsoPagerTextItemBinding
import com.login.nativesso.model.entities.SSOCarouselModel

import java.util.Objects


class ImagePagerAdapter(originalList: List<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Padded list built once at construction; item count, view types and binding all index into
     * it, so positions include the two added copies.
     */
    private val images: List<Any>

    init {
        this.images = createCarouselList(originalList)
    }

    // Puts a copy of the first item in front and a copy of the last item at the end
    private fun createCarouselList(originalList: List<Any>): List<Any> {
        // Empty and single-item lists come back unchanged, so one item gives a count of 1 with no
        // copies.
        if (originalList.size <= 1) return originalList

        // Example: [A, B, C] becomes [A, A, B, C, C], so the count is 5 and positions 0 and 1 both
        // show A.
        return listOf(originalList.get(0)) +
                (originalList + listOf(originalList.get(originalList.size - 1)))
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.getContext())

        // Type 0 is returned by getItemViewType only for SSOCarouselModel items, so those get the
        // title-and-logo layout.
        if (viewType == 0) {
            return TextViewHolder(
                Objects.requireNonNull<SsoPagerTextItemBinding>(
                    SsoPagerTextItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            )
        } else {
            return ImageViewHolder(
                Objects.requireNonNull<SsoPagerImageItemBinding>(
                    SsoPagerImageItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        val carouselModel = images.get(position)
        // Every other item, whatever its class, gets type 1 and is later passed straight to Glide
        // as an image source.
        return if (carouselModel is SSOCarouselModel) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class follows from the view type, so each branch receives the kind of item
        // its bind expects.
        if (holder is TextViewHolder) {
            holder.bind(images.get(position))
        } else if (holder is ImageViewHolder) {
            holder.bind(images.get(position))
        }
    }

    class TextViewHolder(binding: SsoPagerTextItemBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    ) {
        private val messageTitle: TextView
        private val imageView: ImageView

        init {
            this.imageView = binding.businessLogo
            this.messageTitle = binding.messageTitle
        }

        fun bind(item: Any) {
            if (item is SSOCarouselModel) {
                messageTitle.setText(item.title)
                val logo = item.logo

                if (logo != null) {
                    // Visibility is set back to VISIBLE because a recycled holder may have been
                    // hidden by an earlier item with no logo.
                    imageView.setVisibility(View.VISIBLE)
                    Glide.with(imageView.context).load(item.logo).into(imageView)
                } else {
                    // GONE rather than INVISIBLE, so a missing logo takes up no space in the page.
                    imageView.setVisibility(View.GONE)
                }
            }
        }
    }

    class ImageViewHolder(binding: SsoPagerImageItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        private val imageView: ImageView

        init {
            this.imageView = binding.imageView
        }

        fun bind(item: Any) {
            // The raw item is given to Glide's load unchecked, so it must be a source Glide can
            // resolve.
            Glide.with(imageView.context).load(item).into(imageView)
        }
    }
}
