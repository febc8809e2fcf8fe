/*
 * Serializable result page holding a SearchResultModel list and a page summary, both created empty
 * by default.
 */
package com.et.reader.corporateaction.model

import java.io.Serializable

class CAModels(
    var searchresult: ArrayList<SearchResultModel> = ArrayList(),
    var pagesummary: PageSummary? = PageSummary()
) : Serializable
