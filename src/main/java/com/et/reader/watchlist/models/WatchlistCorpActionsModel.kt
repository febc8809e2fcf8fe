package com.et.reader.watchlist.models

import java.io.Serializable
import unnamed.AlternateName

/**
 * Defaults to an empty list, and the type forbids null.
 */
data class WatchlistCorpActionsModel(@AlternateName("corporateActionData") var corporateActionData: ArrayList<CorporateActionData> = arrayListOf()) :
    Serializable
