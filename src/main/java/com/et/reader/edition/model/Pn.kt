/*
 * Serializable Gson model pairing a fixed tp with a mutable pno.
 */
package com.et.reader.edition.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Pn(
    @SerializedName("tp") val tp: Int,
    @SerializedName("pno") var pno: Int
) : Serializable
