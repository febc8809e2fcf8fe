/*
 * Shows the gifted-article block for a story that cannot be read yet. It fills the row's data
 * binding with the received string, the shared story click listener, a gift icon URL from the
 * RootFeedManager singleton, fixed sign-in and sign-up texts, and an analytics model for the
 * sign-in action.
 */
package com.et.reader.views.item.story

import android.content.Context
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemPrimeGiftBlockViewBinding
import com.et.reader.analytics.GaModel
import com.et.reader.base.filterNotNullValues
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.views.item.BaseRecyclerItemView

class PrimeGiftBlockedStoryItemView(context: Context?, newsItem: NewsItem?) : BaseStoryItemView(context, newsItem) {

    override fun getLayoutId(): Int {
        return R.layout.item_prime_gift_block_view
    }

    override fun setViewData(viewData: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {

        // The view data must be a non-null String; a null or any other type makes this cast throw.
        val receivedNewsItemId = viewData as String

        // The cast is to a non-null binding type, so a null holder also throws here.
        val itemPrimeGiftBlockViewBinding = thisViewHolder?.binding as ItemPrimeGiftBlockViewBinding

        itemPrimeGiftBlockViewBinding.clickListener = storyItemClickListener
        itemPrimeGiftBlockViewBinding.blockedStoryContent = receivedNewsItemId

        val giftIconUrl = RootFeedManager.getInstance().getGiftIconUrl()

        itemPrimeGiftBlockViewBinding.giftIconUrl = giftIconUrl
        itemPrimeGiftBlockViewBinding.signInGiftText = "You’ve got an article as a gift"
        itemPrimeGiftBlockViewBinding.signUpText = "Sign up to Read"
        itemPrimeGiftBlockViewBinding.gaObj = gaObj
    }

    /**
     * Because this is a getter, each read builds a fresh GaModel, and its dimension map is passed
     * through filterNotNullValues.
     */
    private val gaObj: GaModel
        get() {
            val gaModel = GaModel()
            gaModel.gaCategory = "ET Login"
            gaModel.gaAction = "Sign in"
            gaModel.gaLabel = "Gifted Article Box"
            gaModel.gaDimension =
                GADimensions.getLoginFlowGADimension("Gifted Article Box", "ArticleShow").filterNotNullValues()
            return gaModel
        }
}
