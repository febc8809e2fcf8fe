/*
 * Gson maps the top-level JSON object onto this type, and its one field stays null when
 * resultRatiosStatement is absent.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class RatioModel(
    @SerializedName("resultRatiosStatement") val resultRatiosStatement: ResultRatiosStatement?
)
