/*
 * A one-shot observer of the gift limit result: whatever value arrives, it shares the article with
 * the two captured texts and then detaches itself.
 */
package com.et.reader.articleShow.fragments

import unnamed.GiftArticleViewModel
import unnamed.ValueObserver

class ArticleShowFragmentCheckGiftLimit1(
    private val fragment: ArticleShowFragment,
    private val firstText: String?,
    private val secondText: String?,
) : ValueObserver {
    override fun onChanged(t: Any?) {
        fragment.shareGiftArticle(firstText, secondText)
        (fragment.sharedViewModel.value as GiftArticleViewModel).giftLimitResult.removeObserver(
            this,
        )
    }
}
