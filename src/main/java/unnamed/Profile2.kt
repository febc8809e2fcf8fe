/*
 * Builds a Gson-serializable profile record from a SeldeLixUserProfile. createFrom copies the
 * event flags and the user id. It then serializes the custom properties map into a JSON string.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.seldelix.entity.tracker.SeldeLixUserProfile

/**
 * Only projectId is in the primary constructor, so the generated equals and hashCode ignore the
 * body properties.
 */
data class Profile2(
    @SerializedName("projectCode")
    val projectId: String
) {

    @SerializedName("customPropertiesMap")
    var customPropertiesMap: String? = null

    @SerializedName("isAutoCollected")
    var isAutoCollected: Boolean = false

    @SerializedName("isBackGroundEvent")
    var isBackGroundEvent: Boolean = false

    @SerializedName("userId")
    var userId: String? = null

    /**
     * Only projectId is printed; the user id and properties are left out.
     */
    override fun toString(): String = "Profile(projectId=$projectId)"

    companion object {
        fun createFrom(profile: SeldeLixUserProfile, projectId: String): Profile2 {
            return Profile2(
                projectId = projectId
            ).apply {
                this.isAutoCollected = profile.isAutoCollectedEvent()
                this.isBackGroundEvent = profile.isBackGroundEvent()
                this.userId = profile.getUserId()
                // A serialization failure is printed and leaves the field null, so a record is
                // still returned.
                try {
                    if (profile.getCustomPropertiesMap() != null) {
                        this.customPropertiesMap = Gson().toJson(profile.getCustomPropertiesMap())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    this.customPropertiesMap = null
                }
            }
        }
    }

}
