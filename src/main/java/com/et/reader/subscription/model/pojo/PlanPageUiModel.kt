/*
 * Bundles the optional sections of a plan page into one immutable value; any section not supplied
 * defaults to null.
 */
package com.et.reader.subscription.model.pojo

import com.et.reader.assistedBuying.model.PlanAssistanceCardData
import `in`.til.subscription.plans.model.PlanGroup

data class PlanPageUiModel(
    val planHeader: PlanHeadingInfo? = null,
    val planGroups: List<PlanGroup>? = null,
    val otherPlan: OtherPlan? = null,
    val planAssistanceCardData: PlanAssistanceCardData? = null,
    val testimonials: Testimonials? = null,
)
