package com.et.reader.screener.model

import java.io.Serializable

import unnamed.AlternateName

/**
 * Serializable, with every field defaulting to null; fuUpd is read from the "fu_upd" key.
 */
data class Filter(

    @AlternateName(value = "dFilterType") var dFilterType: String? = null,
    @AlternateName(value = "dFilterValues") var dFilterValues: List<String>? = null,
    @AlternateName(value = "dFilterName") var dFilterName: String? = null,
    @AlternateName(value = "fu") var fu: String? = null,
    @AlternateName(value = "fu_upd") var fuUpd: String? = null

) : Serializable
