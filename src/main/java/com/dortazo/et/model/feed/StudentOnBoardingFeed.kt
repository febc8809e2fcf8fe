/*
 * Wraps nullable StudentOnBoardingData with a success flag and an untyped serviceError.
 */
package com.dortazo.et.model.feed

import `in`.til.subscription.model.feed.BaseFeed

data class StudentOnBoardingFeed(
    val data: StudentOnBoardingData?,
    val serviceError: Any,
    val success: Boolean
):BaseFeed()
