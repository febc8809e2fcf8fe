package `in`.til.ui.subscription.view.adapter

/**
 * PlanPageFragment and its response handler name the plan page adapter PlanAdapter; it is the
 * same adapter as SubscriptionPlanAdapter.
 */
typealias PlanAdapter = SubscriptionPlanAdapter
