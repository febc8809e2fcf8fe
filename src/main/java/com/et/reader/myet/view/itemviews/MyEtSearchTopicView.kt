/*
 * Binds a search-topic row: sets its title from a message-config key and makes the search button
 * ask MyETViewModel to open the topic search screen.
 */
package com.et.reader.myet.view.itemviews

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.MyEtSearchTopicItemViewBinding
import com.et.reader.myet.view.fragments.MyETFragment
import com.et.reader.myet.viewmodel.MyETViewModel
import com.et.reader.util.Utility
import com.et.reader.views.item.BaseRecyclerItemView

class MyEtSearchTopicView(context: Context?) : BaseRecyclerItemView(context) {

    private lateinit var binding: MyEtSearchTopicItemViewBinding

    override fun getLayoutId(): Int {
        return R.layout.my_et_search_topic_item_view
    }

    override fun setViewData(data: Any?, viewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        binding = viewHolder?.binding as MyEtSearchTopicItemViewBinding

        // When the current fragment is not a MyETFragment, or the context is not a BaseActivity,
        // the title and click handler are left unset.
        if (context is BaseActivity && (context as BaseActivity).currentFragment is MyETFragment) {

            // Uses the fragment as the owner, so this is the same view model instance that
            // fragment holds.
            val listener = ViewModelProvider((context as BaseActivity).currentFragment as MyETFragment).get(
                MyETViewModel::class.java)
            binding.searchTitle = Utility.getTextFromMessageConfig("MY_ET_SEARCH_TOPIC_TITLE")
            binding.btnSearch.setOnClickListener {
                listener.launchSearchTopicScreen()
            }
        }
    }
}
