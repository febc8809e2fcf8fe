/*
 * Builds or refills one web-story card. getPopulatedView inflates a fresh card only when no view
 * is recycled and stores a ThisViewHolder on its root under a fixed tag id. It then reads that
 * holder into mViewHolder, runs the base population, and sets the NewsItem as the root's plain tag
 * with a click listener attached. setData then fills the tracking label, image, title and date
 * through that holder.
 */
package com.et.reader.views.webstory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewHomeWebStoryItemBinding
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder

class WebStoryItemView(context: Context) : BaseItemView(context) {
    /**
     * Holder of the view most recently passed to getPopulatedView; setData writes through it, so
     * it must be assigned before setData runs for the same view.
     */
    private var mViewHolder: ThisViewHolder? = null
    private val mLayoutId : Int = R.layout.view_home_web_story_item

    override fun getPopulatedView(
        view: View?,
        parent: ViewGroup?,
        businessObject: BusinessObject?,
        position: Int,
    ): View? {
        var convertView: View? = view
        if (view == null) {
            val customViewHolder: CustomViewHolder =
                getViewHolderBinding(mLayoutId, parent) as CustomViewHolder
            val holder = ThisViewHolder()
            // The binding is read back from the root's tag keyed by the layout id, then kept on
            // the new holder.
            holder.setBinding(
                customViewHolder.itemView.getTag(mLayoutId) as ViewHomeWebStoryItemBinding,
            )
            // Kept under its own id so it survives the plain tag being overwritten with the item
            // further down.
            customViewHolder.itemView.setTag(
                R.id.view_home_web_story_item,
                holder
            )
            convertView = customViewHolder.itemView
        }
        // A recycled view must have been built by this method, or the tag is missing and the cast
        // fails.
        mViewHolder = convertView!!.getTag(R.id.view_home_web_story_item) as ThisViewHolder
        super.getPopulatedView(convertView, parent, businessObject)
        // The plain tag is replaced on every bind, so it always holds the item currently shown.
        convertView.tag = businessObject
        convertView.setOnClickListener(NewsClickListener(mContext, mNavigationControl))
        // businessObject must be a NewsItem; the cast throws for any other type.
        setData(businessObject as NewsItem, position)

        return convertView
    }


    private fun setData(item: NewsItem, position: Int) {
        item.gaSectionName = "Web Story"
        // Turns the zero-based position into a one-based label, so position 0 gives 1.
        val currentItem = position+1
        // For example, position 2 with a blank or invalid wu gives "3", and with a valid wu gives
        // "3 - " followed by the path parsed from that URL.
        item.ga = if(item.wu.isNullOrEmpty() || !Utils.isValidUrl(item.wu)) {
            currentItem.toString()
        } else {
            currentItem.toString()+" - "+ Utils.parseUrlForPath(item.wu)
        }

        mViewHolder?.getBinding()?.setItemImageUrl(item.im)
        mViewHolder?.getBinding()?.setItemTitle(item.hl)
        mViewHolder?.getBinding()?.setItemDate(item.storyDate)
    }

    class ThisViewHolder : BaseViewHolder() {
        private var binding: ViewHomeWebStoryItemBinding? = null
        fun getBinding(): ViewHomeWebStoryItemBinding? {
            return binding
        }
        fun setBinding(binding: ViewHomeWebStoryItemBinding?) {
            this.binding = binding
        }


    }
}
