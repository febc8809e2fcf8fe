/*
 * Process-wide mutable filter values, type and name shared by every caller.
 */
package com.et.reader.recos.data.repos

object RecosHomeFilter {
    var dFilterValues = mutableListOf<Int>()
    var dFilterType : String= ""
    var dFilterName : String= ""
}
