/*
 * Models a gift map fetch outcome: Success carries the feed, while Error carries a possibly null
 * exception.
 */
package com.et.reader.articleShow.model

import com.et.reader.models.prime.GiftMapFeed

sealed class GiftMapDataResult {
    data class Success(val giftMapFeed: GiftMapFeed)  : GiftMapDataResult()
    data class Error(val exception: Exception?)  : GiftMapDataResult()
}
