/*
 * Splits subscription plans into two kinds, group plans and all others.
 */
package `in`.til.ui.subscription.model.pojo

enum class SubscriptionPlanType {
    GROUP_PLAN,
    OTHER_PLAN
}
