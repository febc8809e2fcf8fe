package com.et.reader.company.viewmodel

import com.et.markets.traderecos.lifecycle.BaseViewModel2
import com.et.markets.traderecos.lifecycle.MutableAlertList
import com.et.reader.company.repository.CorporateActionsRepository

class CorporateActionsViewModel :  BaseViewModel2() {
    private val repo: CorporateActionsRepository = CorporateActionsRepository()
    var corporateActionsLiveData = MutableAlertList()

    /**
     * There is no cached-value check, so every call issues a new request into the same live data.
     */
    fun fetchCorporateActions(url : String){
        repo.fetchCorporateActions(url, corporateActionsLiveData)
    }
}
