/*
 * Maps a Gson field-name record to a Parcelable Kotlin object.
 */
package com.et.reader.screener.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Each JSON key matches its property name, and every property defaults to null when its key is
 * absent.
 */
@Parcelize
data class FiledNames(
    @SerializedName("viewId") var viewId: Int? = null,
    @SerializedName("fieldId") var fieldId: String? = null,
    @SerializedName("ssoId")  var ssoId: String? = null,
    @SerializedName("name") var name: String? = null
) : Parcelable
