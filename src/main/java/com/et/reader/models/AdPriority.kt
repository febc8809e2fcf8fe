package com.et.reader.models

import com.google.gson.annotations.SerializedName

/**
 * Same shape as AdPriorityX, but reads waterfall through an SerializedName mapping.
 */
data class AdPriority(@SerializedName("waterfall") val waterfall: List<Waterfall>) : BusinessObject()
