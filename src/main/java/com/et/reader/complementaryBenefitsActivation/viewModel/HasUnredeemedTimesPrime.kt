/*
 * Reports whether the user holds a Times Prime benefit that is eligible and not yet redeemed.
 */
package com.et.reader.complementaryBenefitsActivation.viewModel

import `in`.til.subscription.model.feed.ComplimentaryBenefitsFeed

internal suspend fun hasUnredeemedTimesPrime(model: AvailBenefitsViewModel): Boolean {
    val benefits = model.availBenefitsRepository.fetchBenefits(model.context)
    // A null or empty benefit list counts as no such benefit.
    if (benefits.isNullOrEmpty()) return false
    return benefits.any { benefit: ComplimentaryBenefitsFeed ->
        benefit.planOfferType == "TIMES_PRIME" && !benefit.redeemed && benefit.eligible
    }
}
