/*
 * Pairs an API type and an API version, both nullable.
 */
package com.et.reader.models

import com.google.gson.annotations.SerializedName

data class NewsPostData(

    @SerializedName("apiType")
    val apiType: String?,

    @SerializedName("apiVersion")
    val apiVersion: String?
)
