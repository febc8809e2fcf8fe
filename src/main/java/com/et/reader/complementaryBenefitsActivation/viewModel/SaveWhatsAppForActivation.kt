/*
 * Saves the mobile number for WhatsApp with the view model's email and SSO id and an empty timing
 * list, returning the repository response.
 */
package com.et.reader.complementaryBenefitsActivation.viewModel

import com.et.reader.models.whatsappEnroll.SaveWhatsAppDataResponse

internal suspend fun saveWhatsAppForActivation(model: AvailBenefitsViewModel, mobileNumber: String): SaveWhatsAppDataResponse? {
    return model.whatsAppEnrollRepository.saveWhatsAppData(
            mobileNumber = mobileNumber,
            email = model.userEmailId,
            ssoId = model.userSssoId,
            timingDTOList = arrayListOf()
    )
}
