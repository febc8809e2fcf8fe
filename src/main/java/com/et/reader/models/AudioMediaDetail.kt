/*
 * Gson fills these two nullable fields from the JSON keys isGenerated and mediaId, and
 * Serializable lets the whole object be passed.
 */
package com.et.reader.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AudioMediaDetail(

        @SerializedName("isGenerated")
        val isGenerated: Boolean?,
        @SerializedName("mediaId")
        val mediaId: String?

) : Serializable
