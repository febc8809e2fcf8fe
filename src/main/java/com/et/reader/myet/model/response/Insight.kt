package com.et.reader.myet.model.response

import com.et.reader.models.NewsItem
import com.et.reader.recos.model.NewRecosData
import com.et.reader.views.liveStream.ResultItem

import java.io.Serializable
import java.util.ArrayList

import unnamed.AlternateName

/**
 * Open class, not data, so equality is by identity. suggestionMsgText accepts camel- and
 * snake-case keys. "items" and "Items" are separate keys that differ only by case, filling items
 * and watchlistItems respectively. exchange defaults to "NSE". The last four mutable fields carry
 * no key mapping and hold per-instance feedback and list state. adapterPosition stays -1 until
 * assigned.
 */
open class Insight(
    @AlternateName("id")
    val id: String? = "",
    @AlternateName("templateId")
    open val templateId: String? = "",
    @AlternateName("tmplName")
    open val tmplName: String? = "",
    @AlternateName("dpName")
    val dpName: String? = "",
    @AlternateName("timeStamp")
    val timeStamp: String? = "",
    @AlternateName("dpIcon")
    val dpIcon: String? = "",
    @AlternateName("dpIconDark")
    val dpIconDark: String? = "",
    @AlternateName("entityId")
    val entityId: String? = "",
    @AlternateName("entityNm")
    val entityNm: String? = "",
    @AlternateName(value = "suggestionMsgText", alternate = ["suggestion_msg_text"])
    val suggestionMsgText: String? = "",
    @AlternateName("entityType")
    val entityType: String? = "",
    @AlternateName("companyType")
    val companyType: String? = "",
    @AlternateName("ticker")
    val ticker: Ticker? = null,
    @AlternateName("exchange")
    val exchange: String? = "NSE",
    @AlternateName("desc")
    val desc: String? = "",
    @AlternateName("items")
    val items: ArrayList<Item> = arrayListOf(),
    @AlternateName("graphData")
    val graphData: GraphData? = null,
    @AlternateName("newsData")
    val newsData: NewsItem? = null,
    @AlternateName("recosData")
    val recosData: NewRecosData? = null,
    @AlternateName("liveData")
    val liveData: ResultItem? = null,
    @AlternateName("announcementData")
    val announcementData: CorporateAnnouncementData.Announcement? = null,
    @AlternateName("actionType")
    val actionType: String? = "",
    @AlternateName("postUrl")
    val postUrl: String? = "",
    @AlternateName("getUrl")
    val getUrl: String? = "",
    @AlternateName("days")
    val days: String? = "",
    @AlternateName("Items")
    val watchlistItems: ArrayList<WatchlistItem> = arrayListOf(),
    @AlternateName("heading")
    val heading: String? = "",
    @AlternateName("subHeading")
    val subHeading: String? = "",
    @AlternateName("du")
    val du: String? = "",
    @AlternateName("menuOption")
    val menuOption: String? = "",
    @AlternateName("alertId")
    val alertId: String? = "",
    var feedbackState: Int = 0,
    var feedbackRating: Int = 0,
    var feedbackMsg: String? = "",
    var adapterPosition: Int = -1
) : Serializable
