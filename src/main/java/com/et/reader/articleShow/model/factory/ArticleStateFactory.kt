package com.et.reader.articleShow.model.factory

import com.et.reader.articleShow.model.state.ArticleState
import com.et.reader.articleShow.model.state.FreeArticleState
import com.et.reader.articleShow.model.state.PrimeArticleState
import com.et.reader.models.NewsItem
import unnamed.StoryViewModel

class ArticleStateFactory(val articleShowViewModel: StoryViewModel) {
    fun getState(newsItem: NewsItem) : ArticleState {
        // Prime-plus articles share the prime state, so an article with either flag gets
        // PrimeArticleState and all others get FreeArticleState.
        if(newsItem.isPrimeArticle || newsItem.isPrimePlusArticle)  {
            return PrimeArticleState(newsItem, articleShowViewModel)
        } else {
            return FreeArticleState(newsItem, articleShowViewModel)
        }
    }
}
