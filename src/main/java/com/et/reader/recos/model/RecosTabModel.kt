package com.et.reader.recos.model

import android.os.Parcelable

import com.et.reader.models.SectionItem

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties; filter and the fund house and company details
 * can be reassigned later, and disclaimer is never null.
 */
@Parcelize
data class RecosTabModel(
        val Item: List<SectionItem>,
        var filter: Filter?,
        val upd: String?,
        var FHDetails: SectionItem?,
        var companyDetails: SectionItem?,
        val disclaimer: String) : Serializable, Parcelable
