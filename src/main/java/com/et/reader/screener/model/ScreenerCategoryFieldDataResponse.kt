/*
 * Wraps one required datainfo object from JSON; @Parcelize generates its Parcelable code.
 */
package com.et.reader.screener.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class ScreenerCategoryFieldDataResponse(
        @SerializedName("datainfo")
        val datainfo: DatainfoField
): Parcelable
