/*
 * Holds a nullable code and message plus a generated flag, and can be passed between Android
 * components as a Parcelable.
 */
package com.et.reader.accessPass.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessPassResponseModel(
    val code: String?,
    val msg: String?,
    val generated: Boolean
) : Parcelable
