package com.et.reader.screener.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.AlternateName

/**
 * Unlike the other model, datainfo is non-null with no default, so it must always be supplied.
 */
@Parcelize
data class ScreenerCategoryFieldDataResponse(
        @AlternateName("datainfo")
        val datainfo: DatainfoField
): Parcelable
