package `in`.til.subscription.model.pojo

import unnamed.Json
import unnamed.JsonClass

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
