/*
 * Gson-mapped response holding the recoData list, empty by default.
 */
package com.et.reader.recos.model

import com.google.gson.annotations.SerializedName

data class BrRecoResModel(
    @SerializedName( "recoData" ) var recoData : ArrayList<BrRecoDataList>? = arrayListOf()
)
