/*
 * Holds one mutual fund scheme with its position, action code, success flag and a message that may
 * be null.
 */
package com.et.reader.market.viewmodel

import com.et.reader.models.MutualFundSchemesObject

data class HomeMutualFundDataItem(val mutualFund: MutualFundSchemesObject.MutualFundSchemeObject, val position: Int, val action : Int, val isSuccess : Boolean, val msg : String?)
