/*
 * Shows the blocked part of a story with a sign-in prompt beneath it. setViewData needs obj to be
 * the blocked text as a String and a non-null holder whose binding is
 * ViewItemStoryContentSigninBinding; otherwise the cast or the !! throws. The click listener comes
 * from the base story view, and getGaObj supplies the tracking model bound alongside it.
 */
package com.et.reader.views.item.story

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemStoryContentSigninBinding
import com.et.reader.analytics.GaModel
import com.et.reader.base.filterNotNullValues
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 1)
class StoryContentBehindSignInItemView(context: Context?, newsItem: NewsItem) : BaseStoryItemView(context) {
    override fun getLayoutId(): Int {
        return R.layout.view_item_story_content_signin
    }

    override fun setViewData(obj: Any?, thisViewholder: BaseRecyclerItemView.ThisViewHolder?) {
        val data = obj as String
        val itemViewBinding = thisViewholder!!.getBinding() as ViewItemStoryContentSigninBinding
        itemViewBinding.blockedStoryContent = data
        itemViewBinding.signInText = "Sign In"
        itemViewBinding.signInToReadText = "Sign in to read the full article"
        itemViewBinding.clickListener = getStoryItemClickListener()
        itemViewBinding.gaObj = getGaObj()
    }
    /**
     * Builds a fixed ET Login / Sign in / CBS event, with null values removed from the login-flow
     * dimensions before they are attached.
     */
    private fun getGaObj(): GaModel {
        val gaModel = GaModel()
        gaModel.gaCategory = "ET Login"
        gaModel.gaAction = "Sign in"
        gaModel.gaLabel = "CBS"
        val dimensions = GADimensions.getLoginFlowGADimension("CBS", "Article Box")
        gaModel.gaDimension = dimensions.filterNotNullValues()
        return gaModel
    }
}
