/*
 * Bundles what a gift flow needs: two required strings, plus an optional helper, GiftStoryModel
 * and listener, all var so they can be reassigned after construction.
 */
package com.et.reader.gifting.model.pojo

import com.et.reader.articleShow.fragments.ArticleGiftingBottomSheet
import com.et.reader.articleShow.model.ArticleShowHelper

data class ArticleGiftSubscriptionModel(
    var giftSource: String,
    var giftFlowGaLabel: String,
    var articleShowHelper: ArticleShowHelper? = null,
    var giftStoryModel: GiftStoryModel? = null,
    var articleGiftingListener: ArticleGiftingBottomSheet.ArticleGiftingListener? = null
)
