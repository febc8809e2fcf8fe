/*
 * Holds one forex entry with its position, action code, success flag and an optional message.
 */
package com.et.reader.market.viewmodel

import com.et.reader.models.market.HomeForexModelList

data class HomeForexDataItem(val forex: HomeForexModelList.HomeForexModel, val position: Int, val action : Int, val isSuccess : Boolean, val msg : String?)
