/*
 * Immutable Gson-mapped video entry; every field is nullable, and duration is kept as a String,
 * not a number.
 */
package com.et.reader.screener.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("duration")
    val duration: String? = null,

    @SerializedName("thumbnail_url")
    val thumbnail_url: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("slikeId")
    val slikeId: String? = null
) : Serializable
