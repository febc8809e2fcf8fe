/*
 * Pairs an error string with an integer status code.
 */
package com.et.reader.assistedBuying.model.response

data class PlanAssistanceSubmitData(
    val error: String,
    val statusCode: Int
)
