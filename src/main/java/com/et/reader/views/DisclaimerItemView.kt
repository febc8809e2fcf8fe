/*
 * Binds a recycler row that shows the shared disclaimer text from RootFeedManager. The top divider
 * follows showTopDivider, and the obj passed in is ignored, so every row shows the same text.
 */
package com.et.reader.views

import android.content.Context
import com.et.reader.activities.R
import com.et.reader.activities.databinding.DisclaimerItemViewBinding
import com.et.reader.feed.RootFeedManager
import com.et.reader.views.item.BaseRecyclerItemView

class DisclaimerItemView : BaseRecyclerItemView {
    /**
     * Read at each bind, so a change only affects rows bound after it.
     */
    var showTopDivider = true

    constructor(context: Context?) : super(context) {
    }

    override fun getLayoutId(): Int {
        return R.layout.disclaimer_item_view
    }

    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        val binding = thisViewHolder?.binding as DisclaimerItemViewBinding
        binding.showTopDivider = this@DisclaimerItemView.showTopDivider
        binding.disclaimerText.text = RootFeedManager.getInstance().dataDisclaimerText
    }
}
