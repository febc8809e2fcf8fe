package com.seldelix.gateway

import com.seldelix.entity.tracker.SeldeLixUserProfile

/**
 * Fills a profile builder from a property map (standard keys to their setters, the rest as
 * custom properties) and builds the profile.
 */
interface CreateProfileFromMapGateway {
    fun createUserProfile(
        seldeLixUserProfileBuilder: SeldeLixUserProfile.Builder,
        properties: HashMap<String, Any?>,
    ): SeldeLixUserProfile
}
