package com.et.reader.scrip_view_component.data

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as dhb

/**
 * Paging summary. Every field is nullable, so absent keys stay null.
 */
@Parcelize
data class PageSummaryData(
    @dhb("totalRecords")
    val totalRecords: Int? = null,
    @dhb("totalpages")
    val totalpages: Int? = null,
    @dhb("pagesize")
    val pagesize: Int? = null,
    @dhb("pageno")
    val pageno: Int? = null,
) : Parcelable, Serializable
