/*
 * Holds the blocker content a stock report screen parses from JSON by Gson key: four popup
 * blockers, four bottom blockers and one set of disclaimer image strings. The whole tree can pass
 * through an Android Parcel. The outer model writes each nullable child as an int flag followed by
 * the child's own fields, and its Parcel constructor reads the same flags in the same order,
 * handing off to each nested class's Parcel constructor. Each nested class writes its strings in
 * declaration order and reads them back in that order, so any new field must be added to the
 * writer and the reader at the same position.
 */
package com.et.reader.stockreport.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All nine properties are nullable, so each one is null when its key is missing from the JSON, and
 * callers must check every blocker before use.
 */
data class StockReportBlockerDataModel (
        @SerializedName("new_user_blocker") var newUserBlockerData: PopupDataBlocker?,
        @SerializedName("upgrade_blocker") var upgradeUserBlockerData: PopupDataBlocker?,
        @SerializedName("expired_user_blocker") var expiredUserBlockerData: PopupDataBlocker?,
        @SerializedName("trial_user_blocker") var trialUserBlockerData: PopupDataBlocker?,
        @SerializedName("new_user_btm_blocker") var newUserBtmBlocker: BottomDataBlocker?,
        @SerializedName("upgrade_btm_blocker") var upgradeUserBtmBlocker: BottomDataBlocker?,
        @SerializedName("expired_user_btm_blocker") var expiredUserBtmBlocker: BottomDataBlocker?,
        @SerializedName("trial_user_btm_blocker") var trialUserBtmBlocker: BottomDataBlocker?,
        @SerializedName("disclaimer_image") var disclaimerImage: DisclaimerImage?
) : Parcelable {
    /**
     * Reads nine flag-prefixed slots in writeToParcel's order: four PopupDataBlocker, four
     * BottomDataBlocker, then one DisclaimerImage. The parcel carries no type names, so each
     * slot's class is known only from its position.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let {
                // A flag of 0 gives null and reads nothing more, so the next readInt is already
                // the next slot's flag. For example, a null newUserBlockerData leaves just a 0 and
                // the following int is the upgrade flag. A nonzero flag reads a child inline, and
                // the cursor lands on the next flag only if that child reads exactly as many
                // values as it wrote.
                if (it == 0) null
                else PopupDataBlocker(parcel)
            },
            parcel.readInt().let {
                if (it == 0) null
                else PopupDataBlocker(parcel)
            },
            parcel.readInt().let {
                if (it == 0) null
                else PopupDataBlocker(parcel)
            },
            parcel.readInt().let {
                if (it == 0) null
                else PopupDataBlocker(parcel)
            },
            parcel.readInt().let {
                if (it == 0) null
                else BottomDataBlocker(parcel)
            },
            parcel.readInt().let {
                if (it == 0) null
                else BottomDataBlocker(parcel)
            },
            parcel.readInt().let {
                if (it == 0) null
                else BottomDataBlocker(parcel)
            },
            parcel.readInt().let {
                if (it == 0) null
                else BottomDataBlocker(parcel)
            },
            parcel.readInt().let {
                if (it == 0) null
                else DisclaimerImage(parcel)
            }) {
    }

    /**
     * Writes 0 for a null child, or 1 followed by the child's own writeToParcel output. Children
     * are written inline rather than through writeParcelable, which is why the constructor can
     * call the nested Parcel constructors directly without a class loader.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (newUserBlockerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            newUserBlockerData!!.writeToParcel(parcel, flags)
        }
        if (upgradeUserBlockerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            upgradeUserBlockerData!!.writeToParcel(parcel, flags)
        }
        if (expiredUserBlockerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            expiredUserBlockerData!!.writeToParcel(parcel, flags)
        }
        if (trialUserBlockerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trialUserBlockerData!!.writeToParcel(parcel, flags)
        }
        if (newUserBtmBlocker == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            newUserBtmBlocker!!.writeToParcel(parcel, flags)
        }
        if (upgradeUserBtmBlocker == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            upgradeUserBtmBlocker!!.writeToParcel(parcel, flags)
        }
        if (expiredUserBtmBlocker == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            expiredUserBtmBlocker!!.writeToParcel(parcel, flags)
        }
        if (trialUserBtmBlocker == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trialUserBtmBlocker!!.writeToParcel(parcel, flags)
        }
        if (disclaimerImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            disclaimerImage!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds an instance, for example
     * from a Bundle or Intent extra. createFromParcel hands off to the Parcel constructor, and
     * newArray returns an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<StockReportBlockerDataModel> {
        override fun createFromParcel(parcel: Parcel): StockReportBlockerDataModel {
            return StockReportBlockerDataModel(parcel)
        }

        override fun newArray(size: Int): Array<StockReportBlockerDataModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Text for one popup blocker. Four keys are camelCase, but offerText is filled from the
     * snake_case key offer_text.
     */
    data class PopupDataBlocker(
            @SerializedName("textForData") var textForData: String?,
            @SerializedName("textForReport") var textForReport: String?,
            @SerializedName("ctaText") var ctaText: String?,
            @SerializedName("textBenefits") var textBenefits: String?,
            @SerializedName("offer_text") var offerText: String?
    ) : Parcelable {
        /**
         * Reads five strings in the same order as the writes below. writeString and readString
         * keep null, so a missing text comes back as null rather than empty.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(textForData)
            parcel.writeString(textForReport)
            parcel.writeString(ctaText)
            parcel.writeString(textBenefits)
            parcel.writeString(offerText)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Used when a PopupDataBlocker is parcelled on its own. Inside the outer model it is read
         * through the Parcel constructor instead.
         */
        companion object CREATOR : Parcelable.Creator<PopupDataBlocker> {
            override fun createFromParcel(parcel: Parcel): PopupDataBlocker {
                return PopupDataBlocker(parcel)
            }

            override fun newArray(size: Int): Array<PopupDataBlocker?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Text and call-to-action label for one bottom blocker. The parcel layout is two strings, text
     * first and then ctaText.
     */
    data class BottomDataBlocker(
            @SerializedName("text") var text: String?,
            @SerializedName("ctaText") var ctaText: String?
    ) : Parcelable {
        /**
         * Reads text first and then ctaText to match writeToParcel. Swapping the two reads would
         * silently swap the labels, because both are strings.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            parcel.writeString(ctaText)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BottomDataBlocker> {
            override fun createFromParcel(parcel: Parcel): BottomDataBlocker {
                return BottomDataBlocker(parcel)
            }

            override fun newArray(size: Int): Array<BottomDataBlocker?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Twelve image strings keyed in light and dark pairs. infoImgDark_expired is the only property
     * typed as non-null.
     */
    data class DisclaimerImage(
            @SerializedName("infoImg_free") var infoImg_free: String?,
            @SerializedName("infoImgDark_free") var infoImgDark_free: String?,
            @SerializedName("infoImg") var infoImg: String?,
            @SerializedName("infoImgDark") var infoImgDark: String?,
            @SerializedName("infoImg_upgrade") var infoImg_upgrade: String?,
            @SerializedName("infoImgDark_upgrade") var infoImgDark_upgrade: String?,
            @SerializedName("infoImg_expired") var infoImg_expired: String?,
            @SerializedName("infoImgDark_expired") var infoImgDark_expired: String,
            @SerializedName("accesspassImg") var accesspassImg: String?,
            @SerializedName("accesspassImgDark") var accesspassImgDark: String?,
            @SerializedName("trialImg") var trialImg: String?,
            @SerializedName("trialImgDark") var trialImgDark: String?
    ) : Parcelable {
        /**
         * The eighth read matches the non-null infoImgDark_expired. A parcel holding null in that
         * position yields an empty string there.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * Twelve writes in declaration order, matching the twelve reads in the Parcel constructor
         * one for one. The outer model relies on this count to find the flag that follows.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(infoImg_free)
            parcel.writeString(infoImgDark_free)
            parcel.writeString(infoImg)
            parcel.writeString(infoImgDark)
            parcel.writeString(infoImg_upgrade)
            parcel.writeString(infoImgDark_upgrade)
            parcel.writeString(infoImg_expired)
            parcel.writeString(infoImgDark_expired)
            parcel.writeString(accesspassImg)
            parcel.writeString(accesspassImgDark)
            parcel.writeString(trialImg)
            parcel.writeString(trialImgDark)
        }

        /**
         * Returns 0 because only strings are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Rebuilds a DisclaimerImage through the Parcel constructor, so a parcelled null
         * infoImgDark_expired becomes an empty string here as well.
         */
        companion object CREATOR : Parcelable.Creator<DisclaimerImage> {
            override fun createFromParcel(parcel: Parcel): DisclaimerImage {
                return DisclaimerImage(parcel)
            }

            override fun newArray(size: Int): Array<DisclaimerImage?> {
                return arrayOfNulls(size)
            }
        }
    }

}
