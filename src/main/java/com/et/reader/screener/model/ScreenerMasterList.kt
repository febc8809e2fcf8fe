/*
 * Immutable screener record whose flags and dates are plain Int fields, with no serialized-name
 * annotations.
 */
package com.et.reader.screener.model

data class ScreenerMasterList(
    val `createdDate`: Int,
    val `description`: String,
    val `isActive`: Int,
    val `lastEdited`: Int,
    val `lastExecuteResultsDate`: Int,
    val `name`: String,
    val `resultsCompanyCount`: Int,
    val `screenerId`: Int,
    val `showOnCompanyPageFlag`: Int,
    val `tooltipText`: String
)
