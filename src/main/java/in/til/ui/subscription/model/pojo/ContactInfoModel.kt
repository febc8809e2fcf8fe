/*
 * Models contact details read from JSON: a title and description plus an optional list of
 * InfoModel entries, each carrying its own title, description and two image fields. @Parcelize
 * generates the parcel code for both classes.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ContactInfoModel(
    @SerializedName("title") val title: String = "",
    @SerializedName("desc") val desc: String = "",
    @SerializedName("info") val info: List<InfoModel>?
) : Parcelable {

    @Parcelize
    data class InfoModel(
        @SerializedName("title") val title: String = "",
        @SerializedName("desc") val desc: String = "",
        @SerializedName("img") val img: String = "",
        @SerializedName("imgDark") val imgDark: String = "",
    ) : Parcelable
}
