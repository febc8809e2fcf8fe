/*
 * Holds one market home feed section that Gson fills from short JSON keys such as "sn" and "du".
 * Two getters turn relative URLs into absolute ones by prefixing Defaults.baseUrl, and another
 * falls back to a localized message when no error text arrives. The URL getters write their result
 * back into du and su, so the change stays in the object and counts in the data class's equals and
 * hashCode.
 */
package com.et.reader.models

import android.text.TextUtils
import com.et.reader.activities.R
import com.et.reader.models.market.SectionItem
import com.google.gson.annotations.SerializedName
import unnamed.AppContextProvider2
import unnamed.Defaults

data class MarketHomeFeedItem(
    var data: Any? = null,
    @SerializedName("sn") val sectionName: String? = null,
    @SerializedName("du") private var du: String? = null,
    @SerializedName("tn") val templateName: String? = null,
    @SerializedName("etn") val extraTemplate: String? = null,
    @SerializedName("adf") val audioFileUrl: String? = null,
    @SerializedName("vdf") val videoFileUrl: String? = null,
    @SerializedName("so") val so: String? = null,
    @SerializedName("po") val po: String? = null,
    @SerializedName("ss") val sectionItems: ArrayList<SectionItem>? = null,
    @SerializedName("er") private val er: String? = null,
    @SerializedName("dn") val defaultName: String? = null,
    @SerializedName("id") private val id: String? = null,
    @SerializedName("ga") val gA: String? = null,
    @SerializedName("sid") val slikeId: String? = null,
    @SerializedName("su") private var su: String? = null,
    @SerializedName("sm") val seeMore: String? = null
) : BusinessObject() {

    // Relative URLs get the base URL prepended.
    var defaultUrl: String?
        get() {
            // Null or empty du is returned unchanged, without a prefix.
            if (!TextUtils.isEmpty(du)) {
                if (!du!!.startsWith("http", false)) {
                    du = Defaults.baseUrl + du
                }
            }
            return du
        }
        set(value) { du = value }

    /**
     * A null or empty er falls back to the no_content_available string, read through the
     * application context from AppContextProvider2.
     */
    val errorMessage: String?
        get() = if (TextUtils.isEmpty(er)) AppContextProvider2.getAppContext().resources.getString(
            R.string.no_content_available
        ) else er

    override fun getId(): String {
        // Throws NullPointerException when the JSON had no "id" key.
        return id!!
    }

    // Everything that does not start with "https://" or "http://" gets the base URL prepended.
    var sectionUrl: String?
        get() {
            if (!TextUtils.isEmpty(su)) {
                if (su!!.startsWith("http", false)) {
                    if (!su!!.startsWith("https://", false) && !su!!.startsWith("http://", false)) {
                        su = Defaults.baseUrl + su
                    }
                } else {
                    // A value without the "http" start, such as "/list", always gets the base URL
                    // prefix.
                    su = Defaults.baseUrl + su
                }
            }
            return su
        }
        set(value) { su = value }
}
