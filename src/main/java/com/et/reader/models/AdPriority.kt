package com.et.reader.models

import unnamed.AlternateName

/**
 * Same shape as AdPriorityX, but reads waterfall through an AlternateName mapping.
 */
data class AdPriority(@AlternateName("waterfall") val waterfall: List<Waterfall>) : BusinessObject()
