/*
 * Holds the gifting configuration that Gson maps from JSON: a banner, a tooltip and three
 * bottom-sheet text sets, all nullable. Each type implements Parcelable by hand so the whole tree
 * can travel through an Android Parcel. The outer writeToParcel writes a presence flag for each
 * nested object and then calls that object's own writeToParcel, and the outer CREATOR reads each
 * flag and calls the matching nested CREATOR. Every read must happen in exactly the order of the
 * writes, because a Parcel is read by position. Day counts and seconds arrive as strings, and this
 * code never parses them.
 */
package com.et.reader.gifting.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Each property takes the JSON key named in its SerializedName annotation, and a key missing from
 * the JSON leaves that property null.
 */
data class GiftSubscriptionData(

    @field:SerializedName("banner")
    var banner: Banner?,

    @field:SerializedName("toolTip")
    var toolTip: ToolTip?,

    @field:SerializedName("giftLimitAvailable")
    var giftLimitAvailable: GiftBottomSheetData?,

    @field:SerializedName("giftLimitExhausted")
    var giftLimitExhausted: GiftBottomSheetData?,

    @field:SerializedName("notEligibleForGifting")
    var notEligibleForGifting: GiftBottomSheetData?

) : Parcelable {
    /**
     * One type serves three sheets, and every property defaults to null, so a sheet with only some
     * texts is still valid.
     */
    data class GiftBottomSheetData(
        @field:SerializedName("title")
        var title: String? = null,

        @field:SerializedName("subTitle")
        var subTitle: String? = null,

        @field:SerializedName("storyLimitTitle")
        var storyLimitTitle: String? = null,

        @field:SerializedName("storyLimitSubTitle")
        var storyLimitSubTitle: String? = null,

        @field:SerializedName("influencerTitle")
        var influencerTitle: String? = null,

        @field:SerializedName("influencerSubTitle")
        var influencerSubTitle: String? = null,

        @field:SerializedName("ctaText")
        var ctaText: String? = null,

        @field:SerializedName("giftLimitMessage")
        var giftLimitMessage: String? = null,

        @field:SerializedName("giftSuccessMessage")
        var giftSuccessMessage: String? = null,

        @field:SerializedName("giftStoryMessage")
        var giftStoryMessage: String? = null,

        @field:SerializedName("shareMessage")
        var shareMessage: String? = null,

    ) : Parcelable {

        /**
         * Writes the eleven strings in declaration order. A null string round-trips, because
         * writeString accepts null and readString returns it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subTitle)
            parcel.writeString(storyLimitTitle)
            parcel.writeString(storyLimitSubTitle)
            parcel.writeString(influencerTitle)
            parcel.writeString(influencerSubTitle)
            parcel.writeString(ctaText)
            parcel.writeString(giftLimitMessage)
            parcel.writeString(giftSuccessMessage)
            parcel.writeString(giftStoryMessage)
            parcel.writeString(shareMessage)
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GiftBottomSheetData> {
            override fun createFromParcel(parcel: Parcel): GiftBottomSheetData {
                // The eleven reads fill constructor parameters by position and rely on the order
                // of writeToParcel above. Adding or reordering a property means changing both
                // places together.
                return GiftBottomSheetData(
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
                )
            }

            /**
             * Part of the Parcelable.Creator contract: it returns an array of the requested size
             * filled with nulls.
             */
            override fun newArray(size: Int): Array<GiftBottomSheetData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * noOfDaysToDisplayBanner is kept as a string, so any numeric use must parse it.
     */
    data class Banner(
        @field:SerializedName("title")
        var title: String?,

        @field:SerializedName("ctaText")
        var ctaText: String?,

        @field:SerializedName("noOfDaysToDisplayBanner")
        var noOfDaysToDisplayBanner: String?,

        ) : Parcelable {

        /**
         * The three strings are written in the same order that createFromParcel reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(ctaText)
            parcel.writeString(noOfDaysToDisplayBanner)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel): Banner {
                return Banner(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Banner?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * autoDismissTimeInSeconds and noOfDaysToDisplayToolTip are strings, not numbers.
     */
    data class ToolTip(
        @field:SerializedName("initialTitle")
        var initialTitle: String?,

        @field:SerializedName("repeatTitle")
        var repeatTitle: String?,

        @field:SerializedName("autoDismissTimeInSeconds")
        var autoDismissTimeInSeconds: String?,

        @field:SerializedName("noOfDaysToDisplayToolTip")
        var noOfDaysToDisplayToolTip: String?,

        ) : Parcelable {

        /**
         * The four strings are written in the order that createFromParcel passes them back to the
         * constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(initialTitle)
            parcel.writeString(repeatTitle)
            parcel.writeString(autoDismissTimeInSeconds)
            parcel.writeString(noOfDaysToDisplayToolTip)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ToolTip> {
            override fun createFromParcel(parcel: Parcel): ToolTip {
                return ToolTip(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<ToolTip?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Each nested object is preceded by a presence flag: 0 for null, 1 otherwise.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested objects write no flag of their own, so this int alone tells the reader whether to
        // read a nested object. For example, with no banner and a tooltip present, the parcel
        // holds 0, then 1, then the four tooltip strings.
        if (banner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            banner?.writeToParcel(parcel, flags)
        }
        if (toolTip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            toolTip?.writeToParcel(parcel, flags)
        }
        // The three GiftBottomSheetData slots share one type, so only their position tells them
        // apart. Swapping two of these blocks would silently swap the sheets after reading.
        if (giftLimitAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            giftLimitAvailable?.writeToParcel(parcel, flags)
        }
        if (giftLimitExhausted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            giftLimitExhausted?.writeToParcel(parcel, flags)
        }
        if (notEligibleForGifting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            notEligibleForGifting?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftSubscriptionData> {
        /**
         * Reads the five flags in write order, and any value other than 0 counts as present.
         */
        override fun createFromParcel(parcel: Parcel): GiftSubscriptionData {
            return GiftSubscriptionData(
                parcel.readInt().let {
                    // A 0 flag yields null and reads nothing more. Otherwise Banner reads exactly
                    // its three strings, which leaves the parcel at the next flag.
                    if (it == 0) null else Banner.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if (it == 0) null else ToolTip.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    // The first sheet read is giftLimitAvailable, the second is giftLimitExhausted
                    // and the third is notEligibleForGifting, matching the constructor order.
                    if (it == 0) null else GiftBottomSheetData.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if (it == 0) null else GiftBottomSheetData.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if (it == 0) null else GiftBottomSheetData.createFromParcel(parcel)
                }
            )
        }

        /**
         * Required by Parcelable.Creator, and it returns a null-filled array of the given size.
         */
        override fun newArray(size: Int): Array<GiftSubscriptionData?> {
            return arrayOfNulls(size)
        }
    }
}
