/*
 * Persists one user profile per project. storeUserProfile serialises the profile through the
 * buffer gateway, Base64-encodes it and writes it with apply(). getUserProfile reverses those
 * steps and returns the builder in a ResponseModel. Any exception raised while reading is returned
 * as an unsuccessful response.
 */
package com.seldelix.gatewayimpl

import android.content.SharedPreferences
import android.util.Base64
import com.seldelix.FlatBufferPreference
import com.seldelix.entity.sdk.ResponseModel
import com.seldelix.entity.tracker.SeldeLixUserProfile
import com.seldelix.gateway.TrackerProfileStorageGateway
import com.seldelix.gateway.UserProfileBufferGateway
import javax.inject.Inject

/**
 * Stores each project's profile as UserProfile flat buffer bytes, Base64 encoded, in the flat
 * buffer preference under "user_profile_" + projectID.
 */
class TrackerProfileStorageImpl @Inject constructor(
    @FlatBufferPreference private val preference: SharedPreferences,
    private val userProfileBufferGateway: UserProfileBufferGateway
) : TrackerProfileStorageGateway {

    override fun getUserProfile(projectID: String): ResponseModel<SeldeLixUserProfile.Builder> {
        return try {
            // A missing key yields null here. That gives an unsuccessful response with its own
            // exception, not an empty builder.
            val stored = preference.getString(KEY_PREFIX + projectID, null)
            if (stored == null) {
                ResponseModel.createResponse(false, null, Exception("No profile stored for $projectID"))
            } else {
                // Base64.decode throws IllegalArgumentException on malformed text. That exception,
                // like any failure while parsing the bytes, lands in the catch below.
                val bytes = Base64.decode(stored, Base64.DEFAULT)
                ResponseModel.createResponse(true, userProfileBufferGateway.getUserProfile(bytes), null)
            }
        } catch (e: Exception) {
            ResponseModel.createResponse(false, null, e)
        }
    }

    override fun storeUserProfile(userProfile: SeldeLixUserProfile, projectID: String) {
        val bytes = userProfileBufferGateway.getUserProfileBuffer(userProfile)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this call already sees the new profile.
        preference.edit().putString(KEY_PREFIX + projectID, Base64.encodeToString(bytes, Base64.DEFAULT)).apply()
    }

    private companion object {
        /**
         * As an example, the profile for project "p1" is stored under the key "user_profile_p1".
         */
        const val KEY_PREFIX = "user_profile_"
    }
}
