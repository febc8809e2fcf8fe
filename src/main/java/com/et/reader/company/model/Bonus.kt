package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * Bonus model for bonus shares information
 */
data class Bonus(
    @field:SerializedName("announcementDate")
    val announcementDate: String?,
    
    @field:SerializedName("details")
    val details: String?,
    
    @field:SerializedName("exDate")
    val exDate: String?,
    
    @field:SerializedName("recordDate")
    val recordDate: String?,
    
    @field:SerializedName("type")
    val type: String?
)
