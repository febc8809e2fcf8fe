/*
 * Gson reads the "searchresult" JSON array into this nullable peer list.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class OverviewPeersModel(
    @SerializedName("searchresult")
    val peerList:ArrayList<SPItem>?
)
