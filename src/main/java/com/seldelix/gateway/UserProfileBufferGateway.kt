package com.seldelix.gateway

import com.seldelix.entity.tracker.SeldeLixUserProfile

/**
 * Stores the last user profile as a flat buffer and reads it back.
 */
interface UserProfileBufferGateway {
    /** A builder holding the profile stored in {@code byteArray}. */
    fun getUserProfile(byteArray: ByteArray): SeldeLixUserProfile.Builder

    fun getUserProfileBuffer(seldeLixUserProfile: SeldeLixUserProfile): ByteArray
}
