package com.et.reader.edition.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/*
*
*@description City model
*
*/
@Parcelize
data class City(
    @SerializedName("id") val id: String?,
    @SerializedName("oldId") val oldId: String?,
    @SerializedName("name") val name: String?) : Serializable, Parcelable
