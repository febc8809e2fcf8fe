package `in`.til.ui.subscription.model.pojo

import `in`.til.subscription.plans.model.UnlockBankOfferDetails

/**
 * This model is to easily handle the sections along with their data required to bind on the UI.
 * [viewType] identifies the view to use for the section.
 */

data class PlanPageUiModel(
    val planHeader: PlanHeadingInfo? = null,
    val planGroups: List<`in`.til.subscription.plans.model.PlanGroup?>?= null,
    val otherPlan: OtherPlan? = null,
    val faqModel: FAQModel? = null,
    val appInfoModel: List<AppInfoModel>? = null,
    val additionalBenefitsModel: AdditionalBenefitsModel? = null,
    val contactInfoModel: ContactInfoModel? = null,
    val testimonials: Testimonials? = null,
    val planAssistanceCardData: PlanAssistanceCardData?= null,
    val additionalBenefitData: AdditionalBenefitsData? = null,
    val unlockBankOfferDetails: UnlockBankOfferDetails? = null,
    val viewType : Int
)
