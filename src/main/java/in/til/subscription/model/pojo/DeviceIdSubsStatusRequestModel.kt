/*
 * Holds three nullable strings, geoRegion, receipt and merchantCode, each bound by its Json
 * annotation to a JSON field of the same name.
 */
package `in`.til.subscription.model.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceIdSubsStatusRequestModel(
    @Json(name = "geoRegion") val geoRegion: String?,
    @Json(name = "receipt") val receipt: String?,
    @Json(name = "merchantCode") val merchantCode: String?,
)
