/*
 * Gson maps one pivot record onto a pivot price plus its R1–R3 and S1–S3 levels, each kept as a
 * nullable string.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class PivotPointItem(
        @SerializedName("pivotPrice")
        val pivotPrice: String?,
        @SerializedName("pivotR1Price")
        val pivotR1Price: String?,
        @SerializedName("pivotR2Price")
        val pivotR2Price: String?,
        @SerializedName("pivotR3Price")
        val pivotR3Price: String?,
        @SerializedName("pivotS1Price")
        val pivotS1Price: String?,
        @SerializedName("pivotS2Price")
        val pivotS2Price: String?,
        @SerializedName("pivotS3Price")
        val pivotS3Price: String?
)
