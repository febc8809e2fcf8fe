/*
 * Bundles one request's inputs: the URL, query and header builders with initial capacity 4, form
 * fields, multipart parts, an arbitrary body and a cache listener.
 */
package com.et.networking

import io.ktor.http.HeadersBuilder
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.content.PartData

data class RequestParams(
    var requestUrl: String? = null,
    val queryParams: ParametersBuilder = ParametersBuilder(4),
    val headerParams: HeadersBuilder = HeadersBuilder(4),
    var formData: Parameters = Parameters.Empty,
    val multipartData: List<PartData> = mutableListOf(),
    var requestBody: Any? = null,
    var updateListener: CacheValidateListener<Any>? = null,
)
