/*
 * Holds a user-screen response as a tree: the top-level model has a nullable list of screens, and
 * each screen has nullable lists of options, calls to action and benefits. Every class uses
 * @Parcelize, so the whole tree is written to and read back from a Parcel together, with nested
 * lists parcelled element by element.
 */
package com.et.reader.accessPass.model

import android.os.Parcelable
import com.et.reader.models.BusinessObject
import kotlinx.parcelize.Parcelize

@Parcelize
data class FetchUserScreenResponseModel(val id: String?,
                                        val ssoId: String?,
                                        val msg: String?,
                                        val statusCode: Int,
                                         val screens: ArrayList<ScreenModel>?) : Parcelable {

    /**
     * priority, version and completeDate are nullable but default to 0, so a caller that omits
     * them gets 0, while an explicit null is kept.
     */
    @Parcelize
    data class ScreenModel(val key: String?, val heading: String?,
        val templateId: String?, val priority: Int? = 0, val version: Int? = 0, val status: String?, val completeDate: Long? = 0,
        val options: ArrayList<OptionsModel>?, val cta: ArrayList<CTAModel>?, val benefit: ArrayList<BenefitsModel>?) : Parcelable {
        /**
         * clicked and saveResponse default to false when a caller omits them, as they do in
         * CTAModel and BenefitsModel.
         */
        @Parcelize
        data class OptionsModel(val key: String?,
                                val heading: String?, val text: String?,
                                val ctaText: String?, val bottomText: String?, val webUrl: String?,
                                val androidUrl: String?, val webImgUrl: String?, val lgtModeImgUrl: String?, val darkModeImgUrl: String?,
                                val appImgUrl: String?,
                                val clicked: Boolean = false, val saveResponse: Boolean=false) : Parcelable

        @Parcelize
        data class CTAModel(val key: String?, val heading: String?, val text: String?, val webUrl: String?,
                            val androidUrl: String?, val clicked: Boolean = false, val saveResponse: Boolean=false) : Parcelable

        /**
         * Parcelize writes only primary-constructor properties, so any state held in the
         * BusinessObject superclass does not survive a trip through a Parcel.
         */
        @Parcelize
        data class BenefitsModel(val key: String?, val webUrl: String?,
                                 val clicked: Boolean = false, val saveResponse: Boolean = false,
                                 val androidUrl: String?) : BusinessObject(), Parcelable
    }
}
