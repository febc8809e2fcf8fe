/*
 * Wraps ScripViewRequestData entries under "views" together with the user's ssoId and an optional
 * email. Only views is non-nullable.
 */
package com.et.reader.screener.data.request

import com.google.gson.annotations.SerializedName

data class ScripViewOuterRequestData (
    @SerializedName("ssoId") val ssoId : String?,
    @SerializedName("ssoEmailID") val ssoEmailID : String? = null,
    @SerializedName("views") val views : List<ScripViewRequestData>
)
