package com.et.reader.recos.model

import android.os.Parcelable

import com.et.reader.models.SectionItem

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties; filter alone can be reassigned later, and
 * disclaimer is never null.
 */
@Parcelize
data class RecosTabModel(
        val Item: List<SectionItem>,
        var filter: Filter?,
        val upd: String?,
        val FHDetails: SectionItem?,
        val companyDetails: SectionItem?,
        val disclaimer: String) : Serializable, Parcelable
