/*
 * Holds three optional strings read from the JSON keys im, im_dark and Story.
 */
package `in`.til.subscription.model.pojo

import com.squareup.moshi.Json

class PrimeBenefitData {

    @Json(name = "im")
    var im: String? = null

    @Json(name = "im_dark")
    var imDark: String? = null

    @Json(name = "Story")
    var benefitText: String? = null

    /**
     * imDark is left out, and a null field appears as null.
     */
    override fun toString(): String {
        return listOf(
            "ClassPojo [im = ",
            im,
            ", Story = ",
            benefitText,
            "]"
        ).joinToString("")
    }
}
