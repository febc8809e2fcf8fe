/*
 * Shows a list of topics, each bound into the my_et_topic_item data-binding layout with its
 * keyword as the name and its followed flag. A tap on a row is passed to the optional
 * clickListener along with the row position and item. The adapter reads dataList directly, so
 * callers that change that list must notify the adapter themselves.
 */
package com.et.reader.myet.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.MyEtTopicItemBinding
import com.et.reader.myet.model.response.TopicItem


class MyETDiscoverTopicsAdapter(
    val context: Context,
    val dataList: ArrayList<TopicItem>
) : RecyclerView.Adapter<MyETDiscoverTopicsAdapter.ViewHolder>() {

    /**
     * Stays null until a caller sets it, and while it is null row taps do nothing.
     */
    var clickListener: OnClickListener? = null

    interface OnClickListener {
        fun onClick(position: Int, topicItem: TopicItem)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater, R.layout.my_et_topic_item, parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val mBinding: ViewDataBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val binding: ViewDataBinding
        init {
            binding = mBinding
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder always inflating my_et_topic_item, whose generated
        // binding class is MyEtTopicItemBinding.
        val binding = holder.binding as MyEtTopicItemBinding
        val title = dataList[position].keyword
        val isFollowed = dataList[position].isFollowed
        binding.topicName = title
        binding.isFollowed = isFollowed
        // The position is the one captured at this bind, and dataList is indexed again only when
        // the tap happens.
        binding.root.setOnClickListener{ clickListener?.onClick(position, dataList[position]) }
    }
}
