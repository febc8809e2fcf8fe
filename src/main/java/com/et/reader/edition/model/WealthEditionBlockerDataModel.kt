/*
 * Carries the footer preview texts for detail and listing pages under new, upgrade, expired and
 * trial keys, plus a list of carousel image sets, with property names mapped to JSON keys through
 * Gson's SerializedName. Each class is Parcelable so it can be passed between Android components.
 * The outer writeToParcel writes each nullable nested object behind an int flag (0 for null, 1 for
 * present). It then writes the carousel as a flag, a count and the entries. The private parcel
 * constructor reads in exactly that order, so the two must always change together.
 */
package com.et.reader.edition.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All nine properties are nullable, and the parcel code handles null for each one separately, so
 * any subset of keys can be absent.
 */
data class WealthEditionBlockerDataModel(
    @SerializedName("new_user_detail_footer_preview")
    var newUserDetailFooterBlockerData: DetailPageFooterBlockerData?,

    @SerializedName("upgrade_detail_footer_preview")
    var upgradeUserDetailFooterBlockerData: DetailPageFooterBlockerData?,

    @SerializedName("expired_user_detail_footer_preview")
    var expiredUserDetailFooterBlockerData: DetailPageFooterBlockerData?,

    @SerializedName("trial_user_detail_footer_preview")
    var trialUserDetailFooterBlockerData: DetailPageFooterBlockerData?,

    @SerializedName("new_user_listing_footer_preview")
    var newUserListingPageFooterBlockerData: ListingPageFooterBlockerData?,

    @SerializedName("upgrade_listing_footer_preview")
    var upgradeUserListingPageFooterBlockerData: ListingPageFooterBlockerData?,

    @SerializedName("expired_user_listing_footer_preview")
    var expiredUserListingPageFooterBlockerData: ListingPageFooterBlockerData?,

    @SerializedName("trial_user_listing_footer_preview")
    var trialUserListingPageFooterBlockerData: ListingPageFooterBlockerData?,

    @SerializedName("carousel")
    var carousel: ArrayList<Carousel>?
) : Parcelable {

    /**
     * Three strings under the keys text1, text2 and ctaText; it has the same shape as
     * ListingPageFooterBlockerData but is a distinct type.
     */
    data class DetailPageFooterBlockerData(
        @SerializedName("text1")
        var text1: String?,

        @SerializedName("text2")
        var text2: String?,

        @SerializedName("ctaText")
        var ctaText: String?
    ) : Parcelable {
        /**
         * Reads the strings in the order writeToParcel writes them; Parcel.readString returns null
         * where a null string was written, so null fields survive the round trip.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text1)
            parcel.writeString(text2)
            parcel.writeString(ctaText)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android's
         * Parcelable mechanism looks up; the outer parcel constructor also calls createFromParcel
         * on it directly.
         */
        companion object CREATOR : Parcelable.Creator<DetailPageFooterBlockerData> {
            override fun createFromParcel(parcel: Parcel): DetailPageFooterBlockerData {
                return DetailPageFooterBlockerData(parcel)
            }

            /**
             * The returned array is all nulls, sized for the caller to fill.
             */
            override fun newArray(size: Int): Array<DetailPageFooterBlockerData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The parcel layout is identical to DetailPageFooterBlockerData: three strings, text1, text2,
     * ctaText, in that order.
     */
    data class ListingPageFooterBlockerData(
        @SerializedName("text1")
        var text1: String?,

        @SerializedName("text2")
        var text2: String?,

        @SerializedName("ctaText")
        var ctaText: String?
    ) : Parcelable {
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text1)
            parcel.writeString(text2)
            parcel.writeString(ctaText)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ListingPageFooterBlockerData> {
            override fun createFromParcel(parcel: Parcel): ListingPageFooterBlockerData {
                return ListingPageFooterBlockerData(parcel)
            }

            override fun newArray(size: Int): Array<ListingPageFooterBlockerData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Ten image strings, a light and a dark variant for each of the free, paid, paid upgrade, paid
     * expired and trial keys; every property defaults to null, so an instance can be built with
     * any subset.
     */
    data class Carousel(
        @SerializedName("im_free")
        var imFree: String? = null,

        @SerializedName("im_free_dark")
        var imFreeDark: String? = null,

        @SerializedName("im_paid")
        var imPaid: String? = null,

        @SerializedName("im_paid_dark")
        var imPaidDark: String? = null,

        @SerializedName("im_paid_upgrade")
        var imPaidUpgrade: String? = null,

        @SerializedName("im_paid_upgrade_dark")
        var imPaidUpgradeDark: String? = null,

        @SerializedName("im_paid_expired")
        var imPaidExpired: String? = null,

        @SerializedName("im_paid_expired_dark")
        var imPaidExpiredDark: String? = null,

        @SerializedName("im_trial")
        var imTrial: String? = null,

        @SerializedName("im_trial_dark")
        var imTrialDark: String? = null
    ) : Parcelable {
        /**
         * The ten reads are purely positional and must match the write order below; swapping or
         * inserting one shifts every later value into the wrong property.
         */
        private constructor(parcel: Parcel) : this(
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
        )

        /**
         * The order here defines the wire layout that the private constructor above relies on.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imFree)
            parcel.writeString(imFreeDark)
            parcel.writeString(imPaid)
            parcel.writeString(imPaidDark)
            parcel.writeString(imPaidUpgrade)
            parcel.writeString(imPaidUpgradeDark)
            parcel.writeString(imPaidExpired)
            parcel.writeString(imPaidExpiredDark)
            parcel.writeString(imTrial)
            parcel.writeString(imTrialDark)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Carousel> {
            override fun createFromParcel(parcel: Parcel): Carousel {
                return Carousel(parcel)
            }

            override fun newArray(size: Int): Array<Carousel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds one image and its dark variant; it is not Parcelable, has no SerializedName keys and
     * is not written by the outer writeToParcel.
     */
    data class WECarousel(
        var im: String? = null,
        var imDark: String? = null
    )


    /**
     * Kotlin evaluates arguments left to right, so the readInt calls consume flags in parameter
     * order. For example, a parcel holding 0, then 1 with three strings, then seven 0 flags yields
     * only upgradeUserDetailFooterBlockerData set and carousel null.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DetailPageFooterBlockerData.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DetailPageFooterBlockerData.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DetailPageFooterBlockerData.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DetailPageFooterBlockerData.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ListingPageFooterBlockerData.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ListingPageFooterBlockerData.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ListingPageFooterBlockerData.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ListingPageFooterBlockerData.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // size followed by each carousel entry
            val size = parcel.readInt()
            /**
             * The size read from the parcel sets the initial capacity; a count of 0 gives an empty
             * list rather than null, which keeps the two states distinct.
             */
            val list = ArrayList<Carousel>(size)
            repeat(size) { list.add(Carousel.createFromParcel(parcel)) }
            list
        }
    ) {
    }

    /**
     * Trace: all eight footer objects null and a carousel of two entries writes eight 0 ints, then
     * 1, then 2, then 20 strings, ten for each entry.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (newUserDetailFooterBlockerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because the property is a mutable var, so Kotlin cannot smart-cast
            // it after the null check.
            newUserDetailFooterBlockerData!!.writeToParcel(parcel, flags)
        }
        if (upgradeUserDetailFooterBlockerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            upgradeUserDetailFooterBlockerData!!.writeToParcel(parcel, flags)
        }
        if (expiredUserDetailFooterBlockerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            expiredUserDetailFooterBlockerData!!.writeToParcel(parcel, flags)
        }
        if (trialUserDetailFooterBlockerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trialUserDetailFooterBlockerData!!.writeToParcel(parcel, flags)
        }
        if (newUserListingPageFooterBlockerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            newUserListingPageFooterBlockerData!!.writeToParcel(parcel, flags)
        }
        if (upgradeUserListingPageFooterBlockerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            upgradeUserListingPageFooterBlockerData!!.writeToParcel(parcel, flags)
        }
        if (expiredUserListingPageFooterBlockerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            expiredUserListingPageFooterBlockerData!!.writeToParcel(parcel, flags)
        }
        if (trialUserListingPageFooterBlockerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trialUserListingPageFooterBlockerData!!.writeToParcel(parcel, flags)
        }
        if (carousel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the entries so the reader knows how many Carousel reads to
            // make; without it, the reader could not tell where the list ends.
            parcel.writeInt(carousel!!.size)
            for (item in carousel!!) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Used to rebuild the whole model, nested objects included, through the private parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<WealthEditionBlockerDataModel> {
        override fun createFromParcel(parcel: Parcel): WealthEditionBlockerDataModel {
            return WealthEditionBlockerDataModel(parcel)
        }

        override fun newArray(size: Int): Array<WealthEditionBlockerDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
