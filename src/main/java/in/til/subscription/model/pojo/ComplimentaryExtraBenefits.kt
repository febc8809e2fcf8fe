/*
 * Holds four required strings with no defaults, so callers must supply every value.
 */
package `in`.til.subscription.model.pojo

data class ComplimentaryExtraBenefits(
    val im: String,
    val im_dark: String,
    val Story: String,
    val hl: String,

    )
