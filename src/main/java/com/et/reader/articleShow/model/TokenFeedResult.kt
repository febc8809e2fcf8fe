/*
 * Models a token fetch outcome in which even Success may hold a null TokenFeed.
 */
package com.et.reader.articleShow.model

import com.et.prime.model.feed.TokenFeed

sealed class TokenFeedResult {
    data class Success(val tokenFeed: TokenFeed?)  : TokenFeedResult()
    data class Error(val exception: Exception?)  : TokenFeedResult()
}
