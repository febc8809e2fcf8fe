/*
 * A named group of OverViewData records; apiType stays mutable after construction.
 */
package com.et.reader.recos.model

data class OverViewRecosData(
    val name: String? = "",
    var apiType: String? = "",
    val data: List<OverViewData> = ArrayList()

) : DisclaimerModel()
