package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Bonus model for bonus shares information
 */
data class Bonus(
    @field:AlternateName("announcementDate")
    val announcementDate: String?,
    
    @field:AlternateName("details")
    val details: String?,
    
    @field:AlternateName("exDate")
    val exDate: String?,
    
    @field:AlternateName("recordDate")
    val recordDate: String?,
    
    @field:AlternateName("type")
    val type: String?
)
