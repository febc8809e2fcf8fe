/*
 * Fetches story comments from a URL and passes the response to a plain callback interface, so Java
 * callers can use it, with each call starting its own main-thread coroutine.
 */
package com.et.reader.articleShow.helper

import kotlinx.coroutines.launch
import com.et.reader.articleShow.repository.ArticleItemsRepository
import com.et.reader.base.DataResponse
import com.et.reader.models.StoryCommentItems
import kotlinx.coroutines.MainScope

object CommentHelper {

    /**
     * One repository instance is shared by every call.
     */
    private val articleItemsRepository = ArticleItemsRepository()

    interface CommentLoadCallback {
        fun onCommentLoaded(response: DataResponse<StoryCommentItems?>)
    }

    @JvmStatic
    fun loadComments(url: String, callback: CommentLoadCallback) {
        MainScope().launch {
           callback.onCommentLoaded(articleItemsRepository.fetchStoryCommentItems(url))
        }
    }
}
