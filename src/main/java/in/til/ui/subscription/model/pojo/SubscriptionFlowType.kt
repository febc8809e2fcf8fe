/*
 * Names four subscription flow variants: normal, student, upgrade and renewal.
 */
package `in`.til.ui.subscription.model.pojo

enum class SubscriptionFlowType {
    NORMAL_FLOW,
    STUDENT_FLOW,
    UPGRADE_FLOW,
    RENEW_FLOW
}
