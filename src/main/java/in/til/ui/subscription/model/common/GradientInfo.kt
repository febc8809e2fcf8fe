/*
 * Pairs a text with the start and end colors of a gradient.
 */
package `in`.til.ui.subscription.model.common

data class GradientInfo(
    val text: String,
    val startColor: Int,
    val endColor: Int,
)
