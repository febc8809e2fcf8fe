/*
 * Gson-mapped widget whose type, position and Content are all nullable, default to null, and stay
 * mutable.
 */
package com.et.reader.screener.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class StaticWidget(

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("position")
    var position: String? = null,

    @SerializedName("content")
    var content: Content? = null
) : Serializable
