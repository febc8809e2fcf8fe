/*
 * Holds optional message configs for successful, failed and pending payments, which Gson reads
 * from the matching JSON keys and which pass through Parcels. Each field is written as an int flag
 * followed, when non-null, by the config's own data. The Parcel constructor reads the three fields
 * back in the same success, failed, pending order.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostPurchaseConfig(
    @SerializedName("paymentSuccess")
    val paymentSuccess: TxnStatusMessageConfig? = null,
    @SerializedName("paymentFailed")
    val paymentFailed:TxnStatusMessageConfig?=null,
    @SerializedName("paymentPending")
    val paymentPending:TxnStatusMessageConfig?=null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostPurchaseConfig> {
            override fun createFromParcel(parcel: Parcel) = PostPurchaseConfig(parcel)
            override fun newArray(size: Int): Array<PostPurchaseConfig?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // A 0 flag stands for null. The reader treats only 0 as absent, so each field's flag and
        // payload must stay together.
        if (paymentSuccess == null) {
            writeInt(0)
        } else {
            writeInt(1)
            paymentSuccess.writeToParcel(this, flags)
        }
        if (paymentFailed == null) {
            writeInt(0)
        } else {
            writeInt(1)
            paymentFailed.writeToParcel(this, flags)
        }
        if (paymentPending == null) {
            writeInt(0)
        } else {
            writeInt(1)
            paymentPending.writeToParcel(this, flags)
        }
    }

    override fun describeContents() = 0

    constructor(parcel: Parcel) : this(
        parcel.run {
            // Each parcel.run block consumes one flag and, when the flag is nonzero, one
            // TxnStatusMessageConfig. Kotlin evaluates constructor arguments left to right, which
            // keeps these reads matched to the write order.
            when {
                readInt() == 0 -> null
                else -> TxnStatusMessageConfig.CREATOR.createFromParcel(this)
            }
        },
        parcel.run {
            when {
                readInt() == 0 -> null
                else -> TxnStatusMessageConfig.CREATOR.createFromParcel(this)
            }
        },
        parcel.run {
            when {
                readInt() == 0 -> null
                else -> TxnStatusMessageConfig.CREATOR.createFromParcel(this)
            }
        }
    )
}
