/*
 * Models a titled folder of benefit stories read from JSON; both the list and each entry in it may
 * be null.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class BenefitStoriesList(
    @SerializedName("title") val title: String?,
    @SerializedName("folderId") val folderId: String?,
    @SerializedName("stories") val stories: List<BenefitStory?>?
) : Parcelable
