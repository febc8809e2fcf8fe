package com.et.reader.company.viewmodel

import androidx.lifecycle.ViewModel as BaseViewModel2
import androidx.lifecycle.MutableLiveData as MutableAlertList
import com.et.reader.company.model.CorporateActionsModel
import com.et.reader.company.repository.CorporateActionsRepository

class CorporateActionsViewModel :  BaseViewModel2() {
    private val repo: CorporateActionsRepository = CorporateActionsRepository()
    var corporateActionsLiveData = MutableAlertList<CorporateActionsModel?>()

    /**
     * There is no cached-value check, so every call issues a new request into the same live data.
     */
    fun fetchCorporateActions(url : String){
        repo.fetchCorporateActions(url, corporateActionsLiveData)
    }
}
