/*
 * Describes one insight card parsed by Gson, carrying entity and ticker details, display text, and
 * optional payloads: graph, news, recommendation, live or announcement data. templateId and
 * tmplName are open, so subclasses can override them. The four var fields at the end carry no
 * SerializedName and are meant to be changed after parsing: feedback values and the card's adapter
 * position, which starts at -1.
 */
package com.et.reader.myet.model.response

import com.et.reader.models.NewsItem
import com.et.reader.recos.model.NewRecosData
import com.et.reader.views.liveStream.ResultItem

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Two keys differ only by case: "items" fills items, made of label, value and trend rows, while
 * "Items" fills watchlistItems, so one JSON object can supply both lists. suggestionMsgText also
 * accepts the snake_case key. exchange defaults to "NSE". Both lists start empty rather than null
 * when the constructor defaults apply.
 */
open class Insight(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("templateId")
    open val templateId: String? = "",
    @SerializedName("tmplName")
    open val tmplName: String? = "",
    @SerializedName("dpName")
    val dpName: String? = "",
    @SerializedName("timeStamp")
    val timeStamp: String? = "",
    @SerializedName("dpIcon")
    val dpIcon: String? = "",
    @SerializedName("dpIconDark")
    val dpIconDark: String? = "",
    @SerializedName("entityId")
    val entityId: String? = "",
    @SerializedName("entityNm")
    val entityNm: String? = "",
    @SerializedName(value = "suggestionMsgText", alternate = ["suggestion_msg_text"])
    val suggestionMsgText: String? = "",
    @SerializedName("entityType")
    val entityType: String? = "",
    @SerializedName("companyType")
    val companyType: String? = "",
    @SerializedName("ticker")
    val ticker: Ticker? = null,
    @SerializedName("exchange")
    val exchange: String? = "NSE",
    @SerializedName("desc")
    val desc: String? = "",
    @SerializedName("items")
    val items: ArrayList<Item> = arrayListOf(),
    @SerializedName("graphData")
    val graphData: GraphData? = null,
    @SerializedName("newsData")
    val newsData: NewsItem? = null,
    @SerializedName("recosData")
    val recosData: NewRecosData? = null,
    @SerializedName("liveData")
    val liveData: ResultItem? = null,
    @SerializedName("announcementData")
    val announcementData: CorporateAnnouncementData.Announcement? = null,
    @SerializedName("actionType")
    val actionType: String? = "",
    @SerializedName("postUrl")
    val postUrl: String? = "",
    @SerializedName("getUrl")
    val getUrl: String? = "",
    @SerializedName("days")
    val days: String? = "",
    @SerializedName("Items")
    val watchlistItems: ArrayList<WatchlistItem> = arrayListOf(),
    @SerializedName("heading")
    val heading: String? = "",
    @SerializedName("subHeading")
    val subHeading: String? = "",
    @SerializedName("du")
    val du: String? = "",
    @SerializedName("menuOption")
    val menuOption: String? = "",
    @SerializedName("alertId")
    val alertId: String? = "",
    var feedbackState: Int = 0,
    var feedbackRating: Int = 0,
    var feedbackMsg: String? = "",
    var adapterPosition: Int = -1
) : Serializable
