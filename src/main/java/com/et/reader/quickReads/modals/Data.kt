/*
 * Gson fills each property from the JSON key named in its SerializedName, and Parcelize generates
 * parcel code covering the nested Section list.
 */
package com.et.reader.quickReads.modals

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator") @Parcelize
data class Data(
    @SerializedName("sections")
    val sections: List<Section>,
    @SerializedName("sn")
    val sn: String,
    @SerializedName("tn")
    val tn: String
) : Parcelable
