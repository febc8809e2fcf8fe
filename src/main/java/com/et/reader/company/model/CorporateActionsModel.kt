package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Unlike the other models here, every list is declared non-null, so callers iterate them without
 * null checks.
 */
data class CorporateActionsModel(
    @AlternateName("boardMeetingList")
    val boardMeetingList: List<BoardMeeting>,
    @AlternateName("bonusList")
    val bonusList: List<Bonus>,
    @AlternateName("dividendList")
    val dividendList: List<Dividend>,
    @AlternateName("generalMeetingList")
    val generalMeetingList: List<GeneralMeeting>,
    @AlternateName("latest")
    val latest: List<Latest>,
    @AlternateName("rightsList")
    val rightsList: List<Rights>,
    @AlternateName("splitsList")
    val splitsList: List<Splits>
)
