/*
 * Holds one technical-signal result with its position, action code, success flag and a message
 * that may be null.
 */
package com.et.reader.market.viewmodel

import com.et.reader.market.model.TechnicalSignalsObject

data class HomeTechSignalDataItem(val techSignal: TechnicalSignalsObject.TechSignalRes, val position: Int, val action : Int, val isSuccess : Boolean, val msg : String?)
