/*
 * Gson model whose one nullable field takes the JSON "reco" value as a string.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class RecosModel(
    @field:SerializedName("reco")
    val recos: String?
)
