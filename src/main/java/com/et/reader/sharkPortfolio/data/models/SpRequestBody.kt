/*
 * Builds serializable request parameters whose identity fields default to the current user's SSO
 * id, ticket id and device id. Paging defaults to page 1 with 10 items.
 */
package com.et.reader.sharkPortfolio.data.models

import java.io.Serializable
import unnamed.AppContextProvider2
import unnamed.AppUtilities
import com.et.reader.helper.PrimeHelper

data class SpRequestBody(
    val ssoId: String? = AppUtilities.getUserSsoIdOrNull(),
    val ticketId: String? = PrimeHelper.getInstance().ticketId,
    val deviceId: String? = AppUtilities.getDeviceId(AppContextProvider2.getInstance().applicationContext),
    val sortBy: String? = null,
    val orderBy: String? = null,
    val filterType: String? = null,
    val filterValue: List<String>? = null,
    val pageNo: Int? = 1,
    val pageSize: Int? = 10,
    var primeFlag: Int? = if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")) 1 else 0,
    val position: String? = null,
    val sharkId: Long? = null,
    val qtrFilter:String?=null,
    val recCount:Int?=null,
    val tradType:String?=null,
    val investorType:String?=null,
    val screener:String?=null
):Serializable
