package `in`.til.ui.subscription.model.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable, so a story may lack title, image or msid.
 */
@Parcelize
data class BenefitStory(
    @JsonKey("title") val title: String?,
    @JsonKey("img") val img: String?,
    @JsonKey("msid") val msid: String?
) : Parcelable
