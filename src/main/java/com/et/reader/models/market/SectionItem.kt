/*
 * Describes one navigation section that Gson fills from short JSON keys, with nested sections in
 * sectionItems forming a tree of the same type. The default and section URLs go through getters
 * that turn relative paths into absolute ones and write the result back into the field. The error
 * text falls back to an app string resource when the feed gives none. parentSection and data have
 * no JSON key and hold whatever calling code attaches to the section.
 */
package com.et.reader.models.market

import android.text.TextUtils

import com.et.reader.activities.R
import com.et.reader.models.BusinessObject

import java.util.ArrayList

import com.google.gson.annotations.SerializedName
import unnamed.AppContextProvider2

class SectionItem : BusinessObject() {

    var parentSection : String? = null
    var data: Any? = null

    @SerializedName("nm")
    var name: String? = null

    @SerializedName("dn")
    var defaultName: String? = null

    @SerializedName("su")
    private var sectionUrl: String? = null

    @SerializedName("l3")
    var sectionLevel3: String? = null
        private set

    @SerializedName("sn")
    var sectionName: String? = null
        private set

    @SerializedName("h")
    var height: String? = null
        private set

    @SerializedName("du")
    private var defaultUrl: String? = null


    @SerializedName("ia")
    var interstitialAd: String? = null

    /**
     * Has no SerializedName and is set only inside this class. toString prints it as sub_nm.
     */
    var subscriptionName: String? = null
        private set


    @SerializedName("uuid")
    var uuid: String? = null
        private set

    /**
     * Child sections of the same class, so sections can nest to any depth; this is null when the
     * JSON has no ss key.
     */
    @SerializedName("ss")
    var sectionItems: ArrayList<SectionItem>? = null

    var hl: String? = null

    @SerializedName("sign_text")
    var sign_text: String? = null
        private set


    @SerializedName("wu")
    var webUrl: String? = null
        private set

    @SerializedName("tn")
    private var template: String? = null

    @SerializedName("arcu")
    var archieveUrl: String? = null
        private set


    @SerializedName("ha")
    var headerAd: String? = null

    @SerializedName("stryad")
    var storyAd: String? = null

    @SerializedName("va_s")
    var videoStoryAd: String? = null

    @SerializedName("fa")
    var footerAd: String? = null


    @SerializedName("tar")
    var target: String? = null
        private set

    @SerializedName("er")
    @get:JvmName("getErrorMessageProperty")
    var errorMessage: String? = null

    @SerializedName("dust")
    var dustUrl: String? = null
        private set


    /**
     * template is private, so these two methods are the only way outside Gson to write and read
     * the tn value.
     */
    fun setTemplateName(tn: String) {
        template = tn
    }

    fun getTemplate(): String? {
        return template
    }


    fun getErrorMessage(): String? {
        // A null or empty er value is replaced with the no_content_available string resource, read
        // through the context that AppContextProvider2 returns.
        if (!TextUtils.isEmpty(errorMessage)) {
            return errorMessage
        }
        return AppContextProvider2.getContext().resources.getString(R.string.no_content_available)
    }

    @SerializedName("ga")
    var gA: String? = null
        private set

    @SerializedName("sec_upd")
    var section_upd: String? = null
        private set


    @SerializedName("dpl")
    var deepLink: String? = null

    @SerializedName("icon")
    var icon: String? = null
        private set

    @SerializedName("ps")
    var personlisedSection: String? = null


    @SerializedName("ai")
    var ai: String? = null
        private set


    // Relative URLs get the base URL prefixed.
    fun getDefaultUrl(): String? {

        if (!TextUtils.isEmpty(defaultUrl)){
            // The check trims whitespace, but the prefix goes onto the untrimmed value. For
            // example, "markets/top.cms" becomes the base URL plus that path. Because the result
            // is stored, a second call sees "http" at the start and leaves it as it is.
            if (!defaultUrl!!.trim { it <= ' ' }.startsWith("http")) {
                defaultUrl = "https://news.example/" + defaultUrl
            }
        }
        return defaultUrl
    }

    fun setDefaultUrl(du: String?) {
        // Stores the value as given; the base URL is prefixed only on the next getDefaultUrl call.
        defaultUrl = du
    }

    fun getSectionUrl(): String? {

        if (!TextUtils.isEmpty(sectionUrl)){
            if (!sectionUrl!!.startsWith("http")) {
                sectionUrl = "https://news.example/" + sectionUrl
            }
        }
        return sectionUrl
    }

    fun setSectionUrl(su: String?) {
        // Stores the value as given; the prefix is applied lazily by the next getSectionUrl call.
        sectionUrl = su
    }

    override fun toString(): String {
        // Reads the fields directly, so su and du appear in prefixed form only after their getters
        // have run at least once, and er shows the raw value without the fallback.
        return ("SectionItem{" +
                "parentSection='" + parentSection + '\''.toString() +
                ", nm='" + name + '\''.toString() +
                ", dn='" + defaultName + '\''.toString() +
                ", su='" + sectionUrl + '\''.toString() +
                ", l3='" + sectionLevel3 + '\''.toString() +
                ", sn='" + sectionName + '\''.toString() +
                ", du='" + defaultUrl + '\''.toString() +
                ", tn='" + template + '\''.toString() +
                ", arcu='" + archieveUrl + '\''.toString() +
                ", dust='" + dustUrl + '\''.toString() +
                ", ga='" + gA + '\''.toString() +
                ", dpl='" + deepLink + '\''.toString() +
                ", ha='" + headerAd + '\''.toString() +
                ", fa='" + footerAd + '\''.toString() +
                ", ia='" + interstitialAd + '\''.toString() +
                ", stryad='" + storyAd + '\''.toString() +
                ", va_s='" + videoStoryAd + '\''.toString() +
                ", icon='" + icon + '\''.toString() +
                ", ps='" + personlisedSection + '\''.toString() +
                ", er='" + errorMessage + '\''.toString() +
                ", wu='" + webUrl + '\''.toString() +
                ", ai='" + ai + '\''.toString() +
                ", sectionItems=" + sectionItems +
                ", sign_text='" + sign_text + '\''.toString() +
                ", height='" + height + '\''.toString() +
                ", sub_nm='" + subscriptionName + '\''.toString() +
                ", target='" + target + '\''.toString() +
                ", section_upd='" + section_upd + '\''.toString() +
                ", hl='" + hl + '\''.toString() +
                ", uuid='" + uuid + '\''.toString() +
                ", data=" + data +
                '}'.toString())
    }

}
