/*
 * Runs after the scroll state changes in the article view: it may show a relogin popup for prime
 * articles, then, when vertical scrolling is on, picks the article whose start position is the
 * nearest one at or before the first visible item and makes it the view model's current article.
 */
package com.et.reader.articleShow.fragments

import com.et.reader.articleShow.model.state.ArticleState
import com.et.reader.articleShow.model.state.PrimeArticleState
import java.util.TreeMap
import unnamed.ReloginCallback
import unnamed.ReloginPopupManager

fun ArticleShowFragment.scrollStateChangedWork() {
    try {
        val state = getArticleState()

        // show relogin popup on prime articles when ETARTICLES access is missing
        if (!com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETARTICLES") &&
            state is PrimeArticleState
        ) {
            // Any exception from the state lookup or the popup is caught, so the scroll handling
            // below still runs.
            ReloginPopupManager.show(
                this@scrollStateChangedWork.N(),
                ReloginCallback(1, state, this@scrollStateChangedWork),
            )
        }
    } catch (e: Exception) {
    }

    if (isVerticalScrollEnabled()) {
        val firstItemPosition = articleListController?.layoutManager?.findFirstVisibleItemPosition()
        viewModel.apply {
            val map: TreeMap<Int, ArticleState>? = positionStateMap
            if (firstItemPosition != null && map != null) {
                try {
                    if (!map.isEmpty()) {
                        // Stays -1 when the first visible item lies before the smallest key, for
                        // example key 3 with first visible item 1, which leaves the current
                        // article unchanged.
                        var position = -1
                        var state: ArticleState? = null
                        // TreeMap iterates keys in ascending order, so the last key not above
                        // firstItemPosition wins: keys 0, 5 and 12 with first visible item 7 give
                        // position 5.
                        for ((key, value) in map) {
                            if (firstItemPosition >= key) {
                                position = key
                                state = value
                            }
                        }

                        // only set the current state if there is a valid position
                        if (position != -1 && state != null) {
                            currentArticle = toCurrentArticle(map[position]?.newsItem)
                            notifyCurrentArticleChanged()
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }

}
