package com.et.reader.edition.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import unnamed.AlternateName

/*
*
*@description Model for Edition tabs
*
*/
@Parcelize
data class EditionTabModel(
    @AlternateName("upd") val upd: String?,
    @AlternateName("dateOffset") val dateOffset: String?,
    @AlternateName("tabs") val tabs: ArrayList<Tabs>,
    @AlternateName("printViewStartTime") var printViewStartTime: String?,
    @AlternateName("startDate") var startDate: String?,
    @AlternateName("pdfDownloadDurationDays") var pdfDownloadDurationDays: String?
) : Serializable, Parcelable
