package com.et.networking

import unnamed.FormData
import unnamed.HeaderParameters
import unnamed.MultipartPart
import unnamed.QueryParameters
import unnamed.QueryParametersImpl

/**
 * Mutable holder for one request; each instance gets its own fresh parameter sets and part list.
 */
data class RequestParams(
    var requestUrl: String? = null,
    val queryParams: QueryParameters = QueryParametersImpl(4),
    val headerParams: HeaderParameters = HeaderParameters(4),
    var formData: FormData = FormData.EMPTY,
    val multipartData: List<MultipartPart> = mutableListOf(),
    var requestBody: Any? = null,
    var updateListener: CacheValidateListener<Any>? = null,
)
