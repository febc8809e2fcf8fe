package com.et.reader.edition.model

import java.io.Serializable
import unnamed.AlternateName

/**
 * For Java serialization to succeed, Pn and Editions must also be Serializable.
 */
data class WealthEditionResponse(
    @AlternateName("pn") val pn: Pn?,
    @AlternateName("analytics_cdp") val analyticsCDP: HashMap<String, String>,
    @AlternateName("editions") val editions: ArrayList<Editions>? = null
) : Serializable
