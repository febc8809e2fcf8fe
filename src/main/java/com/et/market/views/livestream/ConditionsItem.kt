/*
 * Holds one filter condition for a live stream request: a field name, a value and an operation.
 */
package com.et.market.views.livestream

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

@Parcelize
data class ConditionsItem(
	val fieldName: String? = null,
	val value: @RawValue Any? = null,
	val operation: String? = null
) : Parcelable
