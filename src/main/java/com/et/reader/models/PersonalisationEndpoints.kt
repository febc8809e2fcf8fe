/*
 * Pairs a staging and a production PEndPoint, read from JSON keys of the same names.
 */
package com.et.reader.models

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class PersonalisationEndpoints(
    @SerializedName("staging")
    var staging: PEndPoint,
    @SerializedName("production")
    var production: PEndPoint
) : BusinessObject()
