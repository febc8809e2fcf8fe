package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Keys differ from property names: "clist" fills consolidateList, "list" fills standaloneList.
 */
data class QuarterlyResult(@AlternateName(value = "cType")
                     val cType: String?,

                     @AlternateName(value = "clist")
                     val consolidateList: List<QuarterlyData>?,

                     @AlternateName(value = "list")
                     val standaloneList: List<QuarterlyData>?)
