package com.et.reader.screener.repository

import com.et.reader.models.UUIDPojo

/**
 * Follow (bookmark) state of a screener; failures come back inside kotlin.Result.
 */
interface ScreenerFollowRepo {

    suspend fun followUnfollowScreener(
        screenerId: String,
        action: Int,
    ): Result<UUIDPojo>

    suspend fun isScreenerFollowed(screenerId: String): Result<Boolean>
}
