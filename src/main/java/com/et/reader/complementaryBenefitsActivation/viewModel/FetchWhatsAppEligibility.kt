/*
 * Decides WhatsApp eligibility by reusing a response cached on ETApp when present, or otherwise
 * fetching it by email, caching it and then checking it.
 */
package com.et.reader.complementaryBenefitsActivation.viewModel

import com.et.reader.ETApp

internal suspend fun fetchWhatsAppEligibility(model: AvailBenefitsViewModel, userEmailId: String?): Boolean {
    var fetchWhatsAppResponse = ETApp.getFetchWhatsAppDataResponse()
    if (fetchWhatsAppResponse != null) {
        return model.checkIsWhatsAppEligible(fetchWhatsAppResponse)
    }

    // A null email is sent as an empty string.
    val response = model.whatsAppEnrollRepository.fetchWhatsAppData(userEmailId ?: "")
    fetchWhatsAppResponse = response

    ETApp.setFetchWhatsAppDataResponse(fetchWhatsAppResponse)
    return model.checkIsWhatsAppEligible(fetchWhatsAppResponse)
}
