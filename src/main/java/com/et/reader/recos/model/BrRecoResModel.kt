package com.et.reader.recos.model

import com.google.gson.annotations.SerializedName as dhb

/**
 * recoData starts as an empty list but, being a nullable var, can be set to null.
 */
data class BrRecoResModel(
    @dhb( "recoData" ) var recoData : ArrayList<BrRecoDataList>? = arrayListOf()
)
