/*
 * Groups benefit entries under a title; Gson fills the list from the JSON key "beninfitDetails",
 * not "benefitDetails".
 */
package `in`.til.subscription.plans.model

import com.google.gson.annotations.SerializedName

data class GroupBenifits(
    @SerializedName("title")
    val title: String?,

    @SerializedName("beninfitDetails")
    val benefitDetails: List<BenefitDetail>?
)
