package `in`.til.ui.subscription.model.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Empty-string defaults apply only to omitted arguments; info has no default and may be null.
 */
@Parcelize
data class ContactInfoModel(
    @JsonKey("title") val title: String = "",
    @JsonKey("desc") val desc: String = "",
    @JsonKey("info") val info: List<InfoModel>?
) : Parcelable {

    @Parcelize
    data class InfoModel(
        @JsonKey("title") val title: String = "",
        @JsonKey("desc") val desc: String = "",
        @JsonKey("img") val img: String = "",
        @JsonKey("imgDark") val imgDark: String = "",
    ) : Parcelable
}
