/*
 * Holds optional dialog text fields, all nullable and mutable, made Parcelable through the
 * parcelize plugin so they can pass between Android components.
 */
package com.et.reader.stockreport.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrimeDialogData(
    var headerTextData: String? = null,
    var headerTextReport: String? = null,
    var headerSubText: String? = null,
    var ctaText: String? = null,
    var offerText: String? = null
) : Parcelable
