/*
 * Holds the heading, plan group list and other-plan data for one plan page; each field defaults to
 * null.
 */
package com.et.reader.subscription.models

import com.et.reader.subscription.model.pojo.OtherPlan
import com.et.reader.subscription.model.pojo.PlanHeadingInfo
import `in`.til.subscription.plans.model.PlanGroup

data class PlanPageUiModel(
    val planHeader: PlanHeadingInfo?=null,
    val planGroups: List<PlanGroup>?=null,
    val otherPlan: OtherPlan?=null
)
