/*
 * Serializable wrapper holding an optional Datainfo, null when absent.
 */
package com.et.reader.market.model

import java.io.Serializable

data class HomeIPOResponse(
    val datainfo: Datainfo? = null) : Serializable{}
