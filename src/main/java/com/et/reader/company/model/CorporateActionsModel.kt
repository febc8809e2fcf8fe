/*
 * Groups a company's corporate actions, one list per kind, as Gson reads them from a JSON object
 * keyed by the SerializedName values.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * The lists are declared non-null. Gson sets properties by reflection and does not itself enforce
 * Kotlin nullability.
 */
data class CorporateActionsModel(
    @SerializedName("boardMeetingList")
    val boardMeetingList: List<BoardMeeting>,
    @SerializedName("bonusList")
    val bonusList: List<Bonus>,
    @SerializedName("dividendList")
    val dividendList: List<Dividend>,
    @SerializedName("generalMeetingList")
    val generalMeetingList: List<GeneralMeeting>,
    @SerializedName("latest")
    val latest: List<Latest>,
    @SerializedName("rightsList")
    val rightsList: List<Rights>,
    @SerializedName("splitsList")
    val splitsList: List<Splits>
)
