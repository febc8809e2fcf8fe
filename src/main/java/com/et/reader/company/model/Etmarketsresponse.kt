/*
 * Top-level wrapper whose single nullable data field Gson fills from the response.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class Etmarketsresponse(
    @SerializedName("data")
    val data: Data?
)
