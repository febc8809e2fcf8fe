/*
 * Produces a device identifier from an Android ID, or at random when none is given, and reports
 * the wall-clock time.
 */
package com.seldelix.gatewayimpl

import com.seldelix.gateway.RandomUniqueIDGateway

import java.util.UUID

import javax.inject.Inject

class RandomUniqueIDGatewayImpl @Inject constructor() : RandomUniqueIDGateway {
    override fun generateUniqueID(androidId: String): String {

        // An empty ID gives a random version 4 UUID that differs on every call. A non-empty ID
        // gives a name-based version 3 UUID, so the same ID always maps to the same string.
        return if (androidId.isEmpty()) {
            java.util.UUID.randomUUID().toString()
        } else {
            java.util.UUID.nameUUIDFromBytes(androidId.toByteArray()).toString()
        }
    }

    override fun getCurrentTimeInMillis(): Long {
        // This is wall-clock time, which can jump when the device clock is changed.
        return java.lang.System.currentTimeMillis()
    }

}
