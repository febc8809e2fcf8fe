/*
 * Parcelable report section read from JSON, where tn maps to template and items maps to
 * sectionItems.
 */
package com.dortazo.et.model.pojo

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Suppresses the lint warning about a missing CREATOR, which the Parcelize plugin generates.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class StockReportSection(
    @SerializedName("tn") val template: String,
    val title: String,
    val subTitle: String?,
    val footerText: String,
    val footerSubText: String?,
    val sampleReport: String?,
    val title2: String?,
    @SerializedName("items") val sectionItems: List<StockReportsSectionData>?
) : Parcelable
