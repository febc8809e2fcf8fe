package `in`.til.ui.subscription.model.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both the stories list and each story in it may be null.
 */
@Parcelize
data class BenefitStoriesList(
    @JsonKey("title") val title: String?,
    @JsonKey("folderId") val folderId: String?,
    @JsonKey("stories") val stories: List<BenefitStory?>?
) : Parcelable
