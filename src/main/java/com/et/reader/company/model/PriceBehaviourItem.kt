package com.et.reader.company.model

import java.util.ArrayList

import unnamed.AlternateName

/**
 * Every field is nullable. The totals and gainLossYears are held as strings, so callers must parse
 * them before doing arithmetic and must handle null or non-numeric text.
 */
data class PriceBehaviourItem(
        @AlternateName("positiveMovementTotal")
    val positiveMovementTotal : String?,
        @AlternateName("negativeMovementTotal")
    val negativeMovementTotal : String?,
        @AlternateName("neutralMovementTotal")
    val neutralMovementTotal : String?,
        @AlternateName("gainLossYears")
    val gainLossYears : String?,
        @AlternateName("period")
    val period : String?,
        @AlternateName("positiveMovementList")
    val positiveMovementList : ArrayList<PAMovement>?,
        @AlternateName("negativeMovementList")
    val negativeMovementList : ArrayList<PAMovement>?,
        @AlternateName("excludeList")
    val excludeList : ArrayList<ExcludeItem>?
)
