/*
 * Holds one Gson-parsed entry whose parameterValue is mutable and reads false when its key is
 * absent.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class ExcludeItem(
    @SerializedName("attributeName")val attributeName: String?,
    @SerializedName("parameterName")val parameterName: String?,
    @SerializedName("dateRangeString")val dateRangeString: String?,
    @SerializedName("parameterValue")var parameterValue: Boolean=false
)
