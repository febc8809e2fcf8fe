package com.et.reader.edition.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/*
*
*@description Model for Edition tabs
*
*/
@Parcelize
data class EditionTabModel(
    @SerializedName("upd") val upd: String?,
    @SerializedName("dateOffset") val dateOffset: String?,
    @SerializedName("tabs") val tabs: ArrayList<Tabs>,
    @SerializedName("printViewStartTime") var printViewStartTime: String?,
    @SerializedName("startDate") var startDate: String?,
    @SerializedName("pdfDownloadDurationDays") var pdfDownloadDurationDays: String?
) : Serializable, Parcelable
