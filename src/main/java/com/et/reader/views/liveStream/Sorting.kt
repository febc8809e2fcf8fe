/*
 * Parcelable pair of a sort field and a sort type; either may be null.
 */
package com.et.reader.views.liveStream

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Sorting(
    val field: String? = null,
    val type: String? = null
) : Parcelable
