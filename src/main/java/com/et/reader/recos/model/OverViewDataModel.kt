/*
 * Wraps a list of recommendation groups, each an OverViewRecosData.
 */
package com.et.reader.recos.model

data class OverViewDataModel(
    val recoData: List<OverViewRecosData>

)
