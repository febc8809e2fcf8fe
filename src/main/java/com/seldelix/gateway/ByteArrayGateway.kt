package com.seldelix.gateway

import com.seldelix.entity.tracker.SeldeLixEventDetailModel

/**
 * Serialises an event model into the binary form that is queued and uploaded.
 */
interface ByteArrayGateway {
    fun convertToByteArray(seldeLixEventDetailModel: SeldeLixEventDetailModel): ByteArray
}
