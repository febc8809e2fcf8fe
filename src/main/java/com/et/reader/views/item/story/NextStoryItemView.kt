/*
 * Shows the next-story row, whose loader visibility depends on the row's adapter position.
 * setAdapterAndPosition stores that position, and setViewData passes it to
 * viewListener.showLoader. Without a listener, the loader is always shown.
 */
package com.et.reader.views.item.story

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewNextStoryBinding
import com.et.reader.models.NewsItem
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class NextStoryItemView(context: Context, newsItem: NewsItem)  : BaseStoryItemView(context, newsItem){

    var viewListener: ViewListener? = null
    var binding: ItemViewNextStoryBinding?=null

    /**
     * Stays -1 until setAdapterAndPosition runs, and that value is what the listener receives if
     * the row is bound first.
     */
    var position = -1
    override fun getLayoutId(): Int {
        return R.layout.item_view_next_story
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?,position:Int,data:Any?) {
        super.setAdapterAndPosition(adapter, position, data)
        this.position = position
    }

    override fun setViewData(
        data: Any?,
        thisViewHolder: BaseRecyclerItemView.ThisViewHolder?
    ) {
        // The cast throws if the holder's binding is null or of another type.
        binding =thisViewHolder?.binding as ItemViewNextStoryBinding
        if(viewListener!=null){
            binding!!.showLoader =viewListener!!.showLoader(position)
        }else{
            binding!!.showLoader = true
        }
    }

    interface ViewListener{
        /**
         * Returns whether the row at the given adapter position should show its loader.
         */
        fun showLoader(itemPosition:Int):Boolean
    }



}
