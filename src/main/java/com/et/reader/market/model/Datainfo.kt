/*
 * Serializable wrapper holding one optional CompanyIpoInfo, which defaults to null.
 */
package com.et.reader.market.model

import java.io.Serializable

data class Datainfo(
   var companyIpoInfo: CompanyIpoInfo? = null
): Serializable
