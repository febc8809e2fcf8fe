/*
 * Binds a NewsItem's headline, CTA text and markets theme into a text-with-CTA list row, tagging
 * the row container and CTA text view with the item and giving the binding a NewsClickListener
 * built from this view's context and navigation control.
 */
package com.et.reader.views.item

import android.content.Context
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemListTextCtaBinding
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItem

@StabilityInferred(parameters = 1)
class TextWithCtaListItemView(context: Context?) : BaseRecyclerItemView(context),
    View.OnClickListener {

    private fun setLayoutData(newsItem: NewsItem, binding: ViewItemListTextCtaBinding) {
        binding.llParentTextCta.tag = newsItem
        binding.tvTextCta.tag = newsItem
        binding.headline = newsItem.hl
        binding.ctaText = newsItem.ctaText
        binding.isMarketsTheme = "markets" == newsItem.layout
        binding.newsClickListner = NewsClickListener(mContext, mNavigationControl)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_list_text_cta
    }

    override fun setViewData(
        newsItemObj: Any?,
        thisViewHolder: ThisViewHolder?
    ) {
        val newsItem: NewsItem = newsItemObj as NewsItem
        // A null holder or binding makes the cast in the next call throw, so setViewData requires
        // a holder inflated from view_item_list_text_cta.
        val binding: ViewDataBinding? = thisViewHolder?.binding
        setLayoutData(newsItem, binding as ViewItemListTextCtaBinding)
    }
}
