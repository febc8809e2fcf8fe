/*
 * Carries an error text and an integer status code as one immutable value.
 */
package `in`.til.ui.subscription.model.pojo

data class PlanAssistanceSubmitData(
    val error: String,
    val statusCode: Int
)
