/*
 * Activates a Times Prime benefit through the view model's repository, passing its context and the
 * benefit's partner transaction id and plan offer type.
 */
package com.et.reader.complementaryBenefitsActivation.viewModel

import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitTxnDetails

internal suspend fun activateTimesPrimeBenefit(model: AvailBenefitsViewModel, timesPrimeBenefit: BenefitTxnDetails): Boolean {
    return model.availBenefitsRepository.activateTimesPrime(
            context = model.context,
            partnerTxnId = timesPrimeBenefit.partnerTxnId,
            planOfferType = timesPrimeBenefit.planOfferType
    )
}
