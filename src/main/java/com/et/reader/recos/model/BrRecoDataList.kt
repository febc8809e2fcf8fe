package com.et.reader.recos.model

import java.util.ArrayList

import unnamed.AlternateName

/**
 * data defaults to an empty list, but topSection and pagesummary have no defaults and must always
 * be passed, even as null.
 */
data class BrRecoDataList (
         @AlternateName("apiType")
         var apiType: String? = null,
         @AlternateName("name")
         var name: String? = null,
         @AlternateName("data")
         var data: ArrayList<BrRecoData> = ArrayList(),
         @AlternateName("topSection")
         val topSection: TopSection?,
         @AlternateName("pagesummary")
         var pagesummary: PageSummaryModel?,

 )
