package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Every mapped field is nullable and numeric values stay strings, so callers must null-check and
 * parse them. isSuggested and isSearched are mutable flags outside the name mappings, starting as
 * null and false.
 */
data class SPItem(
        @AlternateName("companyName")
        val companyName: String?,
        @AlternateName("companyId")
        val companyId: String?,
        @AlternateName("companyType")
        val companyType: String?,
        @AlternateName("intradayPChange")
        val intradayPChange: String?,
        @AlternateName("week1PChange")
        val week1PChange: String?,
        @AlternateName("month1PChange")
        val month1PChange: String?,
        @AlternateName("month3PChange")
        val month3PChange: String?,
        @AlternateName("month6PChange")
        val month6PChange: String?,
        @AlternateName("year1PChange")
        val year1PChange: String?,
        @AlternateName("year3PChange")
        val year3PChange: String?,
        @AlternateName("year5PChange")
        val year5PChange: String?,
        @AlternateName("nseScripCode")
        val nseScripCode: String?,
        @AlternateName("scripCode2")
        val scripCode2: String?,
        @AlternateName("ltp")
        val ltp: String?,
        var isSuggested: Boolean? = null,
        var isSearched: Boolean = false
)
