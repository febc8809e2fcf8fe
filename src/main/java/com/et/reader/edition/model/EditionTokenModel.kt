package com.et.reader.edition.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/*
*
*@description EditionTokenModel
*
*/
@Parcelize
data class EditionTokenModel(
    @SerializedName("jwtToken") val jwtToken: String?,
    @SerializedName("validateUrl") val validateUrl: String?): Parcelable
