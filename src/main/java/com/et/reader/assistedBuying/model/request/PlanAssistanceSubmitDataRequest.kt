/*
 * Holds name, email, phone and whether the phone was verified.
 */
package com.et.reader.assistedBuying.model.request

data class PlanAssistanceSubmitDataRequest(val email: String, val isMobileVerified: Boolean, val name: String, val phone: String)
