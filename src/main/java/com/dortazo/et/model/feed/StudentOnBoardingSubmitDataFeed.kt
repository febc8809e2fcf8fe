package com.dortazo.et.model.feed

/**
 * Same shape as StudentOnBoardingFeed, except data is a nullable String.
 */
data class StudentOnBoardingSubmitDataFeed(
    val data: String?,
    val serviceError: Any,
    val success: Boolean
) : BaseFeed()
