/*
 * Holds one trade recommendation item parsed from JSON by Moshi, and can be passed between Android
 * components as a Parcelable. Moshi's generated adapter maps each JSON key in the @Json
 * annotations onto a property whose name may differ, such as instrumentId onto companyid.
 * Parcelize writes and reads every constructor property in order, so the nested StopLoss, Target,
 * CurrentReturn, History and Timeline types must also be Parcelable.
 */
package com.et.markets.traderecos.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TrListData(

    @Json(name = "instrumentId")
    val companyid: String? = null,
    @Json(name ="instrumentName")
    val companyName: String? = null,
    @Json(name ="instrumentNameDisplay")
    val companyNameDisplay: String? = null,
    @Json(name ="instrumentType")
    val companyType: String? = null,
    @Json(name ="contract")
    val contract: String? = null,
    @Json(name ="recoId")
    val recoId: String = "",
    @Json(name ="scripCode")
    val scripCode: String? = null,
    @Json(name ="recoTimeFrame")
    val recoTimeFrame: String? = null,
    @Json(name ="segment")
    val segment: String? = null,
    @Json(name ="status")
    val status: String? = null,
    @Json(name ="statusColour")
    val statusColour: String? = null,
    @Json(name ="recoAction")
    val recoAction: String? = null,
    @Json(name ="duration")
    val duration: String? = null,
    @Json(name ="analystId")
    val analystId: String? = null,
    @Json(name ="analystName")
    val analystName: String? = null,
    @Json(name ="logoUrl")
    val logoUrl: String? = null,
    @Json(name ="recoTimestamp")
    val recoTimestamp: Long? = null,
    @Json(name ="recoPrice")
    val recoPrice: String? = null,
    @Json(name ="recopriceForGraph")
    val recopriceForGraph: String? = null,
    @Json(name ="stopLoss")
    val stopLoss: StopLoss? = null,
    @Json(name ="target")
    val target: Target? = null,
    @Json(name ="currentReturn")
    val currentReturn: CurrentReturn? = null,
    @Json(name ="potentialValue")
    val potentialValue: String? = null,
    @Json(name ="potentialValueColour")
    val potentialValueColour: String? = null,
    @Json(name ="potentialValueFlag")
    val potentialValueFlag: String? = null,
    @Json(name ="potentialValueTextPrefix")
    val potentialValueTextPrefix: String? = null,
    @Json(name ="reportUrl")
    val reportUrl: String? = null,
    @Json(name ="imageUrl")
    val imageUrl: String? = null,
    @Json(name ="history")
    val history: List<History>? = null,
    @Json(name ="callRationale")
    val callRationale: String? = null,
    @Json(name ="timeline")
    val timeline: List<Timeline>? = null,
    @Json(name ="netResultTextPrefix")
    val netResultTextPrefix: String? = null,
    @Json(name ="netResultValue")
    val netResultValue: String? = null,
    @Json(name ="netResultColour")
    val netResultColour: String? = null,
    @Json(name ="netResultTextSuffix")
    val netResultTextSuffix: String? = null,
    @Json(name ="netResultFlag")
    val netResultFlag: String? = null,
    var alertActive: Boolean = false,
    ) : Parcelable
