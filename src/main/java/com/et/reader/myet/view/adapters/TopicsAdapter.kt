/*
 * Renders the topics screen as a mixed list of TopicItem rows whose viewType picks a holder and
 * layout. The choices are header, feed initialisation, followed or recommended topic strips (which
 * share one layout and holder), a web-view iframe block, and a default strip row that also gets
 * the view model. Rows without a viewType count as ITEM_VIEW. getItemViewType, onCreateViewHolder
 * and onBindViewHolder have to agree, because binding casts each holder to the class that creation
 * chose for the row's type. A non-empty payload refreshes only MyTimesViewHolder rows.
 */
package com.et.reader.myet.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.GenericWebViewBasedIframeItemViewBinding
import com.et.reader.activities.databinding.LayoutMyFeedInitialisationItemViewBinding
import com.et.reader.activities.databinding.LayoutRecommendedTopicsItemViewBinding
import com.et.reader.activities.databinding.LayoutTopicsHeaderItemViewBinding
import com.et.reader.activities.databinding.LayoutTopicsStripItemViewBinding
import com.et.reader.myet.model.response.TopicItem
import com.et.reader.myet.model.response.TopicViewType
import com.et.reader.myet.view.itemviews.MyFeedInitializationViewHolder
import com.et.reader.myet.view.itemviews.MyTimesViewHolder
import com.et.reader.myet.view.itemviews.RecommendedTopicsViewHolder
import com.et.reader.myet.view.itemviews.TopicHeaderViewHolder
import com.et.reader.myet.view.itemviews.TopicsNormalItemViewHolder
import com.et.reader.myet.viewmodel.MyETViewModel

class TopicsAdapter(val mContext: Context, val viewModel: MyETViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both setters replace this by reference without copying. It starts empty, so the item count
     * is zero until a list arrives.
     */
    private var list: ArrayList<TopicItem> = ArrayList()

    /**
     * Created once from mContext and reused for every view inflation.
     */
    val layoutInflater: LayoutInflater = LayoutInflater.from(mContext)

    /**
     * No diff is made against the old list, so every visible row is rebound.
     */
    fun updateAdapterList(lists: ArrayList<TopicItem>){
        list = lists
        notifyDataSetChanged()
    }

    /**
     * Sends no notification, so the RecyclerView keeps showing the old rows until the caller
     * triggers a refresh or the adapter is attached after this call.
     */
    fun setAdapterList(list: ArrayList<TopicItem>){
        this.list = list
    }


    /**
     * Any payload is treated as a refresh request, and only MyTimesViewHolder responds to it,
     * through onBind(true). Other holders that get a payload keep their current content. Without
     * payloads, the super call routes to the two-argument bind below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if(payloads.isNotEmpty()){
            if(holder is MyTimesViewHolder){
                holder.onBind(true)
            }
        }else{
            super.onBindViewHolder(holder, position, payloads)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null viewType falls through to the else branch. getItemViewType maps that row to
        // ITEM_VIEW, so its holder is TopicsNormalItemViewHolder.
        when(list[position].viewType){

            TopicViewType.HEADER_VIEW->{
                run {
                    val topicHeader = holder as TopicHeaderViewHolder
                    topicHeader.onBind(list[position])
                }
            }

            TopicViewType.FOLLOWED_TOPICS -> {
                // onCreateViewHolder builds RecommendedTopicsViewHolder for both FOLLOWED_TOPICS
                // and RECOMMENDED_TOPICS, so both branches cast to that class.
                val recommendedTopics = holder as RecommendedTopicsViewHolder
                recommendedTopics.onBind(list[position])
            }

            TopicViewType.RECOMMENDED_TOPICS-> {
                val MyTimesViewHolder = holder as RecommendedTopicsViewHolder
                MyTimesViewHolder.onBind(list[position])
            }

            TopicViewType.INITIALIZATION_VIEW ->{
                val myFeedInitializationHolder = holder as MyFeedInitializationViewHolder
                myFeedInitializationHolder.onBind(list[position])
            }

            TopicViewType.MY_TIMES_VIEW -> {
                (holder as MyTimesViewHolder).onBind()
            }

            else -> {
                // A type check is used here instead of a cast, so an unexpected holder is skipped.
                // This holder receives the whole list and the position, not a single item.
                if (holder is TopicsNormalItemViewHolder) {
                    holder.onBind(list, position)
                }
            }
        }

    }


    override fun getItemCount(): Int {
        return list.size
    }

     override fun getItemViewType(position: Int): Int {
         // For example, a row with viewType HEADER_VIEW returns that value unchanged, and a row
         // whose viewType is null returns ITEM_VIEW.
         return if(list[position].viewType != null){
             list[position].viewType!!
         }else{
             TopicViewType.ITEM_VIEW
         }
    }

    /**
     * Any viewType other than the named constants, ITEM_VIEW included, gets the strip layout and
     * TopicsNormalItemViewHolder, which is the only holder given viewModel.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TopicViewType.HEADER_VIEW) {
            val binding = LayoutTopicsHeaderItemViewBinding.inflate(layoutInflater, parent, false)
            TopicHeaderViewHolder(mContext, binding)
        } else if (viewType == TopicViewType.INITIALIZATION_VIEW) {
            val binding = LayoutMyFeedInitialisationItemViewBinding.inflate(layoutInflater, parent, false)
            MyFeedInitializationViewHolder(mContext, binding)
        } else if(viewType == TopicViewType.FOLLOWED_TOPICS || viewType == TopicViewType.RECOMMENDED_TOPICS){
           val binding = LayoutRecommendedTopicsItemViewBinding.inflate(layoutInflater, parent, false)
                RecommendedTopicsViewHolder(mContext, binding)
        } else if (viewType == TopicViewType.MY_TIMES_VIEW) {
            val binding = GenericWebViewBasedIframeItemViewBinding.inflate(layoutInflater, parent, false)
            MyTimesViewHolder(mContext, binding)
        } else {
            val binding = LayoutTopicsStripItemViewBinding.inflate(layoutInflater, parent, false)
            TopicsNormalItemViewHolder(mContext, binding, viewModel)
        }
    }

}
