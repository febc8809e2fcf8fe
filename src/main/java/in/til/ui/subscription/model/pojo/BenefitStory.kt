/*
 * Models one story entry from JSON with a title, image and msid, all nullable, and @Parcelize
 * generates its parcel code.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class BenefitStory(
    @SerializedName("title") val title: String?,
    @SerializedName("img") val img: String?,
    @SerializedName("msid") val msid: String?
) : Parcelable
