/*
 * Immutable, serializable set of request parameters; every field is nullable but none has a
 * default, so all nine must be supplied.
 */
package com.et.reader.corporateaction.model

import java.io.Serializable

class CARequestModel(
    val marketactionType: String?,
    val pageNo: Int?,
    val pageSize: Int?,
    val sortBy: String?,
    val sortOrder: String?,
    val marketcap: String?,
    val duration: String?,
    val filterValue: List<String>?,
    val filterType:String?
) : Serializable {
}
