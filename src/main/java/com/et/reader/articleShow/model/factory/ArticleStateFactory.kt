/*
 * Picks the article state for a news item: prime or prime-plus items get PrimeArticleState, and
 * every other item gets FreeArticleState, each built with the factory's view model.
 */
package com.et.reader.articleShow.model.factory

import com.et.reader.articleShow.model.state.ArticleState
import com.et.reader.articleShow.model.state.FreeArticleState
import com.et.reader.articleShow.model.state.PrimeArticleState
import com.et.reader.models.NewsItem
import com.et.reader.articleShow.viewmodel.ArticleShowViewModel

class ArticleStateFactory(val articleShowViewModel: ArticleShowViewModel) {
    fun getState(newsItem: NewsItem) : ArticleState {
        if(newsItem.isPrimeArticle || newsItem.isPrimePlusArticle)  {
            return PrimeArticleState(newsItem, articleShowViewModel)
        } else {
            return FreeArticleState(newsItem, articleShowViewModel)
        }
    }
}
