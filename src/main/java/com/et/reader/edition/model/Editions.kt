package com.et.reader.edition.model

import com.et.reader.models.BusinessObject
import java.io.Serializable
import unnamed.AlternateName

/*
*
*@description Editions model
*
*/
data class Editions(
    @AlternateName("title")
    var title: String? = null,
    @AlternateName("showpreview")
    var showpreview: String? = null,
    @AlternateName("im")
    var im: String? = null,
    @AlternateName("previewedition")
    var previewedition: String?=null,
    @AlternateName("fulledition")
    var fulledition: String? = null
) : BusinessObject(), Serializable
