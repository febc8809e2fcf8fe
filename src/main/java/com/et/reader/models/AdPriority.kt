package com.et.reader.models

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Same shape as AdPriorityX, but reads waterfall through an AlternateName mapping.
 */
data class AdPriority(@AlternateName("waterfall") val waterfall: List<Waterfall>) : BusinessObject()
