/*
 * Parcelable result with a required Int statusCode and optional ssoId and msg.
 */
package com.et.reader.accessPass.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveSubscriptionResponseModel(
    val ssoId: String?,
    val statusCode: Int,
    val msg: String?
):Parcelable
