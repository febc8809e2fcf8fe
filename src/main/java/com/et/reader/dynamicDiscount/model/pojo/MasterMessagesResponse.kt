/*
 * Holds message maps keyed by subscription state, which Gson fills from keys such as "free",
 * "expired" or "active_grace". A key missing from the JSON leaves its property null.
 */
package com.et.reader.dynamicDiscount.model.pojo

import com.google.gson.annotations.SerializedName

data class MasterMessagesResponse(
    @field:SerializedName("free")
    val free: HashMap<String, String>?,
    @field:SerializedName("expired")
    val expired: HashMap<String, String>?,
    @field:SerializedName("upgrade")
    val upgrade: HashMap<String, String>?,
    @field:SerializedName("active_grace")
    val activeGrace: HashMap<String, String>?,
    @field:SerializedName("active_cancelled")
    val activeCancelled: HashMap<String, String>?,
    @field:SerializedName("free_trial")
    val freeTrial: HashMap<String, String>?,
    @field:SerializedName("active")
    val active: HashMap<String, String>?
)
