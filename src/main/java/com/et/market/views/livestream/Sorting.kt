/*
 * Names one field and a sort type for the multiSort list of a live stream request.
 */
package com.et.market.views.livestream

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Sorting(
    val field: String? = null,
    val type: String? = null
) : Parcelable
