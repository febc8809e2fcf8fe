/*
 * Holds the home-page eligibility reply decoded by Gson; all fields are nullable, and @Parcelize
 * lets it pass between Android components.
 */
package com.et.reader.primehome.view

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class HomePageEligibilityResponse(

    @SerializedName("email") val email: String?,
    @SerializedName("statusCode") val statusCode: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("eligibility") val eligibility: Boolean?
) : Parcelable
