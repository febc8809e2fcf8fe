package com.et.reader.models

import com.google.gson.annotations.SerializedName

/**
 * Unlike AdPriority, waterfall here has no SerializedName key mapping.
 */
data class AdPriorityX(
        val waterfall: List<Waterfall>
): BusinessObject()
