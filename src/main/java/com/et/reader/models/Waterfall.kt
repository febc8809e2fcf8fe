/*
 * Holds a priority and type string pair as a BusinessObject.
 */
package com.et.reader.models

@Suppress("unused")
data class Waterfall(
    val priority: String,
    val type: String
) : BusinessObject()
