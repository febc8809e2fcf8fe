/*
 * Binds a NewsItem into the live-blog hero card of a RecyclerView list. The adapter calls
 * setAdapterAndPosition, which stores the row position, and then setViewData, which fills the
 * headline, shows the live label and animated drawable, and attaches the click handler. The
 * position tagged on the view is whatever the last setAdapterAndPosition call stored.
 */
package com.et.reader.views.item

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemHeroLiveBlogBinding
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItem

@StabilityInferred(parameters = 0)
class HeroLiveBlogItemView(context: Context?) : BaseRecyclerItemView(context) {
    private var adapterPosition: Int = 0

    override fun getLayoutId(): Int =
        R.layout.view_item_hero_live_blog

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, obj: Any?) {
        adapterPosition = position
    }

    /**
     * Both as casts are unchecked at compile time, so a null or wrongly typed obj or binding
     * throws here instead of binding nothing.
     */
    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        val newsDetailData = obj as NewsItem
        val binding: ViewItemHeroLiveBlogBinding =
            thisViewHolder?.binding as ViewItemHeroLiveBlogBinding
        binding.headline = newsDetailData.hl
        headerTextView = binding.heroTextHeadline
        mContext?.let {
            binding.heroTextHeadline.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.color_textView
                )
            )
        }
        binding.llLbTitle.visibility = View.VISIBLE
        binding.lbLabelLive.text = resources.getString(com.et.reader.activities.R.string.live_updates)
        // Glide.with(this) scopes the image request to the lifecycle of the host that contains
        // this view.
        Glide.with(this).load(R.drawable.ripple_effect).into(binding.lbGif)
        // The item and its list position travel as tags on the same root view that receives the
        // click.
        binding.root.tag = newsDetailData
        binding.root.setTag(R.id.news_listing_position, adapterPosition)
        binding.root.setOnClickListener(
            NewsClickListener(
                mContext,
                mNavigationControl, newsItemClickedListener
            )
        )
    }
}
