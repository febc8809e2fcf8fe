/*
 * Carries a follow request: keywords are required, ids optional, and source defaults to 1.
 */
package com.et.reader.myet.model.request

data class FollowRequestModel(
    val uuid: String? = null,
    val keywords: String,
    val ssoid: String? = null,
    val tid: String? = null,
    val source: Int = 1
)
