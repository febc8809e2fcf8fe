/*
 * Carries two string maps and a post-purchase config between Android components as a Parcelable.
 * writeToParcel writes each field in a fixed order, each preceded by a 0 or 1 presence flag. The
 * creator has to read the fields back in that same order.
 */
package `in`.til.ui.subscription.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.til.ui.subscription.model.pojo.PostPurchaseConfig

class MessageConfigData(
    @SerializedName("config1")
    var messageConfig: HashMap<String, String>? = null,
    @SerializedName("postPurchaseConfig")
    var postPurchaseConfig: PostPurchaseConfig? = null,
    @SerializedName("error")
    var errorConfig: HashMap<String, String>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each map is written as flag 1, then its size, then alternating key and value strings.
        // For example, a two-entry map gives 1, 2, k1, v1, k2, v2.
        if (messageConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(messageConfig!!.size)
            for ((key, value) in messageConfig as Map<String, String>) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        if (postPurchaseConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested config writes itself into the same parcel, right after its flag.
            postPurchaseConfig!!.writeToParcel(dest, flags)
        }

        if (errorConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errorConfig!!.size)
            for ((key, value) in errorConfig as Map<String, String>) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageConfigData> = MessageConfigDataCreator()
    }
}
