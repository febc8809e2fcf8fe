/*
 * Parcelable eligibility result with a code, status, message, subscription status, days left and
 * dates, all nullable strings defaulting to null; eligible defaults to false when not supplied.
 */
package com.et.reader.accessPass.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardEligibilityResponse(
    val code: String? = null,
    val status: String? = null,
    val message: String? = null,
    val subscriptionStatus: String? = null,
    val daysLeft: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val eligible: Boolean = false
) : Parcelable
