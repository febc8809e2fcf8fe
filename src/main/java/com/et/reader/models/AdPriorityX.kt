package com.et.reader.models

/**
 * Unlike AdPriority, waterfall here has no AlternateName key mapping.
 */
data class AdPriorityX(
        val waterfall: List<Waterfall>
): BusinessObject()
