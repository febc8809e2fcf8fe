package com.et.reader.company.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel as BaseViewModel2
import androidx.lifecycle.MutableLiveData as MutableAlertList
import com.et.reader.company.model.SearchResponse
import com.et.reader.company.repository.SearchCompanyRepository

@StabilityInferred(parameters = 0)
class SearchCompanyViewModel : BaseViewModel2() {

    private val repo: SearchCompanyRepository = SearchCompanyRepository()
    lateinit var searchResponse: MutableAlertList<SearchResponse?>
    fun searchCompany(url: String) {
         // Each search makes a new list, so observers must read searchResponse again after
         // calling; reading it before the first search throws.
         searchResponse=MutableAlertList()
        repo.searchCompany(url, searchResponse)
    }
}
