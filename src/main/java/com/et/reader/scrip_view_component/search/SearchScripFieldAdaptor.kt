/*
 * Adds text search to the field list adaptor: performFiltering builds the matching sublist from
 * the list given to setDataList, and publishResults hands that sublist to swapData. Android runs
 * performFiltering off the main thread and publishResults on it.
 */
package com.et.reader.scrip_view_component.search

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.scrip_view_component.create.ScripViewFieldAdaptor
import java.util.ArrayList
import java.util.Locale

class SearchScripFieldAdaptor(context: Context) : ScripViewFieldAdaptor(context), Filterable {

    /**
     * Stays empty until setDataList is called, so a search before then matches nothing.
     */
    private var mDataList: List<ScreenerCategoryField> = mutableListOf()
    override fun getFilter(): Filter {
        return mSearchFieldsFilter
    }

    fun setDataList(list: List<ScreenerCategoryField>) {
        mDataList = list
    }

    private val mSearchFieldsFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList =
                    if (constraint.isNullOrBlank().not()) {
                        val pattern = constraint.toString().lowercase(Locale.getDefault()).trim()
                        // For example, "  Book " becomes "book" and matches a displayName of
                        // "Price to Book"; fields with a null displayName or a non-null viewType
                        // are always left out.
                        mDataList.filter {
                            it.displayName?.contains(pattern, ignoreCase = true) == true && it.viewType == null
                        }
                    } else ArrayList<ScreenerCategoryField>()


            val filteredResults = FilterResults()
            filteredResults.values = filteredList
            return filteredResults
        }

        override fun publishResults(constraint: CharSequence?, filteredList: FilterResults?) {
            val list = filteredList?.values?.let { it as List<ScreenerCategoryField> } ?: mutableListOf()
            swapData(list)
        }

    }


}
