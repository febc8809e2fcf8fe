/*
 * Binds a story's dateline and outline block in a multi-typed story list. setViewData casts the
 * item to NewsItem and the holder's binding to the outline-with-author binding. It then fills the
 * agency name, publish time and read time, and either a highlight list or a synopsis, setting only
 * the fields that have values.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeStoryOutlineWithAuthorBinding
import com.et.reader.models.NewsItem
import com.et.reader.views.item.BaseRecyclerItemView

class PrimeStoryOutlineDatelineItemView : BaseStoryItemView {

    constructor(context: Context?, newsItem: NewsItem?) : super(context, newsItem) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    override fun getLayoutId(): Int {
        return R.layout.view_prime_story_outline_with_author
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun setViewData(obj: Any, thisViewHolder: BaseRecyclerItemView.ThisViewHolder) {
        val newsItem: NewsItem = obj as NewsItem
        val mBinding: ViewPrimeStoryOutlineWithAuthorBinding = thisViewHolder.binding as ViewPrimeStoryOutlineWithAuthorBinding
        // Either dateline part sets the dateline flag to true, and nothing here ever sets it back
        // to false.
        if (!TextUtils.isEmpty(newsItem.dtline1)) {
            mBinding.setAuthorAgencyName(newsItem.dtline1)
            mBinding.setIsDateLineAvailable(true)
        }
        if (!TextUtils.isEmpty(newsItem.dtline2)) {
            mBinding.setPublishTime(newsItem.dtline2)
            if (!TextUtils.isEmpty(newsItem.minRead)) {
                // Read time is shown only when there is a publish time. A value without the word
                // Read gets it appended, so "5 min" becomes "5 min Read".
                if (newsItem.minRead?.contains("Read") == true) {
                    mBinding.setMinRead(newsItem.minRead)
                } else {
                    mBinding.setMinRead(newsItem.minRead + " Read")
                }
            }
            mBinding.setIsDateLineAvailable(true)
        }
        // Highlights take precedence over the synopsis. When there are neither, no heading is set
        // at all.
        if (newsItem.highlights != null && newsItem.highlights.size > 0) {
            mBinding.setOutlineHeading(mContext.resources.getString(R.string.story_outline))
            mBinding.setStoryOutlines(newsItem.highlights)
        } else if (!TextUtils.isEmpty(newsItem.syn)){
            mBinding.setOutlineHeading(mContext.resources.getString(R.string.synopsis))
            mBinding.setSummaryText(newsItem.syn)
        }
    }

    /**
     * Joins the agency and the second dateline, so ag "X" and dtline2 "Y" give "X | Y". An empty
     * or null ag returns dtline2 alone.
     */
    private fun getDateWithAgencyName(newsItem: NewsItem): String {
        return if (newsItem.ag.isNullOrEmpty()) {
            newsItem.dtline2!!
        } else {
            newsItem.ag + " | " + newsItem.dtline2
        }
    }
}
