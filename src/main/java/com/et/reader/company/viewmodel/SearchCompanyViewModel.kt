/*
 * Starts company searches, passing the repository a URL and a LiveData for it to fill with the
 * result.
 */
package com.et.reader.company.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.SearchResponse
import com.et.reader.company.repository.SearchCompanyRepository

@StabilityInferred(parameters = 0)
class SearchCompanyViewModel : ViewModel() {

    private val repo: SearchCompanyRepository = SearchCompanyRepository()
    /**
     * Unset until the first search, and reading it earlier throws; each search swaps in a new
     * instance, so observers must re-subscribe.
     */
    lateinit var searchResponse: MutableLiveData<SearchResponse?>
    fun searchCompany(url: String) {
         searchResponse=MutableLiveData()
        repo.searchCompany(url, searchResponse)
    }
}
