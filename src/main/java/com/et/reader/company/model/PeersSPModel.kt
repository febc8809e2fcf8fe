/*
 * Gson reads the "searchresult" JSON array into this nullable list of SPItem entries.
 */
package com.et.reader.company.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class PeersSPModel(
        @SerializedName("searchresult")
        val peersSPItemList: ArrayList<SPItem>?
)
