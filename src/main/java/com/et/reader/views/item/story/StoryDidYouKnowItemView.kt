/*
 * Shows a "Did You Know" card in a story, reusing the stock report company item layout.
 * setViewData reads DATA_TEXT and DATA_LINK from a HashMap, binds them as the subtitle and the
 * deep link, and hides the arrow and sample-report views when the link is empty. The click
 * listener comes from the base story view, and the GA model built by getGaObject is bound with it
 * so the tap can be tracked.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewStoryStockReportCompanyItemBinding
import com.et.reader.analytics.GaModel
import com.et.reader.base.filterNotNullValues
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.views.item.BaseRecyclerItemView

import java.util.HashMap

@StabilityInferred(parameters = 1)
class StoryDidYouKnowItemView(context: Context, newsItem: NewsItem?) : BaseStoryItemView(context, newsItem) {

    override fun getLayoutId(): Int {
        return R.layout.view_story_stock_report_company_item
    }


    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun setViewData(obj: Any?, thisViewholder: BaseRecyclerItemView.ThisViewHolder?) {
        val itemViewBinding = thisViewholder!!.getBinding() as ViewStoryStockReportCompanyItemBinding
        // Both keys must be present and hold Strings; a missing key yields null and the non-null
        // cast throws.
        val didYouKnowMap: HashMap<*, *> = obj as HashMap<*, *>
        val dataText = didYouKnowMap["DATA_TEXT"] as String
        val dataLink = didYouKnowMap["DATA_LINK"] as String
        itemViewBinding.subTitle = dataText
        itemViewBinding.title = "Did You Know"
        itemViewBinding.deepLink = dataLink
        itemViewBinding.gaObj = getGaObject(newsItem?.wu)
        // TextUtils.isEmpty is true for "", so an empty link hides both the sample-report label
        // and the arrow.
        if (TextUtils.isEmpty(dataLink)) {
            itemViewBinding.stockReportSampleReport.visibility = View.GONE
            itemViewBinding.stockReportsRightArrow.visibility = View.GONE
        } else {
            itemViewBinding.stockReportsRightArrow.visibility = View.VISIBLE
            itemViewBinding.stockReportSampleReport.visibility = View.VISIBLE
        }
        // The DETAILS/VIEW labels are set even when the views holding them are hidden.
        itemViewBinding.viewSampleReportTextBold = "DETAILS"
        itemViewBinding.viewSampleReportTextRegular = "VIEW"
        itemViewBinding.clickListener = getStoryItemClickListener()
    }

    /**
     * The label is the story's wu value, which may be null; the dimensions come from newsItem with
     * null values removed.
     */
    private fun getGaObject(url: String?): GaModel {
        val model = GaModel()
        model.gaCategory = "Crypto Corner"
        model.gaAction = "View Details"
        model.gaLabel = url
        val dimensions = GADimensions.getArticleShowPageWidgetGADimension(newsItem)
        model.gaDimension = dimensions.filterNotNullValues()
        return model
    }

    companion object
}
