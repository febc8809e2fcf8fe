package com.et.reader.company.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as dhb

/**
 * The list may be null and is a mutable java.util.ArrayList.
 */
data class PeersSPModel(
        @dhb("searchresult")
        val peersSPItemList: ArrayList<SPItem>?
)
