/*
 * Serializable holder pairing an nm string with an id, both default null.
 */
package com.et.reader.corporateaction.model

import java.io.Serializable

data class CADurationModel(
    var nm: String? = null,
    var id: String? = null
) : Serializable
