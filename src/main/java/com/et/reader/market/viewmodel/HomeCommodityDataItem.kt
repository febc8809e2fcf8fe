/*
 * Holds one commodity together with its list position, action code, success flag and optional
 * message.
 */
package com.et.reader.market.viewmodel

import com.et.reader.models.market.CommodityNew

data class HomeCommodityDataItem(val commodity: CommodityNew, val position: Int, val action : Int, val isSuccess : Boolean, val msg : String?)
