/*
 * Gson maps the JSON list under the all-lowercase searchresult key into mfItems, which stays null
 * when that key is absent.
 */
package com.et.reader.company.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class MFModel(
    @SerializedName("searchresult")
    val mfItems: ArrayList<MFItem>?
)
