package com.et.reader.complementaryBenefitsActivation.viewModel

import com.et.reader.models.whatsappEnroll.SaveWhatsAppDataResponse
import com.et.reader.util.Utility

/**
 * Enrolls the number with the default WhatsApp timing list, using the view model's email and SSO
 * id.
 */
internal suspend fun saveWhatsAppForActivation(model: AvailBenefitsViewModel, mobileNumber: String): SaveWhatsAppDataResponse {
    return model.whatsAppEnrollRepository.saveWhatsAppData(
            userMobileNo = mobileNumber,
            emailId = model.userEmailId,
            userSssoId = model.userSssoId,
            timeList = Utility.getDefaultWhatsAppTimingList()
    )
}
