/*
 * Same shape as StudentOnBoardingFeed, except its data is a nullable String.
 */
package com.dortazo.et.model.feed

import `in`.til.subscription.model.feed.BaseFeed

data class StudentOnBoardingSubmitDataFeed(
    val data: String?,
    val serviceError: Any,
    val success: Boolean
) : BaseFeed()
