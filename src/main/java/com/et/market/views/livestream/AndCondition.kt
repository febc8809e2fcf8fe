/*
 * Parcelable holder for one condition: a field name, a numeric value and an operation, all
 * optional.
 */
package com.et.market.views.livestream

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AndCondition(
    val fieldName: String? = null,

    val value: Long? = null,

    val operation: String? = null

) : Parcelable
