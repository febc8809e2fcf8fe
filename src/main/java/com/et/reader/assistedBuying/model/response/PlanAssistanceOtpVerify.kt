/*
 * Holds non-null id, message and status strings, compared by value.
 */
package com.et.reader.assistedBuying.model.response

data class PlanAssistanceOtpVerify(
    val id: String,
    val message: String,
    val status: String
)
