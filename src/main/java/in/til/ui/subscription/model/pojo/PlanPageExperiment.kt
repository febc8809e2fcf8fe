/*
 * Lists four named variants of the plan page.
 */
package `in`.til.ui.subscription.model.pojo

enum class PlanPageExperiment{
    NORMAL_PLAN_PAGE,
    CLUSTERED_PLAN_PAGE,
    VALUE_PROPS_PLAN_PAGE,
    AI_PLAN_PAGE
}
