/*
 * Wraps forex entries Gson reads from "searchresult"; the list and each entry may be null.
 */
package com.et.reader.models

import com.et.reader.models.market.HomeForexModelList
import com.google.gson.annotations.SerializedName

data class HomeForexModel(
    @SerializedName("searchresult")
    val searchResult: ArrayList<HomeForexModelList.HomeForexModel?>?
) : BusinessObject()
