/*
 * Gson-mapped paging summary of a list response, holding the record total, page count, page size
 * and current page; each value is null when its JSON key is absent.
 */
package com.et.reader.scrip_view_component.data

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class PageSummaryData(
    @SerializedName("totalRecords")
    val totalRecords: Int? = null,
    @SerializedName("totalpages")
    val totalpages: Int? = null,
    @SerializedName("pagesize")
    val pagesize: Int? = null,
    @SerializedName("pageno")
    val pageno: Int? = null,
) : Parcelable, Serializable
