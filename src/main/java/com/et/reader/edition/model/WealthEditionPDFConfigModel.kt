/*
 * Plain value holder: a string key, a double factor, a long size and progress text.
 */
package com.et.reader.edition.model

data class WealthEditionPDFConfigModel(
    val key: String,
    val scalingFactor: Double,
    val lowMemorySize: Long,
    val progressText: String
)
