/*
 * Serializable tab configuration; Gson fills item from the JSON key Item, and duration starts as
 * an empty mutable list unless one is supplied.
 */
package com.et.reader.corporateaction.model

import com.et.reader.models.SectionItem
import com.et.reader.recos.model.Filter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CATabModel(@SerializedName("Item") val item: List<SectionItem>, val upd: String, var filter: Filter?, var duration: MutableList<CADurationModel> = ArrayList(), var defaultDuration: CADurationModel?) :
    Serializable
