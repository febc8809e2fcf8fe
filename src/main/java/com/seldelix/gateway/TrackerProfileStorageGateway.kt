package com.seldelix.gateway

import com.seldelix.entity.sdk.ResponseModel
import com.seldelix.entity.tracker.SeldeLixUserProfile

/**
 * Keeps the last user profile sent for each project, so that later profile events can be reduced
 * to the properties that changed.
 */
interface TrackerProfileStorageGateway {
    /**
     * The profile stored for projectID as a builder. Unsuccessful, with null data, when nothing was
     * stored for that project yet or the stored bytes could not be read.
     */
    fun getUserProfile(projectID: String): ResponseModel<SeldeLixUserProfile.Builder>

    /** Replaces the profile stored for projectID. */
    fun storeUserProfile(userProfile: SeldeLixUserProfile, projectID: String)
}
