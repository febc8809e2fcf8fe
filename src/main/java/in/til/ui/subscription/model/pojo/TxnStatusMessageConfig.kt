/*
 * Holds the text shown for a transaction status screen. Gson fills it from JSON using the
 * serialized names. It travels between Android components as a Parcelable. writeToParcel writes
 * every field in a fixed order, and the Parcel constructor reads them back in exactly that order.
 * Each nested Reminders block is preceded by an int presence flag. Any new field must be added at
 * the same position in both methods, or every later field will be read into the wrong property.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Some heading properties default to an empty string rather than null, and that value survives
 * parcelling unchanged.
 */
data class TxnStatusMessageConfig(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("refundDescription")
    val refundDescription: String? = null,
    @SerializedName("reminders")
    val reminders: Reminders? = null,
    @SerializedName("guestReminders")
    val guestReminders: Reminders? = null,
    @SerializedName("whatsAppDescription")
    val whatsAppDescription: String? = null,
    @SerializedName("renewText")
    val renewText: String? = null,
    @SerializedName("whatsAppCtaText")
    val whatsAppCtaText: String? = null,
    @SerializedName("supportText")
    val supportText: String? = null,
    @SerializedName("ctaText")
    val ctaText: String? = null,
    @SerializedName("upgradeHeading")
    val upgradeHeading:String? = "",
    @SerializedName("upgradePlanHeading")
    val upgradePlanHeading:String?="",
    @SerializedName("hidePlanCardBrandLogo")
    val hidePlanCardBrandLogo: String? = null,

    @SerializedName("renewDowngradePlanHeading")
    val renewDowngradePlanHeading: String? = "",
    @SerializedName("renewNoChangePlanHeading")
    val renewNoChangePlanHeading: String? = "",
    @SerializedName("renewUpgradePlanHeading")
    val renewUpgradePlanHeading: String? = "",
    @SerializedName("renewPlanInformation")
    val renewPlanInformation: String? = "",



) : Parcelable {
    data class Reminders(
        @SerializedName("heading")
        val heading: String? = null,
        @SerializedName("reminderList")
        val reminderList: ArrayList<String>? = null
    ) : Parcelable {
        /**
         * Reads the heading and then the list, matching the write order. A list written as null
         * comes back as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createStringArrayList()
        )

        /**
         * Must stay in the same order as the Parcel constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(heading)
            parcel.writeStringList(reminderList)
        }

        override fun describeContents(): Int = 0

        /**
         * Android looks up the companion named CREATOR to rebuild instances from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<Reminders> {
            override fun createFromParcel(parcel: Parcel): Reminders = Reminders(parcel)
            override fun newArray(size: Int): Array<Reminders?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads four strings, then two optional Reminders blocks, then twelve strings. If a block's
     * flag is 0, only the int is consumed and the property is left null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Reminders.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else Reminders.CREATOR.createFromParcel(
            parcel
        ),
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
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(heading)
        parcel.writeString(description)
        parcel.writeString(refundDescription)
        // The flag is written first so the reader knows whether a Reminders body follows. For
        // example, a null reminders writes just 0, while a non-null one writes 1 and then its
        // heading and list.
        if (reminders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the nested object inline without a class name. The reader therefore calls
            // Reminders.CREATOR directly instead of using readParcelable.
            reminders.writeToParcel(parcel, flags)
        }
        if (guestReminders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            guestReminders.writeToParcel(parcel, flags)
        }
        parcel.writeString(whatsAppDescription)
        parcel.writeString(renewText)
        parcel.writeString(whatsAppCtaText)
        parcel.writeString(supportText)
        parcel.writeString(ctaText)
        parcel.writeString(upgradeHeading)
        parcel.writeString(upgradePlanHeading)
        parcel.writeString(hidePlanCardBrandLogo)

        // These four renew headings are the last fields written, and they must remain the last
        // four strings read.
        parcel.writeString(renewDowngradePlanHeading)
        parcel.writeString(renewNoChangePlanHeading)
        parcel.writeString(renewUpgradePlanHeading)
        parcel.writeString(renewPlanInformation)
    }

    override fun describeContents(): Int = 0

    /**
     * Android uses this companion to recreate TxnStatusMessageConfig from a Parcel and to size its
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<TxnStatusMessageConfig> {
        override fun createFromParcel(parcel: Parcel): TxnStatusMessageConfig =
            TxnStatusMessageConfig(parcel)

        override fun newArray(size: Int): Array<TxnStatusMessageConfig?> = arrayOfNulls(size)
    }
}
