/*
 * Gson-mapped feed holding the upd value, a title and a list of prime benefits.
 */
package `in`.til.subscription.model.feed

import com.google.gson.annotations.SerializedName

import `in`.til.subscription.model.pojo.PrimeBenefitData

import java.util.ArrayList

class PrimeBenefitsFeed : BaseFeed() {
    @SerializedName("upd")
    var upd: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("list")
    @set:JvmName("setList")
    var benefitsList: ArrayList<PrimeBenefitData>? = null

    override fun toString(): String {
        return "ClassPojo [upd = $upd, title = $title, list = $benefitsList]"
    }
}
