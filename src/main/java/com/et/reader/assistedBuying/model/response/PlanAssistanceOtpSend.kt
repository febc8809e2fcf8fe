/*
 * Value holder for a non-null message and status string.
 */
package com.et.reader.assistedBuying.model.response

data class PlanAssistanceOtpSend(
    val message: String, val status: String
)
