package com.et.reader.subscription.model.common

/**
 * A plan screen that knows which subscription flow it runs, so analytics names can follow it.
 */
interface SubscriptionFlowOwner {
    val isUpgradeFlow: Boolean
    val isStudentFlow: Boolean
}
