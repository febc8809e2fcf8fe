/*
 * Models a prime story load: Success holds the news item, while Error holds a nullable exception.
 */
package com.et.reader.articleShow.model

import com.et.reader.models.PrimeSingleNewsItem

sealed class PrimeStoryDataResult {
    data class Success(val primeSingleNewsItem: PrimeSingleNewsItem)  : PrimeStoryDataResult()
    data class Error(val exception: Exception?)  : PrimeStoryDataResult()
}
