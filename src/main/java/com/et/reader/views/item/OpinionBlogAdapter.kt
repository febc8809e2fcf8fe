/*
 * RecyclerView adapter that shows one page of opinion items, each row a data-bound card with
 * authors, byline, headline, label, synopsis and image. Every row carries its NewsItem as the root
 * view's tag and shares one NewsClickListener, so the listener can find the tapped item from the
 * clicked view.
 */
package com.et.reader.views.item

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewOpinionItemNormalThemeBinding
import com.et.reader.dataBindingAdapter.TextBindingHelper
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItem

class OpinionBlogAdapter(
    val context: Context,
    val itemList: List<NewsItem>,
    val newsClickListener: NewsClickListener
) : RecyclerView.Adapter<OpinionBlogAdapter.ViewHolder>() {

    class ViewHolder(mBinding: ViewOpinionItemNormalThemeBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val binding: ViewOpinionItemNormalThemeBinding = mBinding
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        val binding = holder.binding
        binding.root.tag = item
        binding.root.setOnClickListener(newsClickListener)
        binding.authors = item.authData
        // When the helper yields an empty byline, one is built from the plain author string; for
        // example, authDataS "X" gives "By X".
        var byLine = TextBindingHelper.getByLine(item.authData)
        if(TextUtils.isEmpty(byLine)) {
            byLine = "By "+item.authDataS
        }
        StringBuilder().append("onBindViewHolder: ").append(byLine)
        binding.byline = byLine
        binding.headline = item.hl
        binding.label = item.da
        binding.synopsis = item.syn
        binding.imageUrl = item.im
        // The divider type is assigned for every position except index 2.
        if(position!=2)
        binding.type = item.opinionHomeListingDivider
        // Pending bindings are flushed now, so the row holds its values before RecyclerView lays
        // it out.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = (DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_opinion_item_normal_theme,parent,false) as ViewOpinionItemNormalThemeBinding)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (itemList.isEmpty()) {
            0
        } else {
            itemList.size
        }
    }
}
