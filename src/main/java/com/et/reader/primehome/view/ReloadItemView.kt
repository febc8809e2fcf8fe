/*
 * Shows a single tappable row whose only job is to ask a listener to reload. Both the
 * fresh-inflate path and the recycled-holder path attach the same root click handler, which
 * forwards taps to reloadItemViewListener.
 */
package com.et.reader.primehome.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemReloadBinding
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class ReloadItemView(context: Context?) : BaseRecyclerItemView(context) {
    override fun getLayoutId(): Int =
        R.layout.view_item_reload

    /**
     * The listener is read when the tap happens, not when the view is built, so it can be assigned
     * or replaced after the row is shown. While it is null, taps do nothing.
     */
    var reloadItemViewListener: ReloadItemViewListener? = null

    private fun populateView(binding: ViewItemReloadBinding) {
    }

    private fun addListeners(binding: ViewItemReloadBinding) {
        binding.root.setOnClickListener {
            reloadItemViewListener?.reloadView()
        }
    }

    /**
     * Used when no recycled holder exists. It inflates without a parent, so the caller is
     * responsible for attaching the returned root.
     */
    override fun getItemView(dataObject: Any?): View {
        val binding: ViewItemReloadBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, null, false)
        populateView(binding)
        addListeners(binding)
        return binding.root
    }


    interface ReloadItemViewListener {
        fun reloadView()
    }

    override fun setViewData(
        dataObject: Any?,
        thisViewHolder: ThisViewHolder?
    ) {
        // Recycled rows get their click handler set again here, so a reused root always points at
        // this instance's listener.
        val binding: ViewItemReloadBinding = thisViewHolder?.binding as ViewItemReloadBinding
        populateView(binding)
        addListeners(binding)
    }
}
