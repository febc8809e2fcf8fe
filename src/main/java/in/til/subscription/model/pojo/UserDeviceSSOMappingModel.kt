/*
 * Holds a status code and message together with an email, device id and mobile number, each
 * nullable, so a missing JSON key simply becomes null.
 */
package `in`.til.subscription.model.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDeviceSSOMappingModel(

    @Json(name = "statusCode")
    val statusCode: Int?,

    @Json(name = "statusMessage")
    val statusMessage: String?,

    @Json(name = "email")
    val email: String?,

    @Json(name = "deviceId")
    val deviceId: String?,

    @Json(name = "mobileNumber")
    val mobileNumber: String?

)
