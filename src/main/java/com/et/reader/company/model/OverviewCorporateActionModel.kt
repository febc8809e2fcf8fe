/*
 * Wraps the optional list of Latest entries read from the latest key.
 */
package com.et.reader.company.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class OverviewCorporateActionModel(
    @SerializedName("latest") val latestList: ArrayList<Latest>?
)
