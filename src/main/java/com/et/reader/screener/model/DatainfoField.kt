package com.et.reader.screener.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.AlternateName

@Parcelize
data class DatainfoField(
    @AlternateName("screenerCategoryLevelZero") var screenerCategoryLevelZero: ScreenerCategoryLevelZero
) : Parcelable
