/*
 * Bundles the paging, sorting, field selection and filter conditions passed with a live stream
 * fetch.
 */
package com.et.market.views.livestream

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * All properties are mutable and nullable, so callers can fill in a request step by step.
 */
@Parcelize
data class LiveStreamParams(
    var pageNumber: Int? = null,
    var multiSort: List<Sorting>? = null,
    var pageSize: Int? = null,
    var fields: List<String>? = null,
    var conditions: List<ConditionsItem?>? = null
) : Parcelable
