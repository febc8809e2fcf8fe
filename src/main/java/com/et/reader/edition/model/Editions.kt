package com.et.reader.edition.model

import com.et.reader.models.BusinessObject
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/*
*
*@description Editions model
*
*/
data class Editions(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("showpreview")
    var showpreview: String? = null,
    @SerializedName("im")
    var im: String? = null,
    @SerializedName("previewedition")
    var previewedition: String?=null,
    @SerializedName("fulledition")
    var fulledition: String? = null
) : BusinessObject(), Serializable
