/*
 * Holds a response made of an upd string and an optional list of cohorts. Each cohort is a set of
 * nullable strings that Gson maps from snake_case JSON keys through SerializedName. Both types can
 * be passed through Android Parcels. Writing starts at the outer writeToParcel, which writes upd,
 * a presence flag and a count, then hands each cohort's twelve strings to Cohort.writeToParcel.
 * Reading mirrors this: the Parcel constructor reads upd, then readCohorts rebuilds the list
 * through Cohort.CREATOR, so both sides must keep the same field order.
 */
package com.et.reader.dynamicOffers.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DynamicOffersResponse(
    val upd: String?,
    val cohorts: ArrayList<Cohort>?
) : Parcelable {


    data class Cohort(
        @SerializedName("start_range")
        val startRange: String?,
        @SerializedName("end_range")
        val endRange: String?,
        @SerializedName("paywall_text_line1")
        val paywallTextLine1: String?,
        @SerializedName("paywall_text_line2")
        val paywallTextLine2: String?,
        @SerializedName("paywall_text_line3")
        val paywallTextLine3: String?,
        @SerializedName("plan_group")
        val planGroup: String?,
        @SerializedName("deal_code")
        val dealCode: String?,
        @SerializedName("carousel_image_light")
        val carouselImageLight: String?,
        @SerializedName("carousel_image_dark")
        val carouselImageDark: String?,
        @SerializedName("onboarding_image_light")
        val onboardingImageLight: String?,
        @SerializedName("onboarding_image_dark")
        val onboardingImageDark: String?,
        @SerializedName("cohort")
        val cohort: String?
    ) : Parcelable {
        /**
         * Reads the twelve strings in the order writeToParcel writes them; reordering either side
         * shifts every later value into the wrong property.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(startRange)
            parcel.writeString(endRange)
            parcel.writeString(paywallTextLine1)
            parcel.writeString(paywallTextLine2)
            parcel.writeString(paywallTextLine3)
            parcel.writeString(planGroup)
            parcel.writeString(dealCode)
            parcel.writeString(carouselImageLight)
            parcel.writeString(carouselImageDark)
            parcel.writeString(onboardingImageLight)
            parcel.writeString(onboardingImageDark)
            parcel.writeString(cohort)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up this companion by the name CREATOR when it rebuilds a Cohort from a
         * Parcel.
         */
        companion object CREATOR : Parcelable.Creator<Cohort> {
            override fun createFromParcel(parcel: Parcel): Cohort {
                return Cohort(parcel)
            }

            override fun newArray(size: Int): Array<Cohort?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * upd must be read before readCohorts runs because it is written first; Kotlin evaluates these
     * arguments left to right.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        readCohorts(parcel)
    )

    // A null list is written as 0; otherwise 1, the size, then each cohort.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(upd)
        if (cohorts == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(cohorts.size)
        for (cohort in cohorts) {
            cohort.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DynamicOffersResponse> {
        override fun createFromParcel(parcel: Parcel): DynamicOffersResponse {
            return DynamicOffersResponse(parcel)
        }

        override fun newArray(size: Int): Array<DynamicOffersResponse?> {
            return arrayOfNulls(size)
        }

        /**
         * Keeps a missing list apart from an empty one. A flag of 0 gives null, while an empty
         * list arrives as 1 then a size of 0. For example, flag 1 with size 2 gives two cohorts,
         * each reading twelve strings.
         */
        private fun readCohorts(parcel: Parcel): ArrayList<Cohort>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<Cohort>(size)
            for (i in 0 until size) {
                list.add(Cohort.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
