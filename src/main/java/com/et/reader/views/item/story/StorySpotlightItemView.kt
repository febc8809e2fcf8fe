/*
 * Binds the first spotlight entry of a news item into the spotlight layout: a joined heading,
 * inner text, image URL, web URL, click listener and a GA model. A null or empty spotlight list
 * ends the bind before any binding field is set.
 */
package com.et.reader.views.item.story

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewStorySpotlightBinding
import com.et.reader.analytics.GaModel
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItem.Spotlight
import com.et.reader.views.item.BaseRecyclerItemView

class StorySpotlightItemView(context: Context?, newsItem: NewsItem?) :
        BaseStoryItemView(context, newsItem) {

    override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        val newsItem = data as NewsItem
        val bindingBase: ViewDataBinding? = thisViewHolder?.binding
        val binding = bindingBase as ViewStorySpotlightBinding
        val spotlightArray: ArrayList<Spotlight>? = newsItem.spotlight
        // Only index 0 is used below; this check keeps elementAt(0) from throwing on an empty
        // list.
        if (spotlightArray == null || spotlightArray.isEmpty()) return
        val spotlight = newsItem.spotlight.elementAt(0) as Spotlight
        // Joined with one space, e.g. title1 "Market" and title2 "Watch" give "Market Watch".
        val spotlightHl = spotlight.title1 + " " + spotlight.title2
        binding.spotlightHl = spotlightHl
        binding.spotlightInnerText = spotlight.hl
        binding.spotlightImgUrl = spotlight.im
        binding.clickListener = storyItemClickListener
        binding.webUrl = spotlight.wu
        binding.gaObj = getGaObj(spotlight.wu)
    }

    /**
     * Category and action are fixed; the label is the spotlight web URL and the dimensions come
     * from the inherited gaDimensionForWidget.
     */
    private fun getGaObj(gaLabel: String): GaModel {
        val gaModel = GaModel()
        gaModel.gaCategory = "Android Articleshow Clicks"
        gaModel.gaAction = "In The Spotlight clicks"
        gaModel.gaLabel = gaLabel
        gaModel.gaDimension = gaDimensionForWidget
        return gaModel
    }

    override fun getLayoutId(): Int {
        return R.layout.view_story_spotlight
    }
}
