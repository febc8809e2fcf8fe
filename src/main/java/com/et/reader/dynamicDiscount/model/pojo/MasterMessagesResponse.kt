package com.et.reader.dynamicDiscount.model.pojo

import unnamed.AlternateName

/**
 * Unlike DynamicDiscountResponse, this class is not Parcelable. Any map may be null, so callers
 * must handle a missing state.
 */
data class MasterMessagesResponse(
    @field:AlternateName("free")
    val free: HashMap<String, String>?,
    @field:AlternateName("expired")
    val expired: HashMap<String, String>?,
    @field:AlternateName("upgrade")
    val upgrade: HashMap<String, String>?,
    @field:AlternateName("active_grace")
    val activeGrace: HashMap<String, String>?,
    @field:AlternateName("active_cancelled")
    val activeCancelled: HashMap<String, String>?,
    @field:AlternateName("free_trial")
    val freeTrial: HashMap<String, String>?,
    @field:AlternateName("active")
    val active: HashMap<String, String>?
)
