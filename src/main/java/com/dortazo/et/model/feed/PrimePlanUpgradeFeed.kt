/*
 * Holds a subscriber's current plan, its status, expiry and grace dates, and paid amount, plus the
 * offered upgrade plans, as an immutable BaseFeed value.
 */
package com.dortazo.et.model.feed

import `in`.til.subscription.model.feed.BaseFeed

/**
 * currentPlanDuration is read together with currentPlanDurationUnit, and offeredPlansDetail is
 * non-null.
 */
data class PrimePlanUpgradeFeed(
    val currentPlanCode: String,
    val currentPlanDuration: Int,
    val currentPlanDurationUnit: String,
    val subscriptionStatus: String,
    val currentPlanId: Int,
    val currentPlanName: String,
    val currentPlanShortName: String,
    val currentPlanPrice: Double,
    val currentSubscriptionExpiryDate: String,
    val currentSubscriptionGraceEndDate: String,
    val recurring: Boolean,
    val trial: Boolean,
    val offeredPlansDetail: List<UpgradedPlansDetail>,
    val paidAmount: Double
): BaseFeed()
