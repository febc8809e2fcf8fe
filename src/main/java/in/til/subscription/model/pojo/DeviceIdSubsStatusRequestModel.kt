package `in`.til.subscription.model.pojo

import unnamed.Json
import unnamed.JsonClass

/**
 * All three fields are nullable, so a missing key decodes as null.
 */
@JsonClass(generateAdapter = true)
data class DeviceIdSubsStatusRequestModel(
    @Json(name = "geoRegion") val geoRegion: String?,
    @Json(name = "receipt") val receipt: String?,
    @Json(name = "merchantCode") val merchantCode: String?,
)
