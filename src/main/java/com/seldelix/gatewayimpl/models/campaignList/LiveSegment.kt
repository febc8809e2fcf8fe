/*
 * Groups the two query sets of a live segment, which Gson binds to the JSON keys BEHAVIOR and
 * USER.
 */
package com.seldelix.gatewayimpl.models.campaignList

import com.google.gson.annotations.SerializedName

class LiveSegment {
    @SerializedName("BEHAVIOR") var bEHAVIOR: Campaign.ObjectAndQueries? = null

    @SerializedName("USER") var uSER: Campaign.WildcardAndQueries? = null
}
