/*
 * Wraps a single level-zero screener category as a Parcelable object.
 */
package com.et.reader.screener.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The property is non-null and has no default, so Kotlin callers must always supply it.
 */
@Parcelize
data class DatainfoField(
    @SerializedName("screenerCategoryLevelZero") var screenerCategoryLevelZero: ScreenerCategoryLevelZero
) : Parcelable
