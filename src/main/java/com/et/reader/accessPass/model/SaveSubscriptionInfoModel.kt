/*
 * Parcelable subscription record whose start and end dates are Longs defaulting to zero.
 */
package com.et.reader.accessPass.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveSubscriptionInfoModel(
    val ssoId: String?,
    val email: String?,
    val mobileNo: String?,
    val startDate: Long = 0,
    val endDate: Long = 0
):Parcelable
