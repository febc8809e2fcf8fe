package com.et.reader.company.model

import com.google.gson.annotations.SerializedName as dhb

/**
 * All seven prices are nullable Strings, not numbers, so null-check and parse them before any
 * arithmetic.
 */
data class PivotPointItem(
        @dhb("pivotPrice")
        val pivotPrice: String?,
        @dhb("pivotR1Price")
        val pivotR1Price: String?,
        @dhb("pivotR2Price")
        val pivotR2Price: String?,
        @dhb("pivotR3Price")
        val pivotR3Price: String?,
        @dhb("pivotS1Price")
        val pivotS1Price: String?,
        @dhb("pivotS2Price")
        val pivotS2Price: String?,
        @dhb("pivotS3Price")
        val pivotS3Price: String?
)
