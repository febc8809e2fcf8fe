/*
 * UI-side status result; isSuccessResponse is false unless set.
 */
package com.et.reader.screener.data.response

data class StatusResponseUiModel(
    val responseCode: Int? = null,
    val response: String? = null,
    val isSuccessResponse: Boolean = false,
)
