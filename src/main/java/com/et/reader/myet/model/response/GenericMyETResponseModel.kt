/*
 * Holds a response's status string, read by Gson; it defaults to "failure" when no status is
 * given.
 */
package com.et.reader.myet.model.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class GenericMyETResponseModel(
    @SerializedName("status")
    val status: String? = "failure"
) : Parcelable
